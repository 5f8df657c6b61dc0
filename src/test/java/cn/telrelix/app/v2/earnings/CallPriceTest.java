/*
 * Drives the rate settings screen against the stub server. The anchor's app-side info is replaced
 * at sign-in by a model built in anchorInfo. Each test taps a price field and lets pick turn and
 * confirm the wheel of the picker that opens. It then checks the toast, the price the server
 * stored, and what the screen or the cached user info shows. The second test uses a point total
 * too low for star 2, so the server refuses, and a model with video off, so the video field opens
 * a dialog instead of a picker.
 */
package cn.telrelix.app.v2.earnings;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.module.mine.RateSettingActivity;
import cn.telrelix.app.v2.util.UserUtil;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;

/**
 * Call prices: an anchor picks a voice price among those of the anchor's grade; the
 * server takes only prices the grade allows, and a disabled call type sends the anchor to support.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPriceTest {

    @Test
    public void anchorSetsAVoicePriceOfTheGrade() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("定价主播", 2, true, 0);
        // 1500 points back the star-2 grade on the server, so the 40 chosen below is accepted.
        me.point = 1500;
        TestServer.signIn(me, info -> info.anchorInfoVO = anchorInfo(2, true, false));

        RateSettingActivity screen = Robolectric.buildActivity(RateSettingActivity.class).setup().get();
        screen.getBinding().tvVoicePrice.performClick();
        pick(screen, 4);
        TestServer.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 0 of the server's prices is the voice price; it goes from 0 to 40, and the cached
        // user info follows.
        assertEquals(40, server.calls.prices(me.id)[0]);
        assertEquals(40, UserUtil.getInstance().getUserInfo().anchorInfoVO.voiceprice);
        assertEquals("40金币/分钟", screen.getBinding().tvVoicePrice.getTv_content().getText().toString());
    }

    @Test
    public void aPriceAboveTheGradeOrADisabledCallIsRefused() throws Exception {
        StubServer server = TestServer.get();
        // The app still holds a higher star than the anchor's points give now.
        User me = TestServer.user("降级主播", 2, true, 0);
        // With only 200 points the server refuses the star-2 price of 40, even though the app
        // still offers it.
        me.point = 200;
        TestServer.signIn(me, info -> info.anchorInfoVO = anchorInfo(2, true, false));

        RateSettingActivity screen = Robolectric.buildActivity(RateSettingActivity.class).setup().get();
        screen.getBinding().tvVoicePrice.performClick();
        pick(screen, 4);
        TestServer.until(() -> "当前等级不能设置该价格".equals(ShadowToast.getTextOfLatestToast()));
        // The refused price leaves the server's voice price at 0.
        assertEquals(0, server.calls.prices(me.id)[0]);

        // enablevideo is false in this model, so the tap opens the prompt dialog; the wait is for
        // its arguments, which carry the title checked below.
        screen.getBinding().tvVideoPrice.performClick();
        TestServer.until(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
            return f != null && f.getArguments() != null;
        });
        assertEquals("联系客服开通视频通话", screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog")
                .getArguments().getString("titlename"));
    }

    /**
     * Builds the anchor part of the signed-in user info. star sets which prices the picker offers,
     * the two flags switch voice and video calls, and the prices start at 10 and 20.
     */
    private static AnchorInfoModel anchorInfo(int star, boolean voice, boolean video) {
        AnchorInfoModel a = new AnchorInfoModel();
        a.star = star;
        a.enablevoice = voice;
        a.enablevideo = video;
        a.voiceprice = 10;
        a.videoprice = 20;
        return a;
    }

    /**
     * Waits for the price picker, turns its wheel to the row and confirms. A star-2 anchor is offered
     * "0", 10, 20, 30, 40 and a hint line: row 4 is 40.
     */
    private static void pick(RateSettingActivity screen, int row) {
        View root = screen.getWindow().getDecorView();
        TestServer.until(() -> TestServer.find(root, WheelView.class, View::isShown) != null);
        WheelView wheel = TestServer.find(root, WheelView.class, View::isShown);
        // Six entries for star 2 is the precondition for row 4 meaning 40.
        assertEquals(6, wheel.getItemsCount());
        wheel.setCurrentItem(row);
        // performClick runs inside the predicate, only after the view is shown and reads 确定, so
        // finding the button also taps it.
        TestServer.find(root, TextView.class, v -> v.isShown() && TestServer.hasText(v, "确定") && v.performClick());
    }
}
