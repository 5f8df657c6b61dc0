/*
 * Runs the Message-tab search end to end against the stub server. A viewer and an anchor with a
 * set nickname are registered, and the viewer signs in. The main shell opens the Message tab, and
 * the test taps the search label there. The captured intent is checked and replayed into a real
 * SearchActivity. Its edit field is given text and an IME search action, and the result list is
 * polled until the expected row or the empty-state text shows. The second query runs on the same
 * screen, so the test also checks that the earlier match is gone rather than kept beside the empty
 * row.
 */
package cn.telrelix.app.v2.messages;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.SearchActivity;
import cn.telrelix.app.v2.module.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** From the Message tab's 搜索, a viewer finds an anchor by name; a name nobody has leaves the empty view. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void anchorIsFoundByNameAndNoMatchShowsEmpty() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800000561", "pw123456", 1, false, false, 10);
        // The second account's nickname is what the first query searches for, so it is set before
        // anything is signed in or opened.
        User dora = server.addUser("13800000562", "pw123456", 2, true, false, 0);
        dora.nickname = "Dora056";
        // The callback adjusts the signed-in info before the shell is built, so the shell starts
        // with this account marked as paid and with a creation time already set.
        TestServer.signIn(me, i -> {
            i.payed = true;
            i.createdDate = "2026-01-01 10:00:00";
        });
        // the Message tab's 搜索 opens the search
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(TestServer.clickText(MessageTabTest.open(shell.get()).getView(), "搜索"));
        // Robolectric only records the started intent. The activity is built from that same intent
        // below, so any extras the tab put in reach the search screen.
        Intent next = TestServer.nextStarted();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        EditText input = screen.findViewById(R.id.et_search);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The empty-state text is read from the activity's own resources, so the row check matches
        // whatever the adapter shows when nothing is found.
        String empty = screen.getString(R.string.no_data);

        input.setText("Dora056");
        // Setting the text alone starts no query; the editor action with the search id is what
        // triggers it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive asynchronously, so the row text is polled instead of read once.
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains("Dora056")));

        input.setText("无此人056");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestServer.waitFor(() -> TestServer.rows(list).contains(empty)));
        // This is checked only after the empty row has appeared, which proves the list was
        // replaced rather than appended to.
        assertFalse(TestServer.rows(list).contains("Dora056"));
        shell.pause().stop().destroy();
    }
}
