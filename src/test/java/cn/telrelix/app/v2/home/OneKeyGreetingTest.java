/*
 * Covers the one-key greeting dialogs from two entry points: OneOnlineDialog shown directly, and
 * the dialog the main activity opens after the daily sign-in dialog's button is tapped. The tests
 * seed users, cities and online state in the shared stub server, then find dialogs by fragment tag
 * and read their lists or arguments. Progress is observed through the server's request log and the
 * app's topic cache. The two sign-in tests set the user_sayhello app setting and remove it in
 * finally, so a failed assertion does not leave it on.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.view.dialog.OneOnlineDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The one-key dialogs. The online one shows anchors online now; "one-key like" greets every one of them in
 * turn (a man without coins or cards has the assistant greet for him), then the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyGreetingTest {
    private final StubServer server = TestServer.get();

    @Test
    public void greetsEveryAnchorShownThenCloses() throws Exception {
        User me = server.addUser("13803060001", "pw123456", 1, false, false, 0);
        User ada = server.addUser("13803060002", "pw123456", 2, true, false, 0);
        ada.nickname = "Ada0306";
        ada.online = "free";
        User off = server.addUser("13803060003", "pw123456", 2, true, false, 0);
        off.nickname = "Off0306";
        TestServer.signIn(me);
        // An empty UserBalanceInfo is saved, giving the viewer the no-coins-or-cards state in
        // which the assistant greets.
        CallUtil.getInstance().saveUserBalance(new UserBalanceInfo());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OneOnlineDialog dialog = new OneOnlineDialog();
        dialog.show(host.getSupportFragmentManager(), "oneKeyDialog");
        // Waits for both the dialog and non-empty adapter data, because the list is filled after
        // the dialog is shown.
        TestServer.until(() -> dialog.getDialog() != null
                && !((BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView)).getAdapter()).getData().isEmpty());
        List<String> shown = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            shown.add(((UserInfo) o).id);
        }
        // This is an upper bound of four, not an exact count, because the shared server can hold
        // online anchors from other tests.
        assertTrue(shown.size() <= 4);
        // The anchor never given an online value must not be offered.
        assertFalse(shown.contains(off.id));

        dialog.getDialog().findViewById(R.id.rtv_like).performClick();
        // Each shown id must appear in some request path after assistant/, so the greeting is
        // confirmed only through the server's request log.
        TestServer.until(() -> shown.stream().allMatch(id -> server.state().requests().stream().anyMatch(r -> r.contains("assistant/" + id))));
        // Closing counts as either the Dialog being gone or the fragment no longer being added.
        TestServer.until(() -> dialog.getDialog() == null || !dialog.isAdded());
    }

    /** After the daily sign-in the shell offers the anchors online in the user's own city, all picked. */
    @Test
    public void signInGreetingOffersSameCityAnchors() throws Exception {
        User me = server.addUser("13803060011", "pw123456", 1, false, false, 0);
        // The viewer and the expected anchor share a city, and the other online anchor is
        // elsewhere, so city is the only difference between the two candidates.
        me.city = "杭州市";
        User eve = server.addUser("13803060012", "pw123456", 2, true, false, 0);
        eve.city = "杭州市";
        eve.online = "free";
        User far = server.addUser("13803060013", "pw123456", 2, true, false, 0);
        far.city = "成都市";
        far.online = "free";
        server.state().appSetting.put("user_sayhello", 1);
        try {
            TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
            // MainActivity is loaded by name with Class.forName and built as a plain Activity
            // subclass, then cast to FragmentActivity to reach its fragment manager.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("cn.telrelix.app.v2.module.start.MainActivity").asSubclass(Activity.class)).setup();
            FragmentActivity shell = (FragmentActivity) controller.get();
            // The sign-in dialog appears asynchronously; once it exists, its tv_text4 view is
            // tapped to open the oneKeyDialog.
            TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("signInDialog") != null);
            ((DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("signInDialog")).getDialog()
                    .findViewById(R.id.tv_text4).performClick();
            TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("oneKeyDialog") != null);
            List<String> offered = new ArrayList<>();
            // The offered users are read from the oneKeyDialog's userList argument, a parcelable
            // list of CommonUserListInfo whose first entry carries the id, not from its views.
            for (CommonUserListInfo info : shell.getSupportFragmentManager().findFragmentByTag("oneKeyDialog")
                    .getArguments().<CommonUserListInfo>getParcelableArrayList("userList")) {
                offered.add(info.first.id);
            }
            assertTrue(offered.toString(), offered.contains(eve.id));
            assertFalse(offered.contains(far.id));
            controller.pause().stop().destroy();
        } finally {
            // Because this runs in finally, the setting is cleared even when an assertion above
            // fails.
            server.state().appSetting.remove("user_sayhello");
        }
    }

    /** The greeting's line is picked from the server's few suggested lines; the one tapped becomes the greeting. */
    @Test
    public void greetingLineIsPickedFromTheSuggestedLines() throws Exception {
        // Two lines are added under the same topic key, and the line sheet later must show exactly
        // these two.
        server.addTopic("初认识", "你喜欢旅行吗？");
        server.addTopic("初认识", "今天过得怎么样？");
        User me = server.addUser("13803060021", "pw123456", 1, false, false, 0);
        me.city = "杭州市";
        User eve = server.addUser("13803060022", "pw123456", 2, true, false, 0);
        eve.city = "杭州市";
        eve.online = "free";
        server.state().appSetting.put("user_sayhello", 1);
        try {
            TestServer.signIn(me, i -> i.createdDate = "2026-01-01 10:00:00");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("cn.telrelix.app.v2.module.start.MainActivity").asSubclass(Activity.class)).setup();
            FragmentActivity shell = (FragmentActivity) controller.get();
            TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("signInDialog") != null);
            ((DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("signInDialog")).getDialog()
                    .findViewById(R.id.tv_text4).performClick();
            TestServer.until(() -> shell.getSupportFragmentManager().findFragmentByTag("oneKeyDialog") != null
                    && ((DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("oneKeyDialog")).getDialog() != null);
            DialogFragment oneKey = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("oneKeyDialog");
            // The picker reads MyApplication.topicCache, so the tap waits until the topic key has
            // been cached.
            TestServer.until(() -> MyApplication.topicCache.containsKey("初认识"));

            oneKey.getDialog().findViewById(R.id.rl_topic_group).performClick();
            // The line picker is a child of the one-key dialog, found by the tag
            // selectOneKeyLikeMessageDialog, and it is read right after the tap with no wait.
            DialogFragment lines = (DialogFragment) oneKey.getChildFragmentManager().findFragmentByTag("selectOneKeyLikeMessageDialog");
            View sheet = lines.getDialog().getWindow().getDecorView();
            // The sheet's list is located by type inside the dialog window's decor view, not by
            // id.
            List<String> offered = TestServer.rows(TestServer.find(sheet, RecyclerView.class));
            assertEquals(2, offered.size());
            assertTrue(offered.contains("今天过得怎么样？"));

            // Tapping a row must put its text into the one-key dialog's tv_topic_content, which is
            // awaited below.
            TestServer.rowOf(sheet, "今天过得怎么样？").performClick();
            TestServer.until(() -> "今天过得怎么样？".equals(((TextView) oneKey.getDialog().findViewById(R.id.tv_topic_content)).getText().toString()));
            controller.pause().stop().destroy();
        } finally {
            server.state().appSetting.remove("user_sayhello");
        }
    }
}
