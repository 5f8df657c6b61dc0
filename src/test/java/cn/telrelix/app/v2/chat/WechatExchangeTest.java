/*
 * Opens a one-to-one chat through the session helper, injects custom messages from the peer into
 * the local store, and drives the rows and dialogs they produce. The first test follows the agree
 * button through a choice dialog and an input dialog and submits an id. It then checks that the
 * last stored message's attachment carries that id and that a second row appears. The second test
 * injects an agreement whose effective time is 25 hours old and checks that the viewer dialog
 * hides its content.
 */
package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.view.dialog.InputWechatDialog;
import cn.telrelix.app.v2.view.dialog.LookOtherWechatDialog;
import cn.telrelix.app.v2.view.dialog.SelectAgreeWechatDialog;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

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
 * The other side asks to exchange WeChat ids; agreeing and giving one's id sends it
 * back as an agree message.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatExchangeTest {

    @Test
    public void agreeingSendsTheWechatId() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000101", "pw123456", 2, true, false, 0);
        User bob = server.addUser("13800000102", "pw123456", 1, false, false, 10);
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, bob.id, 0, "Bob", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        RecyclerView list = TestServer.find(chat.getWindow().getDecorView(), RecyclerView.class);

        // The request arrives with an empty data object; the list must hold exactly one row before
        // that row's button is used.
        NimStore.get().receive(bob.id, "Bob", SessionTypeEnum.P2P, MsgTypeEnum.custom, "", "{\"type\":27,\"data\":{}}", null);
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The result is discarded; it is called so the list has child views before getChildAt(0)
        // is read.
        TestServer.rows(list);
        list.getChildAt(0).findViewById(R.id.tv_agree).performClick();
        // The wait's result is not asserted, so a missing dialog shows up as a null dereference on
        // the following lines.
        TestServer.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("selectAgreeWechatDialog") != null);

        SelectAgreeWechatDialog select = (SelectAgreeWechatDialog) chat.getSupportFragmentManager().findFragmentByTag("selectAgreeWechatDialog");
        select.getBinding().btAgree.performClick();
        TestServer.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("inputWechatDialog") != null);
        InputWechatDialog input = (InputWechatDialog) chat.getSupportFragmentManager().findFragmentByTag("inputWechatDialog");
        // The form is addressed by position: child 0 is the text field and child 1 the submit
        // control, so reordering the layout breaks these lines.
        LinearLayout form = (LinearLayout) input.getBinding().getRoot();
        ((EditText) form.getChildAt(0)).setText("wx_tester");
        form.getChildAt(1).performClick();

        // Read right after the click with no wait, so the agree message must already be in the
        // store.
        IMMessage last = NimStore.get().queryLastMessage(bob.id, SessionTypeEnum.P2P);
        assertNotNull(last);
        assertTrue(String.valueOf(last.getAttachment()), last.getAttachment() instanceof AgreeRequestWechatAttachment);
        assertEquals("wx_tester", ((AgreeRequestWechatAttachment) last.getAttachment()).getWechat());
        // The list grows from the request alone to two rows.
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2));
    }

    @Test
    public void anExpiredWechatIdIsNotShown() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000103", "pw123456", 1, false, false, 10);
        User amy = server.addUser("13800000104", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, amy.id, 0, "Amy", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        RecyclerView list = TestServer.find(chat.getWindow().getDecorView(), RecyclerView.class);

        // Amy agreed 25 hours ago, past the 24-hour window.
        long agreedAt = System.currentTimeMillis() - 25 * 60 * 60 * 1000L;
        // effectiveTime is sent as a quoted string of epoch milliseconds inside the JSON data.
        NimStore.get().receive(amy.id, "Amy", SessionTypeEnum.P2P, MsgTypeEnum.custom, "",
                "{\"type\":29,\"data\":{\"wechat\":\"wx_amy\",\"effectiveTime\":\"" + agreedAt + "\"}}", null);
        assertTrue(TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1));
        TestServer.rows(list);
        // tv_look on the agreement row opens the viewer dialog for the peer's id.
        list.getChildAt(0).findViewById(R.id.tv_look).performClick();
        assertTrue(TestServer.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("lookOtherWechatDialog") != null));

        LookOtherWechatDialog look = (LookOtherWechatDialog) chat.getSupportFragmentManager().findFragmentByTag("lookOtherWechatDialog");
        // GONE rather than INVISIBLE: the content block takes no space once the id has expired.
        assertEquals(View.GONE, look.getBinding().llContent.getVisibility());
    }
}
