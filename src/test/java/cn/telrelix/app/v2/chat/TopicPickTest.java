package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.module.start.MainActivity;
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

import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertTrue;

/**
 * An anchor new to the trade opening a first chat with a user is offered the server's
 * suggested lines in the topic picker, and the one she taps is sent to him (checked by the server).
 * A user's eleventh text to an anchor brings a topic card into the chat; the line he taps is sent.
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
        // The signed-in profile carries an anchor record with star set to 2; the picker is
        // expected to open for this profile on the first chat.
        TestServer.signIn(me, i -> i.anchorInfoVO = star);

        // the main shell loads the lines
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MainPresenter main = new MainPresenter(host, host, null, host);
        // ARouter fills the presenter's injected services; without this, loadCommonSentences would
        // have nothing to call.
        ARouter.getInstance().inject(main);
        main.loadCommonSentences();
        // The lines land in MyApplication.topicCache under their category, where the picker later
        // reads them.
        assertTrue(TestServer.waitFor(() -> MyApplication.topicCache.containsKey("初认识")));

        P2PMessageActivity chat = TestServer.chatFromProfile(lin);
        DialogFragment[] dialog = new DialogFragment[1];
        // Written through an array because a lambda can only capture effectively final locals.
        TestServer.until(() -> (dialog[0] = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("selectTopicDialog")) != null);
        View sheet = dialog[0].getDialog().getWindow().getDecorView();
        // the picker offers a sample of the lines; the first one offered is tapped
        String[] line = new String[1];
        TestServer.until(() -> {
            // Only the visible list counts; the sheet may hold others.
            List<String> offered = TestServer.rows(TestServer.find(sheet, RecyclerView.class, View::isShown));
            return !offered.isEmpty() && (line[0] = offered.get(0)) != null;
        });
        View topic = TestServer.withText(sheet, line[0]);
        // The row's text view has no listener of its own, so the walk climbs to the clickable
        // ancestor. If it runs out, topic is null and the click throws.
        while (topic != null && !topic.hasOnClickListeners()) {
            topic = (View) topic.getParent();
        }
        topic.performClick();
        TestServer.until(() -> NimStore.get().queryRecentContact(lin.id, SessionTypeEnum.P2P) != null
                && line[0].equals(NimStore.get().queryRecentContact(lin.id, SessionTypeEnum.P2P).getContent()));
        // The POST to the peer's message path shows the line went through the server, not only
        // into the local store.
        assertTrue(server.state().requests().stream().anyMatch(r -> r.startsWith("POST /im/message/" + lin.id + "/")));
    }

    @Test
    public void eleventhTextBringsTopicCardWhoseLineIsSent() throws Exception {
        StubServer server = TestServer.get();
        server.addTopic("初认识", "周末一般怎么过？");
        User me = TestServer.user("Max0633", 1, false, 100);
        User iris = TestServer.user("Iris0633", 2, true, 0);
        TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
        // the main shell loads the lines
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.until(() -> MyApplication.topicCache.containsKey("初认识"));

        View root = TestServer.chatFromProfile(iris).getWindow().getDecorView();
        RecyclerView list = TestServer.find(root, RecyclerView.class);
        EditText input = TestServer.find(root, EditText.class);
        // Each text is awaited in the list before the next, so the eleventh really is the eleventh
        // when the card is judged.
        for (int i = 1; i <= 11; i++) {
            String text = "hi " + i;
            input.setText(text);
            // The send button is matched by its text, ignoring case.
            TestServer.find(root, Button.class, b -> "OK".equalsIgnoreCase(b.getText().toString())).performClick();
            TestServer.until(() -> TestServer.rows(list).contains(text));
        }
        // the card lists its lines under the last text (its own list in the chat's); the first one is tapped
        RecyclerView[] card = new RecyclerView[1];
        TestServer.until(() -> !TestServer.rows(list).isEmpty()
                && (card[0] = TestServer.find(list, RecyclerView.class, v -> v != list && !TestServer.texts(v).isEmpty())) != null);
        String line = TestServer.texts(card[0]).get(0);
        // The offered line must come from the cached topics, not from anywhere else.
        assertTrue(MyApplication.topicCache.get("初认识").stream().anyMatch(t -> line.equals(t.getContent())));
        View topic = TestServer.withText(card[0], line);
        while (!topic.hasOnClickListeners()) {
            topic = (View) topic.getParent();
        }
        topic.performClick();
        // sent: billed by the server (the twelfth message) and listed under the card
        TestServer.until(() -> server.state().requests().stream().filter(r -> r.startsWith("POST /im/message/" + iris.id + "/")).count() == 12);
        // The line appears twice: once inside the card and once as the sent message.
        TestServer.until(() -> Collections.frequency(TestServer.rows(list), line) == 2);
    }

    /** A screen with a lifecycle, as the main shells that load the lines are. */
    public static class Host extends RxAppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle state) {
            // AppCompat refuses a non-AppCompat theme, and the theme must be set before
            // super.onCreate to take effect.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(state);
        }
    }
}
