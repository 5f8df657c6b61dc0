package cn.telrelix.app.v2.p03;

import cn.telrelix.app.v2.TestServer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.UiParamsInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;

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

/**
 * P03 job 1, anchor side: an anchor's home tag lists the users (not the anchors); a tag of users
 * online leaves out those offline.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorTagListTest {
    private final StubServer server = TestServer.get();

    @Test
    public void tagListsUsersAndOnlineTagOnlyThoseOnline() throws Exception {
        User me = server.addUser("13803010001", "pw123456", 2, true, false, 0);
        User ken = server.addUser("13803010002", "pw123456", 1, false, false, 0);
        ken.nickname = "Ken0301";
        ken.online = "free";
        User lou = server.addUser("13803010003", "pw123456", 1, false, false, 0);
        lou.nickname = "Lou0301";
        User amy = server.addUser("13803010004", "pw123456", 2, true, false, 0);
        amy.nickname = "Amy0301";
        amy.online = "free";
        TestServer.signIn(me);

        RecyclerView all = show(tag("promotion", "anchor/users"));
        TestServer.until(() -> names(all).contains("Ken0301") && names(all).contains("Lou0301"));
        assertFalse(names(all).contains("Amy0301"));

        RecyclerView online = show(tag("online", "anchor/users?online=true&trueface=true"));
        TestServer.until(() -> names(online).contains("Ken0301"));
        assertFalse(names(online).contains("Lou0301"));
    }

    private static UiTagInfo tag(String key, String url) {
        UiTagInfo tag = new UiTagInfo();
        tag.key = key;
        tag.title = key;
        tag.viewmode = "user_list";
        tag.url = url;
        tag.params = new UiParamsInfo();
        tag.params.pagesize = 100;
        return tag;
    }

    private static RecyclerView show(UiTagInfo tag) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.COMMON_TAG_FRAGMENT)
                .withParcelable("uiTagInfo", tag).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView().findViewById(R.id.recyclerView);
    }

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
