/*
 * Sets up three anchors: Iris a friend and online, Jade online but no friend, and Kim a friend
 * whose online state is left unset. It then loads the private-letter page in a bare host. Only
 * Iris meets both conditions, so she is awaited and the other two must be absent.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.ExchangeMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The private-letter list shows the online anchors I have a relation with, no others. */
@RunWith(RobolectricTestRunner.class)
public class PrivateLetterListTest {

    @Test
    public void onlyOnlineRelationsAreListed() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000521", "pw123456", 1, false, false, 10);
        User iris = server.addUser("13800000522", "pw123456", 2, true, false, 0);
        User jade = server.addUser("13800000523", "pw123456", 2, true, false, 0);
        User kim = server.addUser("13800000524", "pw123456", 2, true, false, 0);
        iris.nickname = "Iris052";
        jade.nickname = "Jade052";
        kim.nickname = "Kim052";
        iris.online = "free";
        jade.online = "free";
        server.friends.befriend(me, iris, server.state().now());
        server.friends.befriend(me, kim, server.state().now());
        TestServer.signIn(me, i -> i.payed = true);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExchangeMessageFragment letters = new ExchangeMessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, letters).commitNow();
        // The load is started by calling updateData directly; commitNow has already created the
        // view and the list the load fills.
        letters.updateData();
        RecyclerView list = letters.getView().findViewById(R.id.recyclerView);
        // Waiting for Iris first ensures the load has finished, so the absence checks below are
        // not made against an empty list.
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("Iris052")));
        List<String> rows = TestServer.rows(list);
        assertFalse(rows.toString(), rows.contains("Jade052"));
        assertFalse(rows.toString(), rows.contains("Kim052"));
    }
}
