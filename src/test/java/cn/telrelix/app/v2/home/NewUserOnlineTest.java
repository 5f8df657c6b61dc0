/*
 * Checks that the routed new-users-online fragment lists a user with an online value and leaves
 * out one without. The signed-in account is set up with the same addUser flags as the anchors in
 * the other tests. The fragment is added to a bare activity, and names reads nicknames from the
 * adapter data while loading is awaited.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An anchor's "new users online" list shows the users online now, not those offline. */
@RunWith(RobolectricTestRunner.class)
public class NewUserOnlineTest {
    private final StubServer server = TestServer.get();

    @Test
    public void listsUsersOnlineNow() throws Exception {
        User me = server.addUser("13800000341", "pw123456", 2, true, false, 0);
        User ivan = server.addUser("13800000342", "pw123456", 1, false, false, 0);
        ivan.nickname = "Ivan";
        // Only this user gets an online value, and the next one keeps the default; that field
        // alone separates the two in the list.
        ivan.online = "free";
        User jack = server.addUser("13800000343", "pw123456", 1, false, false, 0);
        jack.nickname = "Jack";
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.NEW_USER_ONLINE_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = host.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);

        assertTrue(TestServer.waitFor(() -> names(list).contains("Ivan")));
        // This runs after the online user has appeared, so the data has loaded.
        assertFalse(names(list).contains("Jack"));
    }

    /**
     * Returns an empty list while the RecyclerView or its adapter is missing, so waitFor can keep
     * calling it before the fragment is laid out; each item is read as a UserInfo.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list == null || list.getAdapter() == null) {
            return names;
        }
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((UserInfo) o).nickname);
        }
        return names;
    }
}
