package cn.telrelix.app.v2.p03;

import cn.telrelix.app.v2.TestServer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.view.dialog.OneOnlineDialog;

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
 * P03 job 6: the one-key dialog shows anchors online now; "one-key like" greets every one of them in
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
        CallUtil.getInstance().saveUserBalance(new UserBalanceInfo());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OneOnlineDialog dialog = new OneOnlineDialog();
        dialog.show(host.getSupportFragmentManager(), "oneKeyDialog");
        TestServer.until(() -> dialog.getDialog() != null
                && !((BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView)).getAdapter()).getData().isEmpty());
        List<String> shown = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            shown.add(((UserInfo) o).id);
        }
        assertTrue(shown.size() <= 4);
        assertFalse(shown.contains(off.id));

        dialog.getDialog().findViewById(R.id.rtv_like).performClick();
        TestServer.until(() -> shown.stream().allMatch(id -> server.state().requests().stream().anyMatch(r -> r.contains("assistant/" + id))));
        TestServer.until(() -> dialog.getDialog() == null || !dialog.isAdded());
    }
}
