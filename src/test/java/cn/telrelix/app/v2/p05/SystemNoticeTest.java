package cn.telrelix.app.v2.p05;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.module.message.SystemMessageActivity;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertTrue;

/**
 * P05 job 7: a notice the system account pushed is listed on the system message screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

    @Test
    public void systemNoticeIsListed() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000081", "pw123456", 1, false, false, 10);
        TestServer.signIn(me);
        NimStore.get().receive("yfl_system", "系统消息", SessionTypeEnum.P2P, MsgTypeEnum.text, "您的资料已通过审核", null, null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class).putExtra("userId", "yfl_system");
        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();

        assertTrue(TestServer.waitFor(() -> {
            RecyclerView list = TestServer.find(screen.getWindow().getDecorView(), RecyclerView.class,
                    v -> v.getAdapter() != null && v.getAdapter().getItemCount() > 0);
            return list != null && TestServer.rows(list).contains("您的资料已通过审核");
        }));
    }
}
