package cn.telrelix.app.v2.p05;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.constant.RoutConstants;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertTrue;

/**
 * P05 job 1: a message pushed to a signed-in (paying) user shows up in the recent conversations
 * with its text and unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void pushedMessageIsListedWithUnreadCount() throws Exception {
        StubServer server = ImSignedIn.server();
        User me = server.addUser("13800000051", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000052", "pw123456", 2, true, false, 0);
        ImSignedIn.as(server, me, true);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment conversations = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.CONVERSATION_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversations).commitNow();
        View root = host.getWindow().getDecorView();

        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "are you there?", null, null);
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.text, "hello again", null, null);

        assertTrue(ImSignedIn.texts(root).toString(), ImSignedIn.until(() -> ImSignedIn.texts(root).contains("hello again")));
        assertTrue(ImSignedIn.texts(root).toString(), ImSignedIn.texts(root).contains("2"));
    }
}
