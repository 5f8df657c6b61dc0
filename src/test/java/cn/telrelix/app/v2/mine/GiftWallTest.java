/*
 * Gives the anchor two gift kinds with counts 3 and 1, turns showGift on and opens the gift box.
 * The test waits for the total and the per-gift count label. Tapping the right-hand icon must then
 * make the server report the wall as hidden.
 */
package cn.telrelix.app.v2.mine;

import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.fragment.mine.activity.GiftBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

import static org.junit.Assert.assertFalse;

/** The gift wall counts the gifts I received, and hiding it is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest {

    @Test
    public void showsTotalAndHides() {
        User anna = TestServer.user("Anna", 2, true, 0);
        TestServer.get().people.receiveGift(anna, "玫瑰", "http://127.0.0.1/rose.png", 3);
        TestServer.get().people.receiveGift(anna, "跑车", "http://127.0.0.1/car.png", 1);
        // signIn returns the signed-in info; showGift is turned on so the wall starts visible and
        // the click has something to hide.
        TestServer.signIn(anna).showGift = true;

        GiftBoxActivity activity = Robolectric.buildActivity(GiftBoxActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The total adds the two counts, 3 + 1 = 4, and X3 is the label on the gift received three
        // times.
        TestServer.until(() -> TestServer.texts(root).contains("礼物总数: 4") && TestServer.texts(root).contains("X3"));

        root.findViewById(R.id.right_iv).performClick();
        // The check goes to the server's record rather than the screen, so the hidden state must
        // have been sent, not just shown.
        TestServer.until(() -> !TestServer.get().people.showsGifts(anna));
        assertFalse(TestServer.get().people.showsGifts(anna));
    }
}
