package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;

import com.contrarywind.view.WheelView;
import com.netease.nim.uikit.business.session.activity.Settingctivity;
import com.netease.nim.uikit.purview.GetConcernListener;
import com.netease.nim.uikit.purview.SendAuthAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Friends;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P06 job 8: in the chat settings a friend gets a remark and is moved into one of my groups. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {

    @Test
    public void friendIsRemarkedAndMovedToAGroup() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000681", "pw123456", 1, false, false, 10);
        User hana = server.addUser("13800000682", "pw123456", 2, true, false, 0);
        server.friends.befriend(me, hana, server.state().now());
        Friends.Group close = server.friends.addGroup(me.id, "闺蜜");
        TestServer.signIn(me, i -> i.payed = true);

        // The chat screen loads the peer into the local store as it opens.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, hana.id, 1, "Hana", "");
        SendAuthAgent.getUserInfo(hana.id, new GetConcernListener() {
            @Override
            public void getUserState(boolean a, int b, boolean c, String d, String e, double f, boolean g) {
            }

            @Override
            public void getValidState(boolean a, boolean b, String c, String d, String e, double f, String g) {
            }
        });
        DBUserInfoModelDao peers = MyApplication.getDaoSession().getDBUserInfoModelDao();
        assertTrue(TestServer.waitFor(() -> peers.load(Long.parseLong(hana.id)) != null));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Settingctivity.class)
                .putExtra("userId", hana.id).putExtra("name", "Hana").putExtra("nameGroup", "");
        Settingctivity screen = Robolectric.buildActivity(Settingctivity.class, intent).setup().get();
        RecyclerView friendRows = screen.findViewById(R.id.friend_recyclerView);
        TestServer.rows(friendRows);

        friendRows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("applyLinkDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.grouping_name)).setText("Hana姐");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(TestServer.waitFor(() -> "Hana姐".equals(server.friends.friend(me, hana).alias)));
        assertTrue(TestServer.waitFor(() -> TestServer.rows(friendRows).contains("Hana姐")));

        friendRows.getChildAt(1).performClick();
        View decor = screen.getWindow().getDecorView();
        assertTrue(TestServer.waitFor(() -> find(decor, WheelView.class, null) != null));
        find(decor, WheelView.class, null).setCurrentItem(1);
        find(decor, TextView.class, "确定").performClick();
        assertTrue(TestServer.waitFor(() -> server.friends.friend(me, hana).groupId == close.id));
        assertTrue(TestServer.waitFor(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(TestServer.rows(friendRows).contains("闺蜜"));
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
