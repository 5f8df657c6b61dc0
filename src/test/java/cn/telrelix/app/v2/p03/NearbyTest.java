package cn.telrelix.app.v2.p03;

import cn.telrelix.app.v2.TestServer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;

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

/** P03 job 2: a man browsing "nearby" is shown the women anchors the server holds. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    private final StubServer server = TestServer.get();

    @Test
    public void listsNearbyAnchorsOfTheOtherSex() throws Exception {
        User me = server.addUser("13800000031", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800000032", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        User carl = server.addUser("13800000033", "pw123456", 1, true, false, 0);
        carl.nickname = "Carl";
        User dora = server.addUser("13800000034", "pw123456", 2, false, false, 0);
        dora.nickname = "Dora";
        TestServer.signIn(me);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment nearby = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.NEAR_BY_FRAGMENT)
                .withInt("mSex", 2).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commitNow();
        View root = host.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);

        // The server holds other tests' users too, so the list the screen got is read, not only its
        // first rows.
        assertTrue(TestServer.waitFor(() -> names(list).contains("Anna")));
        assertFalse(names(list).contains("Carl"));
        assertFalse(names(list).contains("Dora"));
        assertTrue(TestServer.texts(root).toString(), TestServer.texts(root).size() > 0);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((NearbyUserBean.ContentBean) o).getFirst().nickname);
        }
        return names;
    }
}
