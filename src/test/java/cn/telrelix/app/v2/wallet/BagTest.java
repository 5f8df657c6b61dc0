/*
 * Drives the bag screens against the stub server. Each test makes an account with TestServer.user,
 * gives it cards through server.calls.giveCard, signs in and then builds NewMineBagActivity or
 * MineBagActivity. It waits with TestServer.until for the lists, dialogs and balances, which fill
 * asynchronously. Results are checked both on screen and directly on the server's User and
 * Calls.Card objects. beanTab finds the gold-bean page among the activity's fragments, which may
 * not exist yet when the screen opens.
 */
package cn.telrelix.app.v2.wallet;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.mine.MineBagActivity;
import cn.telrelix.app.v2.module.mine.MyBagFragment;
import cn.telrelix.app.v2.module.mine.NewMineBagActivity;
import cn.telrelix.app.v2.view.dialog.BagDialog;
import cn.telrelix.app.v2.view.dialog.ChangeGoldBeansDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My bag. An anchor exchanges a gold-bean gift for its beans (the gift leaves the bag,
 * the beans arrive); a user's card opens the place where it is used.
 */
@RunWith(RobolectricTestRunner.class)
public class BagTest {

    @Test
    public void anchorExchangesABeanGiftForBeans() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("背包主播", 2, true, 0);
        Calls.Card rose = server.calls.giveCard(me, "玫瑰", 3);
        // Three roses at 10 beans each make the exchange worth 3 × 10 = 30 beans, the number in
        // the toast and the balance later.
        rose.goodsType = "gamecoin";
        rose.gameCoinValue = 10;
        server.calls.giveCard(me, "语音卡", 1);
        TestServer.signIn(me);

        NewMineBagActivity screen = Robolectric.buildActivity(NewMineBagActivity.class).setup().get();
        // The pager creates its pages after setup returns, so beanTab can still be null or have no
        // view at first.
        TestServer.until(() -> beanTab(screen) != null && beanTab(screen).getView() != null);
        MyBagFragment beans = beanTab(screen);
        TestServer.until(() -> beans.getBinding().balanceText.getText().toString().equals("0金豆"));
        List<String> rows = TestServer.rows(beans.getBinding().recyclerView);
        // The gold-bean page lists only gamecoin goods: the rose with its count x3, but not the
        // voice card.
        assertTrue(rows.toString(), rows.contains("玫瑰") && rows.contains("x3") && !rows.contains("语音卡"));

        // The first row is the rose, and tapping it opens the exchange dialog in the fragment's
        // child manager.
        beans.getBinding().recyclerView.getChildAt(0).performClick();
        TestServer.until(() -> {
            Fragment f = beans.getChildFragmentManager().findFragmentByTag("changeGoldBeansDialog");
            return f != null && f.getView() != null;
        });
        ((ChangeGoldBeansDialog) beans.getChildFragmentManager().findFragmentByTag("changeGoldBeansDialog"))
                .getBinding().btSubmit.performClick();
        TestServer.until(() -> "兑换成功，获得30金豆".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.until(() -> beans.getBinding().balanceText.getText().toString().equals("30金豆"));
        // The server's own account and card are read: beans go 0 → 30 and the rose count falls
        // from 3 to 0, so the row disappears.
        assertEquals(30.0, me.gameCoin, 0);
        assertEquals(0, rose.count);
        List<String> after = TestServer.rows(beans.getBinding().recyclerView);
        assertTrue(after.toString(), !after.contains("玫瑰"));
    }

    @Test
    public void aUsersCardOpensWhereItIsUsed() throws Exception {
        StubServer server = TestServer.get();
        User me = TestServer.user("背包用户", 1, false, 0);
        server.calls.giveCard(me, "视频卡", 2);
        TestServer.signIn(me);

        MineBagActivity screen = Robolectric.buildActivity(MineBagActivity.class).setup().get();
        RecyclerView list = screen.mRecycleView;
        TestServer.until(() -> TestServer.rows(list).contains("视频卡"));
        View card = list.getChildAt(0);
        // Each row carries its BagGiftInfo as the view tag, which ties the first child to the
        // video card.
        assertEquals("视频卡", ((BagGiftInfo) card.getTag()).goodsInfo.name);
        card.performClick();
        BagDialog dialog = (BagDialog) screen.getSupportFragmentManager().findFragmentByTag("bagDialog");
        assertTrue(TestServer.texts(dialog.getView()).toString(),
                TestServer.texts(dialog.getView()).contains("与女神视频通话"));
        // The open button starts MainActivity with a taskGoToUrlModel pointing at position 0,
        // child 2.
        dialog.getBinding().tvOpenBtn.performClick();
        Intent next = TestServer.nextStarted();
        assertEquals("cn.telrelix.app.v2.module.start.MainActivity", next.getComponent().getClassName());
        TaskGoToUrlModel target = next.getParcelableExtra("taskGoToUrlModel");
        assertEquals(0, target.getPosition());
        assertEquals(2, target.getChildPosition());
    }

    @Test
    public void aTypeWithoutATitleLeavesTheTabsOnTheirPages() {
        StubServer server = TestServer.get();
        User me = TestServer.user("背包用户", 1, false, 0);
        // The car goods type is given to 座驾 while the voice card keeps the default type.
        server.calls.giveCard(me, "座驾", 1).goodsType = "car";
        server.calls.giveCard(me, "语音卡", 1);
        TestServer.signIn(me);

        NewMineBagActivity screen = Robolectric.buildActivity(NewMineBagActivity.class).setup().get();
        TestServer.until(() -> screen.getBinding().viewPager.getAdapter() != null);
        // The indicator must show exactly as many titles as the pager has pages, or tapping a
        // title would land on the wrong page.
        assertEquals(TestServer.texts(screen.getBinding().magicIndicator).size(),
                screen.getBinding().viewPager.getAdapter().getCount());
        // Tapping the 折扣卡 title must bring up the page whose list holds the voice card.
        assertTrue(TestServer.clickText(screen.getBinding().magicIndicator, "折扣卡"));
        MyBagFragment page = (MyBagFragment) ((HomeAdapter) screen.getBinding().viewPager.getAdapter())
                .getItem(screen.getBinding().viewPager.getCurrentItem());
        TestServer.until(() -> page.getView() != null);
        assertTrue(TestServer.rows(page.getBinding().recyclerView).contains("语音卡"));
    }

    @Test
    public void leavingTheBagAnswers100() {
        TestServer.signIn(TestServer.user("背包用户", 1, false, 0));
        NewMineBagActivity screen = Robolectric.buildActivity(NewMineBagActivity.class).setup().get();
        screen.getBinding().titleBar.back.performClick();
        assertTrue(screen.isFinishing());
        // Going back finishes the bag with result code 100.
        assertEquals(100, shadowOf(screen).getResultCode());
    }

    /**
     * Scans the activity's fragments for the MyBagFragment whose goodsType argument is gamecoin
     * and returns null while that page has not been added yet.
     */
    private static MyBagFragment beanTab(NewMineBagActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyBagFragment && "gamecoin".equals(f.getArguments().getString("goodsType"))) {
                return (MyBagFragment) f;
            }
        }
        return null;
    }
}
