/*
 * Hosts an anchor's Mine fragment in a bare FragmentActivity, refreshes it and waits until the
 * function grid shows its gift box tile. It then clicks each fixed link by view id and each grid
 * tile by label. After each click it compares the simple class name of the next started activity
 * with the expected page. LinkedHashMap keeps the clicks in insertion order, so a failure names
 * the first entry in the listed order whose page did not match.
 */
package cn.telrelix.app.v2.mine;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.User;

import static org.junit.Assert.assertEquals;

/** Each link of an anchor's Mine tab opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MineLinksTest {

    @Test
    public void linksOpenTheirPages() throws Exception {
        User me = TestServer.user("Anna", 2, true, 0);
        TestServer.signIn(me);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment fragment = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The grid tiles come from the refresh, so nothing in them can be clicked until the
        // awaited tile appears.
        fragment.getBinding().smartRefreshLayout.autoRefresh();
        TestServer.until(() -> TestServer.rows(fragment.getBinding().rvMineFun).contains("礼物盒"));

        Map<Integer, String> links = new LinkedHashMap<>();
        links.put(R.id.modify_data, "EditUserInfoActivity");
        links.put(R.id.ll_attention, "AttentionActivity");
        links.put(R.id.ll_fans, "FollowedMeListActivity");
        links.put(R.id.ll_guard, "GuardListActivity");
        links.put(R.id.mine_wallet_ll, "MyAnchorWalletActivity");
        links.put(R.id.mine_task_ll, "TaskActivity");
        links.put(R.id.rl_recharge, "DiamondRechargeActivity");
        links.put(R.id.mine_share_rl, "NewShareMakeActivity");
        for (Map.Entry<Integer, String> link : links.entrySet()) {
            fragment.getView().findViewById(link.getKey()).performClick();
            // opened consumes one started intent per click, so each comparison reads the intent
            // that this click started.
            assertEquals(link.getValue(), opened());
        }

        Map<String, String> tiles = new LinkedHashMap<>();
        tiles.put("背包", "NewMineBagActivity");
        tiles.put("我的积分", "IntegralActivity");
        tiles.put("礼物盒", "GiftBoxActivity");
        tiles.put("在线时长", "AnchorStatisticsActivity");
        tiles.put("投诉建议", "MyComplaintActivity");
        tiles.put("认证中心", "CertificationCenterActivity");
        tiles.put("系统设置", "SettingActivity");
        for (Map.Entry<String, String> tile : tiles.entrySet()) {
            TestServer.rows(fragment.getBinding().rvMineFun);
            // Tiles are found by their label text, not by position, so reordering the grid does
            // not break the check.
            TestServer.rowOf(fragment.getBinding().rvMineFun, tile.getKey()).performClick();
            assertEquals(tile.getValue(), opened());
        }
        host.pause().stop().destroy();
    }

    /**
     * Keeps only the text after the last dot, so a name ending in ".SettingActivity" becomes
     * "SettingActivity"; with no dot, lastIndexOf gives -1 and the whole name is kept.
     */
    private static String opened() throws Exception {
        Intent next = TestServer.nextStarted();
        String name = next.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
