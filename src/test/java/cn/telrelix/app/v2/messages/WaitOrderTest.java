/*
 * Checks the anchor's pending-order list against the stub server's task clock. A viewer messages
 * the anchor at the server's current time, which creates a task. The fragment is hosted in a bare
 * AppCompatActivity, and its list is polled for the viewer's nickname. The server clock is then
 * moved forward by exactly the task TTL and updateData is called. After that the list must show
 * the no-tasks text.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.message.WaitOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ImTasks;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertTrue;

/**
 * A user who wrote to the anchor is listed as a pending order until the reply time
 * runs out; the list then shows the empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitOrderTest {

    @Test
    public void writerIsPendingUntilTheTaskExpires() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000591", "pw123456", 2, true, false, 0);
        User ed = server.addUser("13800000592", "pw123456", 1, false, false, 10);
        ed.nickname = "Ed059";
        // The task is stamped with the server's own now(), so moving the clock by TTL_MS below
        // puts it exactly at expiry: created at t, checked at t + TTL_MS.
        server.tasks.message(ed, me, server.state().now());
        TestServer.signIn(me, i -> i.payed = true);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WaitOrderFragment orders = new WaitOrderFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        RecyclerView list = orders.getView().findViewById(R.id.recyclerView);
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("Ed059")));

        server.state().advanceClock(ImTasks.TTL_MS);
        // After the clock moves, updateData asks the fragment to reload; the empty text is then
        // polled for, because the reload completes asynchronously.
        orders.updateData();
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("目前没有未完成的任务")));
    }
}
