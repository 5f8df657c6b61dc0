/*
 * Checks buying another user's paid private album under Robolectric against the stub server. Both
 * tests make a buyer with a coin balance and an anchor owner, add a private album priced at 60,
 * and call tapBuy. tapBuy adds one photo, signs the buyer in, seeds the app's cached balance,
 * opens the album screen and confirms the purchase in the tips dialog. The tests then read both
 * balances, the album's buyers, the pay button and the server's request log.
 */
package cn.telrelix.app.v2.users;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.TestServer;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.mine.SeePersonAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.People;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Buying another user's private album pays its price and unlocks its photos; one costing more
 * coins than I have is not bought, and I am sent to recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumBuyTest {

    @Test
    public void buysPrivateAlbum() {
        // Balance 100 against a price of 60 is enough, so the purchase goes through.
        User me = TestServer.user("Ming", 1, false, 100);
        User anna = TestServer.user("Anna", 2, true, 0);
        People.Album album = TestServer.get().people.createAlbum(anna, "private", "pay", 60);
        SeePersonAlbumActivity activity = tapBuy(me, anna, album);

        // The pay button is hidden once the album is unlocked.
        TestServer.until(() -> activity.getBinding().tvPayAlbum.getVisibility() == View.GONE);
        // 100 - 60 leaves the buyer 40 coins, and the owner receives the full 60 as diamonds.
        assertEquals(40, me.balance, 0.001);
        assertEquals(60, anna.diamond, 0.001);
    }

    @Test
    public void tooFewCoinsLeadsToRecharge() throws Exception {
        // Balance 20 is below the price of 60.
        User me = TestServer.user("Ming", 1, false, 20);
        User anna = TestServer.user("Anna", 2, true, 0);
        People.Album album = TestServer.get().people.createAlbum(anna, "private", "pay", 60);
        SeePersonAlbumActivity activity = tapBuy(me, anna, album);

        TestServer.until(() -> activity.getSupportFragmentManager().findFragmentByTag("noMoneyDialog") != null);
        TestServer.settle(300);
        assertEquals(20, me.balance, 0.001);
        assertTrue(album.buyers.isEmpty());
        // No buy request reached the server, so the app refused by itself, comparing the price
        // with its cached balance.
        assertFalse(TestServer.get().state().requests().toString().contains("/user/albums/" + album.id + "/buy"));
        // The pay button stays shown, since nothing was unlocked.
        assertEquals(View.VISIBLE, activity.getBinding().tvPayAlbum.getVisibility());
    }

    /** Signed in as me, opens anna's paid album with one photo and confirms buying it. */
    private static SeePersonAlbumActivity tapBuy(User me, User anna, People.Album album) {
        TestServer.get().people.addPhoto(album, "http://127.0.0.1/p1.jpg");
        TestServer.signIn(me);
        // The app's cached balance is set to the server's, since the refusal above is made without
        // a request and so rests on this value.
        UserBalanceInfo balance = new UserBalanceInfo();
        balance.canUserCoin = me.balance;
        CallUtil.getInstance().saveUserBalance(balance);

        // The extras match the server album: its id, its owner, pay access and a price of "60",
        // the price both tests use.
        EstablishAlbumsInfo info = new EstablishAlbumsInfo();
        info.id = album.id;
        info.userid = anna.id;
        info.content = "private";
        info.accessMode = "pay";
        info.coinPrice = "60";
        UserInfo owner = new UserInfo();
        owner.id = anna.id;
        owner.nickname = anna.nickname;
        // Cast to Parcelable to choose that putExtra overload for the owner.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeePersonAlbumActivity.class)
                .putExtra("albumsInfo", info).putExtra("albumIsShow", false)
                .putExtra("mOtherUserInfo", (Parcelable) owner);
        SeePersonAlbumActivity activity = Robolectric.buildActivity(SeePersonAlbumActivity.class, intent).setup().get();
        // The pay button appears only after the screen has loaded the album, so the tap waits for
        // it.
        TestServer.until(() -> activity.getBinding().tvPayAlbum.getVisibility() == View.VISIBLE);

        activity.getBinding().tvPayAlbum.performClick();
        TestServer.until(() -> activity.getSupportFragmentManager().findFragmentByTag("photoTipsDiaLog") != null);
        // Confirming either buys the album or, without enough coins, leads to the no-money dialog.
        activity.getSupportFragmentManager().findFragmentByTag("photoTipsDiaLog").getView()
                .findViewById(R.id.photo_tips_see).performClick();
        return activity;
    }
}
