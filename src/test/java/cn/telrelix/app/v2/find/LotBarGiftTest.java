/*
 * Drives LotBarGiftActivity end to end: it loads the gift shelf into GiftUtil the way the main
 * screen would, picks a friend through SelectFriendActivity, chooses a gift cell, enters a message
 * and commits. The friend pick is simulated by taking the intent the gift screen started for
 * result, running SelectFriendActivity on it and feeding its result back. The shelf must be cached
 * before the activity is built, and the decor view must be measured and laid out before shelf
 * cells exist to click. The second test checks that the screen still builds when the shelf loads
 * empty.
 */
package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.module.homepage.LotBarGiftActivity;
import cn.telrelix.app.v2.module.homepage.SelectFriendActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.Feed;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the lot bar's gift screen a user picks a friend, picks a gift, writes a line and
 * sends it; the coins are paid and the gift is listed on the lot bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LotBarGiftTest {
    private final StubServer server = TestServer.get();

    @Test
    public void giftToAFriendIsPaidAndListed() throws Exception {
        User me = server.addUser("13804060001", "pw123456", 1, false, false, 100);
        User kai = server.addUser("13804060002", "pw123456", 2, true, false, 0);
        kai.nickname = "Kai0406";
        // Befriending makes the other user appear in the friend picker's list.
        server.friends.befriend(me, kai, server.state().now());
        // the shelf the other gift tests share: every gift there is a 10-coin rose
        server.addGift("玫瑰", 10);
        TestServer.signIn(me);
        // the gift shelf, loaded as the main screen loads it
        GiftUtil.getInstance().setGiftInfoList(null);
        // The error callback is empty, so a failed load only shows as the cache staying null.
        ARouter.getInstance().navigation(LangService.class).giftList().subscribe(list -> {
            GiftOutInfo out = new GiftOutInfo();
            out.giftInfoList = list;
            GiftUtil.getInstance().setGiftInfoList(out);
        }, e -> { });
        TestServer.until(() -> GiftUtil.getInstance().getGiftInfoList() != null);

        LotBarGiftActivity gifts = Robolectric.buildActivity(LotBarGiftActivity.class).setup().get();
        // The total reads "100.0": the 100 coins the user was created with, shown as a double.
        TestServer.until(() -> "100.0".equals(((TextView) gifts.findViewById(R.id.tv_total)).getText().toString()));

        gifts.findViewById(R.id.ll_container).performClick();
        // getNextStartedActivityForResult captures the intent the click launched without starting
        // anything, so the picker can be run by hand.
        ShadowActivity.IntentForResult pick = shadowOf(gifts).getNextStartedActivityForResult();
        SelectFriendActivity friends = Robolectric.buildActivity(SelectFriendActivity.class, pick.intent).setup().get();
        RecyclerView friendList = TestServer.find(friends.getWindow().getDecorView(), RecyclerView.class);
        TestServer.until(() -> TestServer.rows(friendList).contains("Kai0406"));
        // Child 0 is the friend's row, the only friend added in this test.
        friendList.getChildAt(0).performClick();
        // The picker's result code and intent are delivered to the gift screen as if the picker
        // had finished, matched to the request in pick.intent.
        shadowOf(gifts).receiveResult(pick.intent, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        assertEquals("Kai0406", ((TextView) gifts.findViewById(R.id.nick_name)).getText().toString());

        View root = gifts.getWindow().getDecorView();
        // An exact 720 by 4000 pixel layout gives the view pager and its pages real sizes so their
        // RecyclerViews create rows; cell() returns null until that happens.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        ViewGroup shelf = gifts.findViewById(R.id.viewPager);
        TestServer.until(() -> cell(shelf, "玫瑰") != null);
        cell(shelf, "玫瑰").performClick();
        ((EditText) gifts.findViewById(R.id.et_content)).setText("愿你天天开心");
        gifts.findViewById(R.id.btn_commit).performClick();

        TestServer.until(gifts::isFinishing);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // The 10-coin gift takes the sender from 100 to 90 and credits the receiver 10 diamonds.
        assertEquals(90, me.balance, 0.001);
        assertEquals(10, kai.diamond, 0.001);
        // The listing is found by sender; orElseThrow fails the test if the server never added it.
        Feed.LotBarEntry listed = server.feed.lotBarEntries().stream()
                .filter(e -> e.fromUserId.equals(me.id)).findFirst().orElseThrow();
        assertEquals(kai.id, listed.toUserId);
        assertEquals("玫瑰", listed.giftName);
    }

    @Test
    public void emptyShelfStillOpens() throws Exception {
        User me = server.addUser("13804060003", "pw123456", 1, false, false, 100);
        TestServer.signIn(me);
        // the server sells no gift yet, so the shelf the main screen loads is empty
        GiftUtil.getInstance().setGiftInfoList(null);
        ARouter.getInstance().navigation(LangService.class).giftList().subscribe(list -> {
            GiftOutInfo out = new GiftOutInfo();
            out.giftInfoList = list;
            GiftUtil.getInstance().setGiftInfoList(out);
        }, e -> { });
        TestServer.until(() -> GiftUtil.getInstance().getGiftInfoList() != null);

        LotBarGiftActivity gifts = Robolectric.buildActivity(LotBarGiftActivity.class).setup().get();
        View root = gifts.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        TestServer.until(() -> "100.0".equals(((TextView) gifts.findViewById(R.id.tv_total)).getText().toString()));
        // With no gifts the pager is expected to hold exactly one child, so an empty shelf still
        // yields a page rather than none.
        assertEquals(1, ((ViewGroup) gifts.findViewById(R.id.viewPager)).getChildCount());
    }

    /** The shelf's cell showing the text, on whichever page holds it (null until laid out). */
    private static View cell(ViewGroup shelf, String text) {
        // Pages are scanned in order; a page with no RecyclerView, or whose rows lack the text, is
        // skipped.
        for (int p = 0; p < shelf.getChildCount(); p++) {
            RecyclerView page = TestServer.find(shelf.getChildAt(p), RecyclerView.class);
            if (page == null || !TestServer.rows(page).contains(text)) {
                continue;
            }
            // rows() only says the page holds the text; this loop finds the child view showing it,
            // and falls through to null if no laid-out child does.
            for (int i = 0; i < page.getChildCount(); i++) {
                if (TestServer.texts(page.getChildAt(i)).contains(text)) {
                    return page.getChildAt(i);
                }
            }
        }
        return null;
    }
}
