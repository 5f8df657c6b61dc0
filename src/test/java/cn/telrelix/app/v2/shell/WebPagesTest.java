package cn.telrelix.app.v2.shell;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.module.mine.NewMineBagActivity;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.util.LoginUtil;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In-app web pages. The page's script reaches the app through the "androidJs" bridge (the
 * invite page asks for the user's invite link and shares it), and app links (yfl://...) the page
 * requests open the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void invitePageSharesTheUsersInviteLink() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("邀请02", 1, false, 0);
        TestServer.signIn(me);
        String page = server.baseUrl() + "h5/invite";
        WebActivity web = open(page, "邀请好友");
        WebView view = web.findViewById(R.id.web_view);
        // The screen appends a time query to the page URL, so only the prefix is compared.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(page + "?time="));

        // what the page's share button runs
        Object bridge = shadowOf(view).getJavascriptInterface("androidJs");
        // The bridge is held as Object, so its method is found by name. setAccessible lets the
        // call through even if the bridge's class is not public.
        Method share = bridge.getClass().getMethod("shareAppDialog");
        share.setAccessible(true);
        share.invoke(bridge);
        // Waits for the sheet to be added under the tag liveShareDialog before using it.
        TestServer.until(() -> web.getSupportFragmentManager().findFragmentByTag("liveShareDialog") != null);
        DialogFragment sheet = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("liveShareDialog");
        // settle gives the sheet's dialog time to build its views before one is clicked.
        TestServer.settle(100);

        sheet.getDialog().findViewById(R.id.tv_share_five).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server base URL, then "invite?yfh=", then the user's id, with
        // nothing after it.
        assertEquals(server.baseUrl() + "invite?yfh=" + me.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("复制成功"));
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheLoginToken() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("网页03", 1, false, 0);
        TestServer.signIn(me);
        WebActivity web = open(server.baseUrl() + "h5/task", "任务中心");
        WebView view = web.findViewById(R.id.web_view);
        // from here on the web engine tells the app's client of each page it loads
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        Object bridge = shadowOf(view).getJavascriptInterface("androidJs");
        // loadUrl takes the target URL and a JSON string; both calls pass an empty JSON object.
        Method load = bridge.getClass().getMethod("loadUrl", String.class, String.class);
        Method jwt = bridge.getClass().getMethod("getJwt");
        load.setAccessible(true);
        jwt.setAccessible(true);

        // the page opens another of the app's pages, then a page elsewhere
        load.invoke(bridge, server.baseUrl() + "h5/help", "{}");
        TestServer.settle(100);
        // After a page on the stub server's own base URL, the bridge's JWT contains the login
        // token.
        assertTrue(((String) jwt.invoke(bridge)).contains(LoginUtil.getInstance().getLoginInfo().token));
        load.invoke(bridge, "http://pages.example/h5/help", "{}");
        TestServer.settle(100);
        // After a page on another host, the same call returns null.
        assertNull(jwt.invoke(bridge));
    }

    @Test
    public void appLinksOpenTheAppsScreensAndWebLinksStayInThePage() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("网页02", 1, false, 0);
        TestServer.signIn(me, i -> i.customerServiceid = "90002");

        WebActivity web = open(server.baseUrl() + "h5/task", "任务中心");
        WebViewClient client = shadowOf((WebView) web.findViewById(R.id.web_view)).getWebViewClient();
        // A stylesheet under the server's page path is a plain web request, so nothing starts and
        // the screen stays open.
        client.shouldInterceptRequest(web.findViewById(R.id.web_view), request(server.baseUrl() + "h5/task.css"));
        TestServer.settle(100);
        assertFalse("a web link stays in the page", web.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        client.shouldInterceptRequest(web.findViewById(R.id.web_view), request("yfl://app/activity/NewMineBagActivity"));
        assertEquals(NewMineBagActivity.class.getName(), TestServer.nextStarted().getComponent().getClassName());
        assertTrue(web.isFinishing());

        // userId 1 stands for the user's own customer service
        web = open(server.baseUrl() + "h5/help", "帮助");
        // The new activity has its own WebView and client, so both are fetched again.
        client = shadowOf((WebView) web.findViewById(R.id.web_view)).getWebViewClient();
        client.shouldInterceptRequest(web.findViewById(R.id.web_view), request("yfl://app/activity/ChatImPage?userId=1"));
        Intent chat = TestServer.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // account carries the customer-service id given at sign-in, not the 1 written in the link.
        assertEquals("90002", chat.getStringExtra("account"));
        assertTrue(web.isFinishing());
    }

    /**
     * setup runs the activity through create, start and resume, so its WebView exists when open
     * returns.
     */
    private static WebActivity open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** A page's request, as the web engine hands it to the client. */
    private static WebResourceRequest request(String url) {
        // Stands for a sub-resource GET that came from a user gesture, with no headers and no
        // redirect.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
