/*
 * Opens the new-users-online list as an anchor in a bare activity and presses one user's chat
 * button twice. The first press must store a greeting as the last P2P message with that user. The
 * second must leave that message in place and start the chat activity instead. rowOf maps the
 * laid-out rows to the adapter's data to find a row by nickname.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An anchor greets a new user from the home list; a user already greeted is not greeted
 * again, the same button opens the chat instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetUserTest {
    /**
     * JUnit makes a new instance for each test, so this runs once per test.
     */
    private final StubServer server = TestServer.get();

    @Test
    public void greetsOnceThenOpensTheChat() throws Exception {
        User me = server.addUser("13800000351", "pw123456", 2, true, false, 0);
        User kim = server.addUser("13800000352", "pw123456", 1, false, false, 0);
        kim.nickname = "Kim";
        kim.online = "free";
        TestServer.signIn(me);
        // The signed-in profile is edited in place before the list opens: a header image address
        // and both verification flags are set.
        UserInfo info = UserUtil.getInstance().getUserInfo();
        info.headerImg = server.baseUrl() + "files/me.jpg";
        info.realpersonauthok = true;
        info.truefaceauthok = true;

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.NEW_USER_ONLINE_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.getWindow().getDecorView().findViewById(R.id.recyclerView);
        assertTrue(TestServer.waitFor(() -> rowOf(list, "Kim") != null));

        rowOf(list, "Kim").findViewById(R.id.rll_right).performClick();
        assertTrue(TestServer.waitFor(() -> NimStore.get().queryLastMessage(kim.id, SessionTypeEnum.P2P) != null));
        IMMessage greeting = NimStore.get().queryLastMessage(kim.id, SessionTypeEnum.P2P);
        assertNotNull(greeting);
        assertEquals(kim.id, greeting.getSessionId());

        // Takes off any activity the first press started, so the final check reads only what the
        // second press starts.
        shadowOf(host).getNextStartedActivity();
        rowOf(list, "Kim").findViewById(R.id.rll_right).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The same object as before, so the second press stored no new message.
        assertSame(greeting, NimStore.get().queryLastMessage(kim.id, SessionTypeEnum.P2P));
        assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("P2PMessageActivity"));
    }

    /**
     * Only rows currently laid out are searched. The adapter position less the header count gives
     * the data index, e.g. with one header the row at position 3 is item 2; positions outside the
     * data, such as headers, are skipped.
     */
    private static View rowOf(RecyclerView list, String name) {
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int pos = list.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount();
            if (pos >= 0 && pos < adapter.getData().size() && name.equals(((UserInfo) adapter.getData().get(pos)).nickname)) {
                return row;
            }
        }
        return null;
    }
}
