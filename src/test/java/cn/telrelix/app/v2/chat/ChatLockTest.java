/*
 * Covers the locked chat for users without VIP. The first test opens an anchor's chat from her
 * profile and finds the lock dialog by its fragment tag. It checks the dialog's text and that its
 * left button starts the diamond recharge screen, then signs in a user with a day of VIP and
 * expects no dialog. The second test gives the user one key and unlocks one anchor's chat through
 * the unlock dialog, checking the server, the key count and the local greenDAO record. A second
 * anchor's chat then offers VIP, and its button starts the VIP screen without unlocking.
 */
package cn.telrelix.app.v2.chat;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.module.mine.DiamondRechargeActivity;
import cn.telrelix.app.v2.module.mine.VipActivity;
import cn.telrelix.app.v2.view.dialog.CommonImLockDialog;
import cn.telrelix.app.v2.view.dialog.UnlockDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A user who is no VIP finds an anchor's chat locked: opening it shows the lock prompt
 * (recharge or VIP); the chat's key unlocks it with a key from the bag when there is one, and
 * otherwise offers VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLockTest {

    @Test
    public void lockedChatOpensThePromptWhoseLeftButtonRecharges() throws Exception {
        StubServer server = TestServer.get();
        // Starts with 100 coins and no VIP; the VIP user below has the same balance, so the lock
        // follows from VIP alone.
        User me = server.addUser("13800006621", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800006622", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        User vip = server.addUser("13800006623", "pw123456", 1, false, false, 100);
        // vipUntil is in milliseconds: now plus 24 * 3600 * 1000 = 86,400,000 ms, a day ahead.
        vip.vipUntil = System.currentTimeMillis() + 24 * 3600 * 1000L;
        TestServer.signIn(me);

        AppCompatActivity chat = TestServer.chatFromProfile(anna);
        TestServer.until(() -> chat.getSupportFragmentManager().findFragmentByTag("commonImLockDialog") != null);
        CommonImLockDialog prompt = (CommonImLockDialog) chat.getSupportFragmentManager().findFragmentByTag("commonImLockDialog");
        assertTrue(TestServer.texts(prompt.getView()).contains("解锁后可继续聊天"));
        prompt.getView().findViewById(R.id.tv_left).performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(DiamondRechargeActivity.class.getName(), next.getComponent().getClassName());

        // a VIP's chat with her is not locked
        TestServer.signIn(vip);
        AppCompatActivity open = TestServer.chatFromProfile(anna);
        // A dialog that should not appear cannot be polled for, so the test lets work run for 100
        // ms before checking that none was added.
        TestServer.settle(100);
        assertNull(open.getSupportFragmentManager().findFragmentByTag("commonImLockDialog"));
    }

    @Test
    public void unlockUsesAKeyFromTheBagElseOffersVip() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006631", "pw123456", 1, false, false, 100);
        User bella = server.addUser("13800006632", "pw123456", 2, true, false, 0);
        bella.nickname = "Bella";
        User cora = server.addUser("13800006633", "pw123456", 2, true, false, 0);
        cora.nickname = "Cora";
        // The last argument, 1, is the count that the unlock takes to 0; the same Card object is
        // read afterwards.
        Calls.Card key = server.calls.giveGoods(me, "钥匙", "key", 0, 1);
        TestServer.signIn(me);
        AppCompatActivity chat = TestServer.chatFromProfile(bella);

        View unlock = chat.findViewById(R.id.tv_unlock);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        unlock.performClick();
        UnlockDialog[] dialog = new UnlockDialog[1];
        // The array slot lets the lambda keep the dialog it finds, since a lambda cannot assign a
        // local variable.
        TestServer.until(() -> (dialog[0] = (UnlockDialog) chat.getSupportFragmentManager().findFragmentByTag("unlockDialog")) != null);
        TextView open = dialog[0].getView().findViewById(R.id.tv_open_key);
        // With a key in the bag the dialog's button confirms the unlock.
        assertEquals("确认解锁", open.getText().toString());
        open.performClick();
        TestServer.until(() -> unlock.getVisibility() == View.GONE);
        assertTrue(server.people.unlockedChat(me, bella));
        assertEquals(0, key.count);
        DBUserInfoModelDao peers = MyApplication.getDaoSession().getDBUserInfoModelDao();
        // The unlock is also stored locally: the peer's row, loaded by her numeric id, has unlock
        // set.
        assertTrue(peers.load(Long.parseLong(bella.id)).getUnlock());

        // the key is used up: the next locked chat offers VIP instead
        AppCompatActivity other = TestServer.chatFromProfile(cora);
        other.findViewById(R.id.tv_unlock).performClick();
        TestServer.until(() -> (dialog[0] = (UnlockDialog) other.getSupportFragmentManager().findFragmentByTag("unlockDialog")) != null);
        open = dialog[0].getView().findViewById(R.id.tv_open_key);
        // With the key count at 0, the same button offers to buy VIP instead.
        assertEquals("购买会员 立刻解锁", open.getText().toString());
        open.performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // Starting the VIP screen unlocks nothing on the server by itself.
        assertFalse(server.people.unlockedChat(me, cora));
    }
}
