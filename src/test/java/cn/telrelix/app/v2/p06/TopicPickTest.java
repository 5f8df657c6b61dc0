package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.MainPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** P06 job 3: the server's suggested lines are loaded, offered in the chat's topic picker, and a tapped one is handed back. */
@RunWith(RobolectricTestRunner.class)
public class TopicPickTest {

    @Test
    public void tappedTopicIsHandedToTheChat() throws Exception {
        StubServer server = TestServer.get();
        server.addTopic("兴趣", "你平时喜欢看什么电影？");
        User me = server.addUser("13800000631", "pw123456", 1, false, false, 10);
        User lin = server.addUser("13800000632", "pw123456", 2, true, false, 0);
        TestServer.signIn(me, i -> i.payed = true);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MainPresenter main = new MainPresenter(host, host, null, host);
        ARouter.getInstance().inject(main);
        main.loadCommonSentences();
        assertTrue(TestServer.waitFor(() -> MyApplication.topicCache.containsKey("兴趣")));

        SessionHelper.startP2PSession(host, lin.id, 0, "Lin", "");
        AtomicReference<String> picked = new AtomicReference<>();
        SendAuthAgent.showTopicDialog(lin.id, new CallBackListener() {
            @Override
            public void OnSuccess(String result) {
                picked.set(result);
            }

            @Override
            public void OnError(String error) {
            }
        });
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("selectTopicDialog");
        View sheet = dialog.getDialog().getWindow().getDecorView();
        assertTrue(TestServer.waitFor(() -> TestServer.rows(TestServer.find(sheet, RecyclerView.class, View::isShown)).contains("你平时喜欢看什么电影？")));
        View topic = TestServer.withText(sheet, "你平时喜欢看什么电影？");
        while (topic != null && !topic.hasOnClickListeners()) {
            topic = (View) topic.getParent();
        }
        topic.performClick();
        assertTrue(TestServer.waitFor(() -> picked.get() != null));
        assertEquals("你平时喜欢看什么电影？", picked.get());
    }

    /** A screen with a lifecycle, as the main shells that load the lines are. */
    public static class Host extends RxAppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle state) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(state);
        }
    }
}
