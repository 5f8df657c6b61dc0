package cn.telrelix.app.v2.p06;

import cn.telrelix.app.v2.TestServer;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.mine.DiamondRechargeActivity;
import cn.telrelix.app.v2.module.mine.VipActivity;
import cn.telrelix.app.v2.view.dialog.CommonImLockDialog;
import cn.telrelix.app.v2.view.dialog.UnlockDialog;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.GetConcernListener;
import com.netease.nim.uikit.purview.SendAuthAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Calls;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P06 job 2: a user who is no VIP finds an anchor's chat locked: opening it shows the lock prompt
 * (recharge or VIP); asked to unlock, the chat uses a key from the bag when there is one, and
 * otherwise offers VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLockTest {

    @Test
    public void lockedChatOpensThePromptWhoseLeftButtonRecharges() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006621", "pw123456", 1, false, false, 100);
        User anna = server.addUser("13800006622", "pw123456", 2, true, false, 0);
        User vip = server.addUser("13800006623", "pw123456", 1, false, false, 100);
        vip.vipUntil = System.currentTimeMillis() + 24 * 3600 * 1000L;
        TestServer.signIn(me);

        // the kit asks whether the chat it opens is locked
        AppCompatActivity chat = openChat(anna);
        SendAuthAgent.getImLocked(anna.id, listener(new boolean[1]));
        TestServer.settle(100);
        CommonImLockDialog prompt = (CommonImLockDialog) chat.getSupportFragmentManager().findFragmentByTag("commonImLockDialog");
        assertTrue(TestServer.texts(prompt.getView()).contains("解锁后可继续聊天"));
        prompt.getView().findViewById(R.id.tv_left).performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(DiamondRechargeActivity.class.getName(), next.getComponent().getClassName());

        // a VIP's chat with her is not locked
        TestServer.signIn(vip);
        AppCompatActivity open = openChat(anna);
        DBUserInfoModelDao peers = MyApplication.getDaoSession().getDBUserInfoModelDao();
        TestServer.until(() -> !peers.load(Long.parseLong(anna.id)).getImLocked());
        SendAuthAgent.getImLocked(anna.id, listener(new boolean[1]));
        TestServer.settle(100);
        assertNull(open.getSupportFragmentManager().findFragmentByTag("commonImLockDialog"));
    }

    @Test
    public void unlockUsesAKeyFromTheBagElseOffersVip() throws Exception {
        StubServer server = TestServer.get();
        User me = server.addUser("13800006631", "pw123456", 1, false, false, 100);
        User bella = server.addUser("13800006632", "pw123456", 2, true, false, 0);
        User cora = server.addUser("13800006633", "pw123456", 2, true, false, 0);
        Calls.Card key = server.calls.giveGoods(me, "钥匙", "key", 0, 1);
        TestServer.signIn(me);
        AppCompatActivity chat = openChat(bella);

        boolean[] opened = new boolean[1];
        SendAuthAgent.unlockShow(0, bella.id, listener(opened));
        UnlockDialog[] dialog = new UnlockDialog[1];
        TestServer.until(() -> (dialog[0] = (UnlockDialog) chat.getSupportFragmentManager().findFragmentByTag("unlockDialog")) != null);
        TextView open = dialog[0].getView().findViewById(R.id.tv_open_key);
        assertEquals("确认解锁", open.getText().toString());
        open.performClick();
        TestServer.until(() -> opened[0]);
        assertTrue(server.people.unlockedChat(me, bella));
        assertEquals(0, key.count);
        DBUserInfoModelDao peers = MyApplication.getDaoSession().getDBUserInfoModelDao();
        assertTrue(peers.load(Long.parseLong(bella.id)).getUnlock());

        // the key is used up: the next locked chat offers VIP instead
        AppCompatActivity other = openChat(cora);
        SendAuthAgent.unlockShow(0, cora.id, listener(new boolean[1]));
        TestServer.until(() -> (dialog[0] = (UnlockDialog) other.getSupportFragmentManager().findFragmentByTag("unlockDialog")) != null);
        open = dialog[0].getView().findViewById(R.id.tv_open_key);
        assertEquals("购买会员 立刻解锁", open.getText().toString());
        open.performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(server.people.unlockedChat(me, cora));
    }

    private static CallBackListener listener(boolean[] opened) {
        return new CallBackListener() {
            @Override
            public void OnSuccess(String msg) {
                opened[0] = true;
            }

            @Override
            public void OnError(String msg) {
            }
        };
    }

    /** The chat opened from a chat button, the peer loaded into the local store as the chat loads it. */
    private static AppCompatActivity openChat(User peer) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SessionHelper.startP2PSession(host, peer.id, 0, peer.nickname, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SendAuthAgent.getUserInfo(peer.id, new GetConcernListener() {
            @Override
            public void getUserState(boolean a, int b, boolean c, String d, String e, double f, boolean g) {
            }

            @Override
            public void getValidState(boolean a, boolean b, String c, String d, String e, double f, String g) {
            }
        });
        DBUserInfoModelDao peers = MyApplication.getDaoSession().getDBUserInfoModelDao();
        TestServer.until(() -> peers.load(Long.parseLong(peer.id)) != null);
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }
}
