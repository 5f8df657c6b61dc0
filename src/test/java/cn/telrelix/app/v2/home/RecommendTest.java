/*
 * Checks the routed recommend fragment. After sign-in it must list the online anchor expected for
 * the viewer and not the other one. A FilterEvent posted on the default EventBus, with startOld 90
 * and endOld 99, must then empty the list and show the no_data text. names reads nicknames only
 * from SameCityInfo rows that carry a user.
 */
package cn.telrelix.app.v2.home;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.module.start.model.FilterEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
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

/**
 * A man's recommended list shows women anchors; a filter nobody matches leaves the list
 * empty and shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    private final StubServer server = TestServer.get();

    @Test
    public void listsAnchorsThenEmptyPageForAFilterNobodyMatches() throws Exception {
        User me = server.addUser("13800000361", "pw123456", 1, false, false, 100);
        User lena = server.addUser("13800000362", "pw123456", 2, true, false, 0);
        lena.nickname = "Lena";
        lena.online = "free";
        // This user differs from the expected anchor only in the third addUser argument, so its
        // absence isolates that rule.
        User moe = server.addUser("13800000363", "pw123456", 1, true, false, 0);
        moe.nickname = "Moe";
        moe.online = "free";
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.RECOMMEND_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = host.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);

        assertTrue(TestServer.waitFor(() -> names(list).contains("Lena")));
        assertFalse(names(list).contains("Moe"));

        FilterEvent filter = new FilterEvent();
        // A range from startOld 90 to endOld 99 is meant to match none of the users.
        filter.startOld = 90;
        filter.endOld = 99;
        // The fragment gets the filter only through EventBus; nothing calls it directly.
        EventBus.getDefault().post(filter);
        String noData = host.getString(R.string.no_data);
        // Both must hold: the data is empty and the no_data text is drawn inside the list, so an
        // empty adapter without the empty page fails.
        assertTrue(TestServer.waitFor(() -> names(list).isEmpty() && TestServer.texts(list).contains(noData)));
    }

    /**
     * Returns an empty list while the list or adapter is missing, so waitFor can keep calling it;
     * rows whose userInfo is null add no name.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list == null || list.getAdapter() == null) {
            return names;
        }
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            SameCityInfo row = (SameCityInfo) o;
            if (row.userInfo != null) {
                names.add(row.userInfo.nickname);
            }
        }
        return names;
    }
}
