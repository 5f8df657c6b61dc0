/*
 * Feeds pushes into the shell through the IM store's receive call and checks how the shell reacts
 * to each. Setup signs in a stub user with a past creation time and runs the application's SDK
 * init. It then builds the main shell and discards whatever that shell launched while starting.
 * Each test delivers one tip or custom message and asserts on the next started intent, or on a
 * dialog found by fragment tag. Teardown destroys the shell if it is still alive and takes the
 * message observers off again.
 */
package cn.telrelix.app.v2.shell;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.call.FakeCallActivity;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.NewLoginActivity;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.ReceiveMessageUtil;
import cn.telrelix.app.v2.util.UserUtil;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * IM and system pushes of known kinds reach the user shell: a forced logout signs the
 * user out to the login screen, the assistant's call attachments (101 voice, 102 video) ring
 * through the fake call screen, a notice bubble opens the chat it links to, a flash notice opens
 * its page in a popup, and a completed task shows its reward until the user confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class KnownPushTest {
    private ActivityController<MainActivity> controller;
    private FragmentActivity shell;

    @Before
    public void inTheShell() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("推送02", 1, false, 100);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        // the launcher sets up the SDKs (and the push handling) before the shell opens
        MyApplication.getInstance().initSDK();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shell = controller.get();
        TestServer.settle(500);
        // Popping each start-up launch empties the started-activity queue, so nextStarted in a
        // test returns the intent the push caused.
        while (shadowOf(shell).getNextStartedActivity() != null) {
            // what the shell opened while starting
        }
    }

    @After
    public void leave() {
        // A test may already have destroyed the shell, so the controller is only driven down when
        // the shell is still alive.
        if (!shell.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Passing false unregisters the message observers, so the next test's setup does not start
        // with observers left over from this one.
        ReceiveMessageUtil.getInstance().registerObservers(false);
    }

    @Test
    public void forcedLogoutSignsOutToTheLoginScreen() throws Exception {
        // A tip from the system account whose JSON type is forceexit triggers the logout.
        NimStore.get().receive("10000", "系统", SessionTypeEnum.P2P, MsgTypeEnum.tip,
                "{\"type\":\"forceexit\",\"messagetype\":\"none\"}", null, null);
        Intent next = TestServer.nextStarted();

        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // Both the cached user info and the login info must be cleared, not just the screen
        // changed.
        assertNull(UserUtil.getInstance().getUserInfo());
        assertNull(LoginUtil.getInstance().getLoginInfo());
        assertTrue(shell.isFinishing());
    }

    @Test
    public void assistantCallAttachmentsRingThroughTheFakeCallScreen() throws Exception {
        // The call kind travels in the custom attachment's JSON and is passed on unchanged as the
        // intent's type extra, 101 here and 102 below.
        NimStore.get().receive("20001", "小助手", SessionTypeEnum.P2P, MsgTypeEnum.custom, "", "{\"type\":101}", null);
        Intent voice = TestServer.nextStarted();
        assertEquals(FakeCallActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals(101, voice.getIntExtra("type", 0));

        NimStore.get().receive("20001", "小助手", SessionTypeEnum.P2P, MsgTypeEnum.custom, "", "{\"type\":102}", null);
        Intent video = TestServer.nextStarted();
        assertEquals(FakeCallActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(102, video.getIntExtra("type", 0));
    }

    @Test
    public void noticeBubbleOpensTheLinkedChat() throws Exception {
        User anna = TestServer.user("Anna0202", 2, true, 0);
        NimStore.get().receive("10000", "系统", SessionTypeEnum.P2P, MsgTypeEnum.tip,
                "{\"type\":\"info\",\"messagetype\":\"messagebox\",\"title\":\"Anna0202 想和你聊天\","
                        + "\"url\":\"yfl:///activity/ChatImPage?userId=" + anna.id + "\",\"remain\":true}", null, null);
        TestServer.settle(300);
        // The bubble is found by a text view whose text starts with the notice title.
        TextView bubble = TestServer.find(shell.getWindow().getDecorView(), TextView.class,
                v -> v.getText().toString().startsWith("Anna0202 想和你聊天"));
        assertNotNull("the notice shows in a bubble", bubble);

        ((View) bubble.getParent()).performClick();
        Intent chat = TestServer.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(anna.id, chat.getStringExtra("account"));
    }

    @Test
    public void flashNoticeOpensItsPageInAPopup() throws Exception {
        // baseUrl is the stub server's address, so the test knows the exact page URL the popup
        // should load.
        String page = TestServer.get().baseUrl() + "h5/notice";
        NimStore.get().receive("10000", "系统", SessionTypeEnum.P2P, MsgTypeEnum.tip,
                "{\"type\":\"info\",\"messagetype\":\"flash\",\"flashContentType\":\"url\",\"flashUrl\":\"" + page
                        + "\",\"title\":\"活动通知\",\"remain\":true}", null, null);
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("pushMessageDialog") != null);

        DialogFragment popup = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("pushMessageDialog");
        WebView web = popup.getDialog().findViewById(R.id.web_view);
        // The popup's WebView must have loaded the flashUrl exactly as sent.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void flashHtmlNoticeShowsItsTextAndOpensItsBrowserLink() throws Exception {
        String page = TestServer.get().baseUrl() + "h5/notice";
        String text = "<p>充值满100%返现 #1</p><a href='yfl:///browser?u=" + page + "'>去看看</a>";
        NimStore.get().receive("10000", "系统", SessionTypeEnum.P2P, MsgTypeEnum.tip,
                "{\"type\":\"info\",\"messagetype\":\"flash\",\"flashContentType\":\"html\",\"flashContent\":\"" + text
                        + "\",\"title\":\"活动通知\",\"remain\":true}", null, null);
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("pushMessageDialog") != null);

        DialogFragment popup = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("pushMessageDialog");
        WebView web = popup.getDialog().findViewById(R.id.web_view);
        // The check uses endsWith because the popup may put content before the sent HTML. The
        // HTML, with its % and #, must arrive unaltered at the end.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith(text));

        // the tap on the link, as the web engine hands it to the page's client
        Uri link = Uri.parse("yfl:///browser?u=" + page);
        // A hand-built WebResourceRequest describes a tap: main frame, with a gesture, a GET
        // request. The page's client must claim the custom link by returning true.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));
        // Handling the custom browser link loads the page from its u parameter into the same
        // WebView.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void completedTaskShowsItsRewardUntilConfirmed() throws Exception {
        // A taskcomplete tip carries the task name and the coin count that the dialog shows, so 20
        // appears as "+20金币".
        NimStore.get().receive("10000", "系统", SessionTypeEnum.P2P, MsgTypeEnum.tip,
                "{\"type\":\"taskcomplete\",\"messagetype\":\"none\",\"taskname\":\"每日签到\",\"coin\":20}", null, null);
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("taskDialog") != null);
        DialogFragment task = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("taskDialog");
        View window = task.getDialog().getWindow().getDecorView();
        assertNotNull(TestServer.withText(window, "每日签到"));
        assertNotNull(TestServer.withText(window, "+20金币"));

        // The confirm text must be found and clicked; the task dialog must then leave the fragment
        // manager.
        assertTrue(TestServer.clickText(window, "确定"));
        TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("taskDialog") == null);
    }
}
