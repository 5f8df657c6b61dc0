package cn.telrelix.app.v2.find;

import cn.telrelix.app.v2.TestServer;

import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.GameResultEvent;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;
import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.Games;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;

/**
 * In a chat the server allows the lucky gift, the gift keyboard loads the game; a coin
 * prize then shows in the player's balance and is reported back to the server; a gift prize adds no
 * coins but is reported all the same.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyGiftPrizeTest {
    private final StubServer server = TestServer.get();

    @Test
    public void coinPrizeIsCreditedAndReported() throws Exception {
        User me = server.addUser("13804080001", "pw123456", 1, false, false, 0);
        User lily = server.addUser("13804080002", "pw123456", 2, true, false, 0);
        Games.Game game = server.games.addGame("luckygift", "幸运礼物", "金币", "coin", "小熊", "gift");
        chatWithLuckyGift(me, lily);

        Games.Result coins = server.games.play(game, me, game.items.get(0), 5);
        EventBus.getDefault().post(result(game, coins));
        TestServer.until(() -> coins.notified);
        assertEquals(5, CallUtil.getInstance().getUserBalance().canUserCoin, 0.001);

        Games.Result bear = server.games.play(game, me, game.items.get(1), 5);
        EventBus.getDefault().post(result(game, bear));
        TestServer.until(() -> bear.notified);
        assertEquals(5, CallUtil.getInstance().getUserBalance().canUserCoin, 0.001);
    }

    @Test
    public void coinPrizeWhileTheChatClosesIsCreditedAndReported() throws Exception {
        User me = server.addUser("13804080003", "pw123456", 1, false, false, 0);
        User lily = server.addUser("13804080004", "pw123456", 2, true, false, 0);
        Games.Game game = server.games.addGame("luckygift", "幸运礼物", "金币", "coin", "小熊", "gift");
        P2PMessageActivity chat = chatWithLuckyGift(me, lily);

        // the player leaves the chat and the result arrives before the screen is gone
        chat.findViewById(com.netease.nim.uikit.R.id.tv_back).performClick();
        Games.Result coins = server.games.play(game, me, game.items.get(0), 5);
        EventBus.getDefault().post(result(game, coins));
        TestServer.until(() -> coins.notified);
        assertEquals(5, CallUtil.getInstance().getUserBalance().canUserCoin, 0.001);
    }

    /** Signs me in with no balance cached, opens the chat with Lily and its gift keyboard, which loads the lucky gift's game. */
    private P2PMessageActivity chatWithLuckyGift(User me, User lily) throws Exception {
        TestServer.signIn(me);
        UserBalanceInfo none = new UserBalanceInfo();
        CallUtil.getInstance().saveUserBalance(none);
        long balanceLoads = balanceLoads();

        // the chat asks the server which games it offers; the gift button then loads the lucky gift's game
        lily.nickname = "Lily";
        P2PMessageActivity chat = TestServer.chatFromProfile(lily);
        TestServer.until(() -> server.state().requests().contains("GET /im/allowgame"));
        TestServer.settle(100);
        TestServer.clickText(chat.getWindow().getDecorView(), "赠送");
        TestServer.until(() -> server.state().requests().contains("GET /probabilitygame/luckygift"));
        // The game info has come back once the prize handler listens for results.
        TestServer.until(() -> EventBus.getDefault().hasSubscriberForEvent(GameResultEvent.class));
        // With a gift shelf cached the keyboard also loads the balance; let that land first.
        if (balanceLoads() > balanceLoads) {
            TestServer.until(() -> CallUtil.getInstance().getUserBalance() != none);
        }
        return chat;
    }

    private long balanceLoads() {
        return server.state().requests().stream().filter(r -> r.endsWith("/user/balance")).count();
    }

    /** The game-result push for one play, as the IM push hands it to the app. */
    private static GameResultEvent result(Games.Game game, Games.Result played) {
        GameResultWinInfo win = new GameResultWinInfo();
        win.itemid = played.itemId;
        win.coinValue = played.coinValue;
        win.gameResultid = played.id;
        PushInfo push = new PushInfo();
        push.gameid = game.id;
        push.result = new ArrayList<>();
        push.result.add(win);
        GameResultEvent event = new GameResultEvent();
        event.pushInfo = push;
        return event;
    }
}
