package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.module.start.MainPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * P06 job 3: an anchor new to the trade opening a first chat with a user is offered the server's
 * suggested lines in the topic picker, and the one she taps is sent to him (checked by the server).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicPickTest {

    @Test
    public void firstChatOffersTopicsAndSendsThePickedOne() throws Exception {
        StubServer server = TestServer.get();
        server.addTopic("初认识", "你平时喜欢看什么电影？");
        User me = server.addUser("13800000631", "pw123456", 2, true, false, 0);
        User lin = server.addUser("13800000632", "pw123456", 1, false, false, 10);
        lin.nickname = "Lin";
        AnchorInfoModel star = new AnchorInfoModel();
        star.star = 2;
        TestServer.signIn(me, i -> i.anchorInfoVO = star);

        // the main shell loads the lines
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MainPresenter main = new MainPresenter(host, host, null, host);
        ARouter.getInstance().inject(main);
        main.loadCommonSentences();
        assertTrue(TestServer.waitFor(() -> MyApplication.topicCache.containsKey("初认识")));

        P2PMessageActivity chat = TestServer.chatFromProfile(lin);
        DialogFragment[] dialog = new DialogFragment[1];
        TestServer.until(() -> (dialog[0] = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("selectTopicDialog")) != null);
        View sheet = dialog[0].getDialog().getWindow().getDecorView();
        assertTrue(TestServer.waitFor(() -> TestServer.rows(TestServer.find(sheet, RecyclerView.class, View::isShown)).contains("你平时喜欢看什么电影？")));
        View topic = TestServer.withText(sheet, "你平时喜欢看什么电影？");
        while (topic != null && !topic.hasOnClickListeners()) {
            topic = (View) topic.getParent();
        }
        topic.performClick();
        TestServer.until(() -> NimStore.get().queryRecentContact(lin.id, SessionTypeEnum.P2P) != null
                && "你平时喜欢看什么电影？".equals(NimStore.get().queryRecentContact(lin.id, SessionTypeEnum.P2P).getContent()));
        assertTrue(server.state().requests().stream().anyMatch(r -> r.startsWith("POST /im/message/" + lin.id + "/")));
        // the card with the lines stays in the chat above the line sent
        List<String> rows = TestServer.rows(TestServer.find(chat.getWindow().getDecorView(), RecyclerView.class));
        assertEquals(rows.toString(), 2, rows.stream().filter("你平时喜欢看什么电影？"::equals).count());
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
