/*
 * Seeds an inviter with two rewarded invitees and opens the share screen through its router path.
 * It then checks the income total, one reward row per invite type in the tabbed lists, and the
 * link the share sheet copies. A second test opens the share sheet, recreates the activity as a
 * rotation would, and uses the restored sheet. The router call only records the started intent,
 * which the test then hands to a Robolectric controller. The tab lookup keys on each list
 * fragment's invite-type argument.
 */
package cn.telrelix.app.v2.earnings;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.live.LiveShareDialog;
import cn.telrelix.app.v2.module.mine.FragmentInviteDetail;
import cn.telrelix.app.v2.module.mine.NewShareMakeActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The invite screen (reached by its share route) shows today's invite income, the
 * rewards per kind of invite, and hands out the user's invite link.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void inviteScreenShowsRewardsAndCopiesTheLink() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("邀请达人", 1, false, 0);
        me.promotionCode = "P12INV";
        User joined = TestServer.user("新朋友", 2, false, 0);
        User payer = TestServer.user("充值朋友", 1, false, 0);
        long now = System.currentTimeMillis();
        // One reward of 5 is for a registration and one of 12.5 is for a recharge by another
        // invitee, both dated now.
        server.invites.reward(server.state(), server.wallet, me, joined, "regiest", 5, 0, now);
        server.invites.reward(server.state(), server.wallet, me, payer, "user", 12.5, 0.1, now);
        TestServer.signIn(me);

        ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
        Intent intent = TestServer.nextStarted();
        assertEquals(NewShareMakeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NewShareMakeActivity> controller = Robolectric.buildActivity(NewShareMakeActivity.class, intent).setup();
        NewShareMakeActivity screen = controller.get();
        // Today's income is the sum of both rewards, 5 + 12.5 = 17.5, and the same amount has been
        // credited to the inviter's balance.
        TestServer.until(() -> screen.getBinding().firstTextView.getText().toString().equals("17.5"));
        assertEquals(17.5, me.balance, 0);

        TestServer.until(() -> tab(screen, "regiest") != null && tab(screen, "regiest").getView() != null);
        FragmentInviteDetail registered = tab(screen, "regiest");
        TestServer.until(() -> TestServer.rows(registered.getBinding().recyclerView).contains("新朋友"));
        List<String> rows = TestServer.rows(registered.getBinding().recyclerView);
        // The registration tab lists only the invitee rewarded under that type, so the recharging
        // friend must be absent from it.
        assertTrue(rows.toString(), rows.contains("+5.0") && !rows.contains("充值朋友"));
        // The second page holds the recharge-type list. It is polled for because its fragment may
        // only be created once the pager reaches it.
        screen.getBinding().viewPager.setCurrentItem(1);
        TestServer.until(() -> tab(screen, "user") != null && tab(screen, "user").getView() != null);
        FragmentInviteDetail recharged = tab(screen, "user");
        TestServer.until(() -> TestServer.rows(recharged.getBinding().recyclerView).contains("+12.5"));

        screen.getBinding().btShare.performClick();
        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag("liveShareDialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("liveShareDialog").getView() != null);
        LiveShareDialog share = (LiveShareDialog) screen.getSupportFragmentManager().findFragmentByTag("liveShareDialog");
        // The fifth share option copies the invite link, which ends with the user's promotion code
        // as the value of its last parameter.
        share.getBinding().tvShareFive.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("yfh=P12INV"));
        controller.pause().stop().destroy();
    }

    @Test
    public void shareSheetStaysUsableAfterTheScreenTurns() throws Exception {
        User me = TestServer.user("转屏分享", 1, false, 0);
        me.promotionCode = "P12ROT";
        TestServer.signIn(me);

        ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
        ActivityController<NewShareMakeActivity> controller = Robolectric.buildActivity(NewShareMakeActivity.class, TestServer.nextStarted()).setup();
        controller.get().getBinding().btShare.performClick();
        TestServer.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("liveShareDialog") != null);

        // the phone is turned while the sheet is open
        controller.recreate();
        TestServer.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("liveShareDialog") != null
                && controller.get().getSupportFragmentManager().findFragmentByTag("liveShareDialog").getView() != null);
        ((LiveShareDialog) controller.get().getSupportFragmentManager().findFragmentByTag("liveShareDialog")).getBinding().tvShareFive.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    /**
     * Finds the invite-detail fragment whose arguments name the given invite type, or returns null
     * if none is attached yet.
     */
    private static FragmentInviteDetail tab(NewShareMakeActivity screen, String type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentInviteDetail && type.equals(f.getArguments().getString("inviteType"))) {
                return (FragmentInviteDetail) f;
            }
        }
        return null;
    }
}
