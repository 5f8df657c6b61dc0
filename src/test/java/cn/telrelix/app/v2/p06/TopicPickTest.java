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
        // the picker offers a sample of the lines; the first one offered is tapped
        String[] line = new String[1];
        TestServer.until(() -> {
            List<String> offered = TestServer.rows(TestServer.find(sheet, RecyclerView.class, View::isShown));
            return !offered.isEmpty() && (line[0] = offered.get(0)) != null;
        });
        View topic = TestServer.withText(sheet, line[0]);
        while (topic != null && !topic.hasOnClickListeners()) {
            topic = (View) topic.getParent();
        }
        topic.performClick();
        TestServer.until(() -> NimStore.get().queryRecentContact(lin.id, SessionTypeEnum.P2P) != null
                && line[0].equals(NimStore.get().queryRecentContact(lin.id, SessionTypeEnum.P2P).getContent()));
        assertTrue(server.state().requests().stream().anyMatch(r -> r.startsWith("POST /im/message/" + lin.id + "/")));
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
