/*
 * Seeds two gifts from the signed-in user, one at the stub server's current time and one eight
 * days earlier, opens RankListActivity and checks that only the receiver of today's gift is
 * listed. The eight-day offset puts the older gift outside the day ranking.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import cn.telrelix.app.v2.module.start.RankListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The anchor ranking of the day lists the anchors who received gifts today. */
@RunWith(RobolectricTestRunner.class)
public class RankListTest {
    private final StubServer server = TestServer.get();

    @Test
    public void dayRankingListsTodaysAnchors() throws Exception {
        User me = server.addUser("13800000021", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800000022", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        User bella = server.addUser("13800000023", "pw123456", 2, true, false, 0);
        bella.nickname = "Bella";
        long now = server.state().now();
        server.feed.addGift(me, anna, 80, now);
        // 8 * 24 * 3600 * 1000 is 691,200,000 ms, so this gift is dated eight days before now.
        server.feed.addGift(me, bella, 50, now - 8L * 24 * 3600 * 1000);
        TestServer.signIn(me);

        RankListActivity activity = Robolectric.buildActivity(RankListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        assertTrue(TestServer.texts(root).toString(), TestServer.waitFor(() -> TestServer.texts(root).contains("Anna")));
        // Absence is checked only after Anna has appeared, so the list has loaded by the time
        // Bella is looked for.
        assertFalse(TestServer.texts(root).contains("Bella"));
    }
}
