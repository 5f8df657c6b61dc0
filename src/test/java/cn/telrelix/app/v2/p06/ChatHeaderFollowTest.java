package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;

import com.netease.nim.uikit.business.session.activity.Settingctivity;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nim.uikit.purview.GetConcernListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * P06 job 9: from the chat's person header a user follows the peer and sends a friend request;
 * the server keeps both and the buttons turn over.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHeaderFollowTest {

    @Test
    public void followAndFriendRequestFromTheChatHeader() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000691", "pw123456", 1, false, false, 10);
        User gina = server.addUser("13800000692", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.payed = true);

        // The chat screen loads the peer into the local store as it opens.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, gina.id, 0, "Gina", "");
        SendAuthAgent.getUserInfo(gina.id, new GetConcernListener() {
            @Override
            public void getUserState(boolean a, int b, boolean c, String d, String e, double f, boolean g) {
            }

            @Override
            public void getValidState(boolean a, boolean b, String c, String d, String e, double f, String g) {
            }
        });
        DBUserInfoModelDao peers = MyApplication.getDaoSession().getDBUserInfoModelDao();
        assertTrue(TestServer.waitFor(() -> peers.load(Long.parseLong(gina.id)) != null));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Settingctivity.class)
                .putExtra("userId", gina.id).putExtra("name", "Gina").putExtra("nameGroup", "");
        Settingctivity screen = Robolectric.buildActivity(Settingctivity.class, intent).setup().get();
        TextView follow = screen.findViewById(R.id.bt_add_attention);
        TextView friend = screen.findViewById(R.id.bt_add_friend);
        assertTrue(TestServer.waitFor(() -> "关注".equals(follow.getText().toString())));

        follow.performClick();
        assertTrue(TestServer.waitFor(() -> server.people.follows(me, gina)));
        assertTrue(TestServer.waitFor(() -> "已关注".equals(follow.getText().toString())));

        friend.performClick();
        assertTrue(TestServer.waitFor(() -> "删除好友".equals(friend.getText().toString())));
        assertTrue(server.friends.requested(me, gina));
        assertEquals("好友申请已发送", ShadowToast.getTextOfLatestToast());
    }
}
