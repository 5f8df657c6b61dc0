/*
 * Serves a relation-level file through the stub server's app settings, opens the intimacy screen
 * from a chat with the peer, and checks the names and the gap to the next level shown there. NAMES
 * holds the ten level titles; serveRelationFile pairs the i-th title with a threshold of (i + 1) *
 * 10, so the levels run from 10 to 100. The first test also follows the title to the help screen
 * and expects all ten levels listed.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.RelationActivity;
import cn.telrelix.app.v2.module.message.RelationHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From a chat the user opens the intimacy relation with the peer: both names, the level
 * reached and how much is left to the next one, as the server counts their intimacy; the help
 * screen lists every level from the relation file the app setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationTest {
    /**
     * Ten titles, in the ascending order of the thresholds serveRelationFile gives them.
     */
    private static final String[] NAMES = {"一见钟情", "情投意合", "红颜知己", "佳人才子", "浓情蜜意", "天作之合", "天长地久", "如胶似漆", "海誓山盟", "白头偕老"};

    @Test
    public void relationWithAnAnchorShowsLevelAndGapAndHelpListsLevels() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800005081", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800005082", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        me.nickname = "Tom";
        // An intimacy of 12.5 passes the first threshold of 10 but not the second of 20, so the
        // gap shown is 20 - 12.5 = 7.5 toward 情投意合.
        server.people.setRelation(me, anna, 12.5);
        serveRelationFile(server);
        TestServer.signIn(me);

        RelationActivity relation = openRelation(anna);
        TextView gap = relation.findViewById(R.id.tv_next_relation_title);
        TestServer.until(() -> gap.getText().length() > 0);
        assertEquals("距离下一等级 情投意合 还差7.5点热度", gap.getText().toString());
        assertEquals("Anna", ((TextView) relation.findViewById(R.id.tv_woman_name)).getText().toString());
        assertEquals("Tom", ((TextView) relation.findViewById(R.id.tv_man_name)).getText().toString());

        relation.getBinding().commonHead.titleText.performClick();
        Intent help = TestServer.nextStarted();
        assertEquals(RelationHelpActivity.class.getName(), help.getComponent().getClassName());
        RelationHelpActivity helpScreen = Robolectric.buildActivity(RelationHelpActivity.class, help).setup().get();
        RecyclerView levels = helpScreen.getBinding().recyclerView;
        // An adapter count of 10 means every entry of the file has been loaded, one row per entry.
        TestServer.until(() -> levels.getAdapter().getItemCount() == 10);
        List<String> rows = TestServer.rows(levels);
        // Checks text built from the served file: the threshold 10 and the second title each
        // appear in some row.
        assertTrue(rows.toString(), rows.contains("亲密度10度获得") && rows.contains("情投意合称号"));
    }

    @Test
    public void relationWithAUserWhoIsNoAnchorStartsAtTheFirstLevel() throws Exception {
        StubServer server = TestServer.get();
        // Here the signed-in side is the anchor and the peer is a plain user, with no intimacy set
        // on the server.
        User me = server.addUser("13800005091", "pw123456", 2, true, false, 0);
        User bob = server.addUser("13800005092", "pw123456", 1, false, false, 10);
        bob.nickname = "Bob";
        serveRelationFile(server);
        TestServer.signIn(me);

        RelationActivity relation = openRelation(bob);
        TextView gap = relation.findViewById(R.id.tv_next_relation_title);
        TestServer.until(() -> gap.getText().length() > 0);
        // With no intimacy set, the gap is the whole first threshold, 10 - 0 = 10.0, toward 一见钟情.
        assertEquals("距离下一等级 一见钟情 还差10.0点热度", gap.getText().toString());
        // the peer who is no anchor takes the man's place
        assertEquals("Bob", ((TextView) relation.findViewById(R.id.tv_man_name)).getText().toString());
    }

    /** The relation levels file the backend serves, named in the app setting client_relationHeader. */
    private static void serveRelationFile(StubServer server) {
        // Builds an object whose relationHeader array holds one entry per title, with the
        // threshold written as a string, for example relation "10" with relationName 一见钟情.
        StringBuilder json = new StringBuilder("{\"relationHeader\":[");
        for (int i = 0; i < NAMES.length; i++) {
            // A comma is written only before entries after the first, so the array gets no leading
            // or trailing comma.
            json.append(i == 0 ? "" : ",").append("{\"relation\":\"").append((i + 1) * 10)
                    .append("\",\"relationName\":\"").append(NAMES[i]).append("\"}");
        }
        json.append("]}");
        // The bytes are stored as a file on the stub server, and the address it returns is what
        // the client_relationHeader setting then points at.
        String url = server.state().storeFile(json.toString().getBytes(StandardCharsets.UTF_8), ".json");
        server.state().appSetting.put("client_relationHeader", url);
    }

    /** The intimacy entry in the head of the chat with the peer. */
    private static RelationActivity openRelation(User peer) throws Exception {
        // The chat is reached from the peer's profile and its intimacy entry is clicked; the
        // intent that click starts is then used to build the relation screen.
        TestServer.chatFromProfile(peer).findViewById(R.id.tv_relation).performClick();
        Intent intent = TestServer.nextStarted();
        assertEquals(RelationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
    }
}
