/*
 * Opens TaskActivity against the stub server and reads its ExpandableListView. Both tests wait
 * until the adapter has one group and it is expanded, then click flat position 1, the first task
 * under the group header. The first expects the sign-in dialog fragment; the second first marks
 * today's sign-in through LangService, then expects the done toast and no dialog. shown() lays the
 * list out so its rows can be read as text.
 */
package cn.telrelix.app.v2.anchorside;

import cn.telrelix.app.v2.TestServer;

import android.view.View;
import android.widget.ExpandableListView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.mine.TaskActivity;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * An anchor's task list shows her tasks by group; an open sign-in task opens the
 * sign-in dialog, and once done today it only says it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    @Test
    public void openTaskLeadsToItsDialog() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000031", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);

        ActivityController<TaskActivity> screen = Robolectric.buildActivity(TaskActivity.class).setup();
        ExpandableListView list = screen.get().findViewById(R.id.task_list_view);
        // Waiting for one expanded group makes flat position 1 that group's first child rather
        // than another header.
        TestServer.until(() -> list.getExpandableListAdapter().getGroupCount() == 1 && list.isGroupExpanded(0));
        List<String> rows = shown(list);
        // The group title and the task label must both be among the rendered texts; the row list
        // is the failure message.
        assertTrue(rows.toString(), rows.contains("每日任务") && rows.contains("每日领金币"));

        // Flat position 0 is the group header and 1 its first child, the sign-in task whose dialog
        // is then awaited.
        list.performItemClick(null, 1, 0);
        TestServer.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag("signInDialog") != null);
        screen.pause().stop().destroy();
    }

    @Test
    public void doneTaskOnlySaysSo() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13813000032", "pw123456", 2, true, false, 0);
        TestServer.signIn(me);
        // signed in today, as the sign-in dialog does
        String[] done = new String[1];
        // The one-slot array lets the lambdas record the outcome: success stores the reply, and an
        // error stores an empty string, so the wait below ends on either, with null meaning still
        // pending.
        ARouter.getInstance().navigation(LangService.class).everyDaySignIn().subscribe(s -> done[0] = s, e -> done[0] = "");
        TestServer.until(() -> done[0] != null);

        ActivityController<TaskActivity> screen = Robolectric.buildActivity(TaskActivity.class).setup();
        ExpandableListView list = screen.get().findViewById(R.id.task_list_view);
        TestServer.until(() -> list.getExpandableListAdapter().getGroupCount() == 1 && list.isGroupExpanded(0));
        list.performItemClick(null, 1, 0);
        // Settles 100 ms so that any dialog would already have been added before its absence is
        // asserted.
        TestServer.settle(100);
        assertTrue("任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("signInDialog"));
        screen.pause().stop().destroy();
    }

    private static List<String> shown(ExpandableListView list) {
        // An unlaid-out ListView has no child views, so it is measured and laid out at 720×4000 px
        // before texts reads its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return TestServer.texts(list);
    }
}
