package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.module.message.chat.SessionHelper;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P06 job 1: text typed on the chat screen passes the server's check (which bills it), is stored,
 * listed in the chat and shown in recent contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTextTest {

    @Test
    public void typedTextIsBilledStoredListedAndRecent() throws Exception {
        StubServer server = TestServer.get();
        server.state().appSetting.put("imMessagePrice", 2);
        User me = server.addUser("13800000061", "pw123456", 1, false, false, 10);
        User anna = server.addUser("13800000062", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, anna.id, 0, "Anna", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();

        EditText input = find(root, EditText.class);
        input.setText("hello Anna");
        find(root, Button.class, "OK").performClick();

        RecyclerView list = find(root, RecyclerView.class);
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1));
        RecentContact recent = NimStore.get().queryRecentContact(anna.id, SessionTypeEnum.P2P);
        assertNotNull(recent);
        assertEquals("hello Anna", recent.getContent());
        assertEquals(8, me.balance, 0.001);
        assertEquals(2, anna.diamond, 0.001);
        assertEquals("", input.getText().toString());
    }

    private static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, null);
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equalsIgnoreCase(((Button) v).getText().toString()))) {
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
