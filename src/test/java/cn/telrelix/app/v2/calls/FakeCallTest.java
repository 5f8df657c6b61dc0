package cn.telrelix.app.v2.calls;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.FakeCallActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The server's assistant rings a user with an anchor's voice call; the ringing screen
 * shows her, and answering asks the user to become a member, leading to the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    @Test
    public void answeringLeadsToVip() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13808000071", "pw123456", 1, false, false, 0);
        User anchor = server.addUser("13808000072", "pw123456", 2, true, false, 0);
        anchor.nickname = "Lily";
        TestServer.signIn(me);

        // the assistant's call message arrives from the anchor; the app opens the ringing screen
        IMMessage pushed = NimStore.get().receive(anchor.id, "Lily", SessionTypeEnum.P2P, MsgTypeEnum.custom, "", null, null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/activity/FakeCallActivity")
                .withInt("type", 101)
                .withSerializable("imMessage", pushed)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .navigation(host);
        ActivityController<FakeCallActivity> ringing = Robolectric.buildActivity(FakeCallActivity.class, TestServer.nextStarted()).setup();
        TextView name = ringing.get().findViewById(R.id.avchat_audio_nickname);
        TestServer.until(() -> "Lily".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, ringing.get().findViewById(R.id.avchat_audio_refuse_receive).getVisibility());

        ringing.get().findViewById(R.id.receive).performClick();
        DialogFragment hint = (DialogFragment) ringing.get().getSupportFragmentManager().findFragmentByTag("commonHintDialog");
        assertTrue(TestServer.texts(hint.getView()).contains("开通会员解锁此功能"));
        hint.getView().findViewById(R.id.tv_confirm).performClick();
        Intent vip = TestServer.nextStarted();
        assertTrue(vip.getComponent().getClassName().endsWith("VipActivity"));
        assertEquals("private_letters_voice", vip.getStringExtra("eventId"));
        assertTrue(ringing.get().isFinishing());
        ringing.pause().stop().destroy();
    }
}
