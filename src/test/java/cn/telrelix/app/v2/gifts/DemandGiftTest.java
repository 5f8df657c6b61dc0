/*
 * Drives the anchor's request-for-a-gift flow against the stub server. The first test signs in as
 * the anchor, opens the chat's gift keyboard through giftKeyboard, presses the ask button and
 * captures the outgoing request with a message-status observer. It then signs in as the user,
 * reaches the chat through chatFromHomeList, replays that request's attachment as an incoming
 * message and presses its give button. Both tests first load the gift shelf and balance into the
 * app-wide GiftUtil and CallUtil singletons through loadShelfAndBalance, before any screen reads
 * them. find walks a view tree for a view matched by type and, for Buttons, by label.
 */
package cn.telrelix.app.v2.gifts;

import cn.telrelix.app.v2.TestServer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.AnchorDemandGiftAttachment;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * In a chat an anchor close enough to the user asks for a gift from the gift keyboard;
 * the request arrives in the user's chat opened from his home list, whose button gives that gift
 * (the coins go to the anchor); an anchor not close enough is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandGiftTest {

    @Test
    public void anchorAsksAndTheUserGivesTheGift() throws Exception {
        StubServer server = TestServer.get();
        User anna = server.addUser("13807000061", "pw123456", 2, true, false, 0);
        anna.nickname = "Anna";
        anna.online = "free";
        User tom = server.addUser("13807000062", "pw123456", 1, false, false, 100);
        tom.nickname = "Tom";
        server.addGift("玫瑰", 10);
        // A relation of 30 is above the 20 set as client_giftRelation, so the ask goes through;
        // the refusal test uses 5 against the same 20.
        server.people.setRelation(anna, tom, 30);
        server.state().appSetting.put("client_giftRelation", 20);
        server.state().appSetting.put("anchor_askforgift", 1);
        TestServer.signIn(anna, i -> i.realpersonauthok = true);
        List<IMMessage> sent = new ArrayList<>();
        // requests for a gift only (screens of earlier tests may still be sending)
        Observer<IMMessage> status = m -> {
            if (m.getAttachment() instanceof AnchorDemandGiftAttachment) {
                sent.add(m);
            }
        };
        // Registered before the click so no status change of the request is missed, and removed
        // right after the wait so later tests do not add to this list.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(status, true);

        Fragment keyboard = giftKeyboard(TestServer.chatFromProfile(tom));
        keyboard.getView().findViewById(R.id.tv_gift_apply).performClick();
        TestServer.until(() -> !sent.isEmpty());
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(status, false);
        // The first captured status belongs to the request, and its session is the one it was sent
        // to, so it must be Tom's.
        IMMessage ask = sent.get(0);
        assertEquals(tom.id, ask.getSessionId());
        assertEquals("玫瑰", ((AnchorDemandGiftAttachment) ask.getAttachment()).gift.name);
        assertEquals("请求成功", ShadowToast.getTextOfLatestToast());

        // the request as it reaches the user's chat, opened from his home list
        TestServer.signIn(tom);
        // Tom's shelf and a balance of 100 are loaded as his main screen would load them,
        // replacing what the anchor's sign-in loaded.
        loadShelfAndBalance(100);
        P2PMessageActivity chat = chatFromHomeList(anna);
        double balance = tom.balance, diamond = anna.diamond; // after what his greeting cost and earned her
        RecyclerView list = find(chat.getWindow().getDecorView(), RecyclerView.class, null);
        // The anchor's request is replayed as a custom message from Anna whose body is the JSON of
        // the attachment she sent, so the chat shows it as he would receive it.
        NimStore.get().receive(anna.id, "Anna", SessionTypeEnum.P2P, MsgTypeEnum.custom, "", ask.getAttachment().toJson(false), null);
        // A one-element array lets the lambda below hand out the button it finds, since a lambda
        // may only capture effectively final locals.
        View[] give = new View[1];
        TestServer.until(() -> TestServer.rows(list) != null && (give[0] = list.findViewById(R.id.bt_send_gift)) != null);
        give[0].performClick();
        // The gift costs 10, so a balance B taken after the greeting falls to B - 10, and Anna's
        // diamonds rise by the same 10.
        TestServer.until(() -> tom.balance == balance - 10);
        assertEquals(diamond + 10, anna.diamond, 0.001);
    }

    @Test
    public void anchorNotCloseEnoughIsRefused() throws Exception {
        StubServer server = TestServer.get();
        User bella = server.addUser("13807000071", "pw123456", 2, true, false, 0);
        User sam = server.addUser("13807000072", "pw123456", 1, false, false, 100);
        sam.nickname = "Sam";
        server.addGift("玫瑰", 10);
        // 5 is below the threshold of 20, so this anchor may not ask.
        server.people.setRelation(bella, sam, 5);
        server.state().appSetting.put("client_giftRelation", 20);
        server.state().appSetting.put("anchor_askforgift", 1);
        TestServer.signIn(bella, i -> i.realpersonauthok = true);
        List<IMMessage> sent = new ArrayList<>();
        // requests for a gift only (screens of earlier tests may still be sending)
        Observer<IMMessage> status = m -> {
            if (m.getAttachment() instanceof AnchorDemandGiftAttachment) {
                sent.add(m);
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(status, true);

        Fragment keyboard = giftKeyboard(TestServer.chatFromProfile(sam));
        keyboard.getView().findViewById(R.id.tv_gift_apply).performClick();
        // When nothing is sent there is no event to wait for, so the test lets pending work run
        // for a fixed settle of 300 and then checks that no request was captured.
        TestServer.settle(300);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(status, false);
        assertTrue(sent.isEmpty());
        assertEquals("亲密度不够，无法索要礼物", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clears the cached shelf first so the wait cannot pass on a list an earlier step left, then
     * fetches the gift list and the balance through LangService and stores them where the screens
     * read them. Fetch errors are swallowed, so a failed fetch only leaves the wait's condition
     * unmet. The balance is compared with ==, which holds for the whole numbers these tests pass,
     * e.g. 100 or 0.
     */
    private static void loadShelfAndBalance(double balance) {
        GiftUtil.getInstance().setGiftInfoList(null);
        LangService api = ARouter.getInstance().navigation(LangService.class);
        api.giftList().subscribe(list -> {
            GiftOutInfo out = new GiftOutInfo();
            out.giftInfoList = list;
            GiftUtil.getInstance().setGiftInfoList(out);
        }, e -> { });
        api.userBalance().subscribe(b -> CallUtil.getInstance().saveUserBalance(b), e -> { });
        TestServer.until(() -> GiftUtil.getInstance().getGiftInfoList() != null
                && CallUtil.getInstance().getUserBalance().canUserCoin == balance);
    }

    /** The chat's gift button pressed and the first gift picked; the shelf loaded as the main screen loads it. */
    private static Fragment giftKeyboard(P2PMessageActivity chat) throws Exception {
        // Waits for a balance of 0, the anchor's balance in these tests.
        loadShelfAndBalance(0);
        // The gift button is located by its type and exact label.
        find(chat.getWindow().getDecorView(), Button.class, "赠送").performClick();
        TestServer.settle(100);
        Fragment dialog = chat.getSupportFragmentManager().findFragmentByTag("sendGiftDialog");
        View[] cell = new View[1];
        // The first view tagged with a GiftWrapper is a gift cell; the wait lasts until the dialog
        // has filled its grid.
        TestServer.until(() -> (cell[0] = TestServer.tagged(dialog.getView(), GiftWrapper.class)) != null);
        cell[0].performClick();
        TestServer.settle(50);
        // After the pick the ask button must be visible, since both tests click it on the returned
        // dialog.
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.tv_gift_apply).getVisibility());
        return dialog;
    }

    /** The anchor's row in the user's recommended list: its chat button greets her first, then opens the chat. */
    private static P2PMessageActivity chatFromHomeList(User anchor) throws Exception {
        // A bare host activity holds the recommended-list fragment fetched through ARouter;
        // commitNow attaches it at once so its views can be searched right away.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build(RoutConstants.Fragment.RECOMMEND_FRAGMENT).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        TestServer.until(() -> TestServer.rowOf(list, anchor.nickname) != null);
        // The first press greets her; the wait holds until a recent contact exists for her id,
        // i.e. until the greeting is stored.
        TestServer.rowOf(list, anchor.nickname).findViewById(R.id.rll_right).performClick();
        TestServer.until(() -> NimStore.get().queryRecentContact(anchor.id, SessionTypeEnum.P2P) != null);
        TestServer.settle(100);
        // A second press on the same, now greeted, row opens the chat, and the intent it starts is
        // used to build the chat activity.
        TestServer.rowOf(list, anchor.nickname).findViewById(R.id.rll_right).performClick();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, TestServer.nextStarted()).setup().get();
        TextView relation = chat.findViewById(R.id.tv_relation);
        // The relation label is filled from loaded data; waiting for its prefix ensures the chat
        // has loaded before it is returned.
        TestServer.until(() -> relation.getText().toString().startsWith("亲密度 "));
        return chat;
    }

    /**
     * Depth-first pre-order search returning the first view of the given type, or null when none
     * matches. With text null any view of that type matches; otherwise only a Button whose text
     * equals it. A Button is not a ViewGroup, so a non-matching Button ends that branch.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || v instanceof Button && text.equals(((Button) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
