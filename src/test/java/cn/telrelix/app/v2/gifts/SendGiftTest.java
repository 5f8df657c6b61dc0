/*
 * Follows one paid gift from a chat's gift keyboard to the server and back. The shelf and balance
 * are loaded into the GiftUtil and CallUtil singletons, a chat Container is built whose
 * ModuleProxy records and forwards messages, and the dialog opened by ShowGiftKeyUtil is clicked
 * through. The checks read the server's balances and the gift attachment of the one recorded
 * message.
 */
package cn.telrelix.app.v2.gifts;

import cn.telrelix.app.v2.TestServer;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.ShowGiftKeyUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In a chat, a user opens the gift keyboard, picks a gift and sends it; the server
 * takes the coins and credits the anchor, and the gift message goes into the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest {
    /**
     * Fetched by start, which runs before each test method.
     */
    private StubServer server;

    @Before
    public void start() {
        server = TestServer.get();
    }

    @Test
    public void giftFromChatIsPaidAndSent() throws Exception {
        User me = server.addUser("13807000031", "pw123456", 1, false, false, 100);
        User anchor = server.addUser("13807000032", "pw123456", 2, true, false, 0);
        server.addGift("玫瑰", 10);
        TestServer.signIn(me);

        // the gift shelf and balance, loaded as the main screen loads them (not a shelf an earlier test cached)
        GiftUtil.getInstance().setGiftInfoList(null);
        LangService api = ARouter.getInstance().navigation(LangService.class);
        api.giftList().subscribe(list -> {
            GiftOutInfo out = new GiftOutInfo();
            out.giftInfoList = list;
            GiftUtil.getInstance().setGiftInfoList(out);
        }, e -> { });
        api.userBalance().subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        // waitFor reports whether the condition held, so the assert fails the test if the shelf or
        // a balance of 100 never loads.
        assertTrue(TestServer.waitFor(() -> GiftUtil.getInstance().getGiftInfoList() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == 100));

        // the open chat sends what it is given
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<IMMessage> sent = new ArrayList<>();
        // Each message the dialog sends is recorded, then passed to MsgService; returning true
        // reports it as handled.
        Container container = new Container(chat, anchor.id, SessionTypeEnum.P2P, new ModuleProxy() {
            @Override
            public boolean sendMessage(IMMessage msg) {
                sent.add(msg);
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
                return true;
            }

            @Override
            public void refreshMessage(IMMessage msg) {
            }
        });
        ShowGiftKeyUtil.getInstance().showGiftKey(anchor.id, container, chat);

        Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        assertTrue(dialog instanceof SendGiftDialog);
        View[] cell = new View[1];
        // The first view tagged with a GiftWrapper is a gift cell, and it appears once the
        // dialog's grid is filled.
        assertTrue(TestServer.waitFor(() -> (cell[0] = TestServer.tagged(dialog.getView(), GiftWrapper.class)) != null));
        cell[0].performClick();
        // Runs the queued main-thread work so the pick is applied before send is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.bag_send).performClick();

        // The request log is the failure message, so a send that never arrives shows what the
        // server saw.
        assertTrue(server.state().requests().toString(), TestServer.waitFor(() -> sent.size() == 1));
        // 100 less the gift's 10 leaves 90, and the anchor is credited the same 10.
        assertEquals(90, me.balance, 0.001);
        assertEquals(10, anchor.diamond, 0.001);
        GiftAttachment attachment = (GiftAttachment) sent.get(0).getAttachment();
        assertNotNull(attachment);
        assertEquals("玫瑰", attachment.gift.name);
    }
}
