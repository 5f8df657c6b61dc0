/*
 * Shows the animated emoji keyboard in a bare activity through show, which records each emoji the
 * dialog hands to its send listener in a list. The tests then tap a cell or the send button and
 * check that list and the latest toast.
 */
package cn.telrelix.app.v2.gifts;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.emjo.SendEmjoDialog;

import com.belraren.common.model.AnimEmjoModel;
import com.belraren.common.model.KeyBoardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The animated emoji keyboard pages the app's emoji list; tapping one sends it, the send
 * button sends the one picked, and send with none picked asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiKeyboardTest {

    @Test
    public void tappedEmojiIsSentAndSendRepeatsIt() throws Exception {
        List<KeyBoardInfo> sent = new ArrayList<>();
        SendEmjoDialog dialog = show(sent);
        ViewPager pages = dialog.getView().findViewById(R.id.frag_emjo_pager);
        // The keyboard must split its emoji list into two pages.
        assertEquals(2, pages.getAdapter().getCount());
        View[] cell = new View[1];
        // Waits for the first cell tagged with its AnimEmjoModel; that tag names the emoji
        // expected to be sent.
        TestServer.until(() -> (cell[0] = TestServer.tagged(pages, AnimEmjoModel.class)) != null);
        String name = ((AnimEmjoModel) cell[0].getTag()).getName();
        assertTrue(TestServer.texts(cell[0]).contains(name));

        cell[0].performClick();
        TestServer.settle(50);
        assertEquals(1, sent.size());
        assertEquals(name, ((AnimEmjoModel) sent.get(0)).getName());
        // With that emoji still picked, send hands the same one over a second time.
        dialog.getView().findViewById(R.id.bag_send).performClick();
        TestServer.settle(50);
        assertEquals(2, sent.size());
        assertEquals(name, ((AnimEmjoModel) sent.get(1)).getName());
    }

    @Test
    public void sendWithNonePickedAsksForOne() throws Exception {
        List<KeyBoardInfo> sent = new ArrayList<>();
        SendEmjoDialog dialog = show(sent);
        dialog.getView().findViewById(R.id.bag_send).performClick();
        TestServer.settle(50);
        assertTrue(sent.isEmpty());
        assertEquals("请选择表情", ShadowToast.getTextOfLatestToast());
    }

    /** The emoji keyboard as a screen shows it, its sends collected. */
    private static SendEmjoDialog show(List<KeyBoardInfo> sent) {
        // showNow commits the dialog at once, so getView is ready on return; sent::add collects
        // each emoji sent.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendEmjoDialog dialog = new SendEmjoDialog();
        dialog.setOnSendEmjoListener(sent::add);
        dialog.showNow(host.getSupportFragmentManager(), "sendEmjoDialog");
        return dialog;
    }
}
