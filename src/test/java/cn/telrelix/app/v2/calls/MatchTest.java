package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.match.MatchNewActivity;
import cn.telrelix.app.v2.module.message.chat.DemoCache;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Random video match. A holder of a video special-offer card starts matching; an online
 * anchor who offers special prices is found and called by video with the card, which pays the call
 * once she answers. Without the card matching does not start and the grab-a-card dialog opens instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    @Test
    public void cardHolderIsMatchedWithAnOnlineOfferAnchor() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000041", "pw123456", 1, false, false, 100);
        User busy = server.addUser("13808000042", "pw123456", 2, true, false, 0);
        busy.online = "free";
        User offering = server.addUser("13808000043", "pw123456", 2, true, false, 0);
        offering.online = "free";
        offering.tags.put("isOpenSpecialOffer", Collections.singletonList("true"));
        server.calls.setPrices(offering, 30, 60);
        Calls.Card card = server.calls.giveCard(me, "视频特惠卡", 1);
        TestServer.signIn(me);
        // the IM account the shell records after its IM login
        DemoCache.setAccount(me.id);

        ActivityController<? extends Activity> match = open("video");
        FragmentActivity screen = (FragmentActivity) match.get();
        TestServer.until(() -> String.valueOf(((android.widget.TextView) screen.findViewById(R.id.tv_buttom_content)).getText())
                .contains("1张视频特惠卡"));

        screen.findViewById(R.id.bt_match).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_stop_match_buttom_group).getVisibility());
        Intent call = TestServer.nextStarted();
        assertEquals(new ComponentName(screen, VideoCallActivity.class), call.getComponent());
        assertEquals(AVChatType.VIDEO.getValue(), call.getIntExtra(VideoCallActivity.KEY_CALL_TYPE, -1));
        assertEquals(offering.id, call.getStringExtra(VideoCallActivity.KEY_ACCOUNT));
        assertTrue(call.getBooleanExtra(VideoCallActivity.KEY_SPECIAL_OFFER_CARD, false));

        // she answers: the card pays the call's first minute, not the balance
        ActivityController<VideoCallActivity> screen2 = Robolectric.buildActivity(VideoCallActivity.class, call).setup();
        TestServer.until(() -> AVChatManager.getInstance().getCurrentChat() != null);
        long chatId = AVChatManager.getInstance().getCurrentChat().getChatId();
        AVChatManager.getInstance().peerAck(chatId, true);
        TestServer.until(() -> server.calls.session(String.valueOf(chatId)) != null);
        assertEquals(0, card.count);
        assertEquals(100, me.balance, 0.001);
        screen2.destroy();
        match.pause().stop().destroy();
    }

    @Test
    public void withoutACardMatchingDoesNotStart() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000044", "pw123456", 1, false, false, 100);
        TestServer.signIn(me);

        ActivityController<? extends Activity> match = open("video");
        FragmentActivity screen = (FragmentActivity) match.get();
        TestServer.settle(500);
        screen.findViewById(R.id.bt_match).performClick();
        TestServer.until(() -> screen.getSupportFragmentManager().findFragmentByTag("noPayGrabSpecialCardDialog") != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_buttom_group).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_stop_match_buttom_group).getVisibility());
        match.pause().stop().destroy();
    }

    /** The match screen as the shell's centre tab opens it. */
    private static ActivityController<? extends Activity> open(String sayType) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", sayType).navigation(host);
        Intent intent = TestServer.nextStarted();
        assertEquals(new ComponentName(host, MatchNewActivity.class), intent.getComponent());
        return Robolectric.buildActivity(MatchNewActivity.class, intent).setup();
    }
}
