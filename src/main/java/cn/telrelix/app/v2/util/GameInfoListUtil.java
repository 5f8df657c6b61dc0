/*
 * Keeps one shared, bus-registered object that reacts to game results and box-gift events while a
 * one-to-one chat screen is in front. For lucky-gift results it gets the game's prize list, either
 * from a cache or fetched and then cached. It sums the coin winnings, credits the locally stored
 * balance and reports the result ids back to the server. Coin wins play as full-screen animations,
 * one at a time, from a FIFO queue: adding to an empty queue starts playback, and the end of each
 * animation removes the head and starts the next. Box-gift events in the IM scene become custom
 * gift chat messages. clearGroup unregisters the object and drops it, so the next getInstance
 * builds and registers a fresh one.
 */
package cn.telrelix.app.v2.util;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.SendUserList;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.BoxGiftListEvent;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GameResultEvent;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;
import cn.telrelix.app.v2.module.game.model.GameSceneType;
import cn.telrelix.app.v2.module.game.model.GameType;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.WinCoinView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.model.RefreshMessageEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class GameInfoListUtil {
    /**
     * Created lazily by getInstance and reset to null by clearGroup.
     */
    private static GameInfoListUtil mInstance;
    /**
     * Game info keyed by game id, filled by addGameInfo and by the fetch in GameResultEvent.
     */
    private Map<String, GameMessageInfo> mMessageInfoMap;
    /**
     * Coin amounts waiting to be animated; the head is the one currently playing and stays queued
     * until startNextWin polls it.
     */
    private LinkedList<String> mStartWinList;
    /**
     * Set by the ARouter inject call in the constructor, so it is null before that call runs.
     */
    @Autowired
    LangService mLangService;

    public static GameInfoListUtil getInstance() {
        if (mInstance == null) {
            synchronized (GameInfoListUtil.class) {
                if (mInstance == null) {
                    mInstance = new GameInfoListUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Bus registration happens before the collections are created, which is why GameResultEvent
     * checks the map for null.
     */
    public GameInfoListUtil() {
        BusFactory.getBus().register(this);
        ARouter.getInstance().inject(this);
        mMessageInfoMap = new HashMap<>();
        mStartWinList = new LinkedList<>();
    }

    public void addGameInfo(String id, GameMessageInfo info) {
        mMessageInfoMap.put(id, info);
    }

    /**
     * After this, events no longer reach this object, and any code holding the old reference still
     * sees emptied collections.
     */
    public void clearGroup() {
        BusFactory.getBus().unregister(this);

        if (mMessageInfoMap != null) {
            mMessageInfoMap.clear();
        }
        if (mStartWinList != null) {
            mStartWinList.clear();
        }
        if (mInstance != null) {
            mInstance = null;
        }
    }

    /**
     * Results are handled only while the current activity is a P2PMessageActivity; otherwise they
     * are dropped without caching or reporting.
     */
    @Subscribe
    public void GameResultEvent(GameResultEvent event) {
        PushInfo pushInfo = event.pushInfo;

        if (mMessageInfoMap == null) {
            return;
        }
        if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
            final GameMessageInfo messageInfo = mMessageInfoMap.get(pushInfo.gameid);

            if (messageInfo != null) {
                showPrize(messageInfo, pushInfo);
            } else {
                mLangService.getSingleGameMessage(pushInfo.gameid).subscribe(new HttpSubscriber<GameMessageInfo>() {
                    @Override
                    public void onNext(GameMessageInfo gameMessageInfo) {
                        // The fetched info is tagged as a lucky gift so that showPrize's type
                        // check passes and later results for this game hit the cache.
                        gameMessageInfo.gameType = GameType.LUCKY_GIFT.getValue();
                        mMessageInfoMap.put(pushInfo.gameid, gameMessageInfo);
                        showPrize(gameMessageInfo, pushInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        }
    }

    private void showPrize(GameMessageInfo gameMessageInfo, PushInfo pushInfo) {
        if (TextUtils.equals(gameMessageInfo.gameType, GameType.LUCKY_GIFT.getValue())) {
            List<GameResultWinInfo> result = pushInfo.result;
            StringBuilder builder = new StringBuilder();
            // coins are summed as whole numbers, truncating at each step
            long winCoinNum = 0L;
            boolean isWinGift = false;
            for (int i = 0; i < result.size(); i++) {
                GameResultWinInfo gameResultWinInfo = result.get(i);
                // With coinValue 1.5 then 2.5, the total goes 0+1.5=1.5→1, then 1+2.5=3.5→3, not
                // 4.
                winCoinNum = (long) (winCoinNum + gameResultWinInfo.coinValue);

                // Each winning entry is matched to the game's prize items by item id; if the first
                // prize of a matched item has type "gift", the batch counts as a gift win. The
                // break only leaves the inner loop.
                if (gameResultWinInfo.coinValue > 0) {
                    for (PrizeItem prizeItem : gameMessageInfo.items) {
                        if (TextUtils.equals(gameResultWinInfo.itemid, prizeItem.id)) {
                            if (TextUtils.equals(prizeItem.prizes.get(0).type, "gift")) {//获得了礼物
                                isWinGift = true;
                                break;
                            }
                        }
                    }
                }

                // Result ids are joined with commas and no trailing comma, e.g. ids a, b, c give
                // "a,b,c".
                if (i == result.size() - 1) {
                    builder.append(gameResultWinInfo.gameResultid);
                } else {
                    builder.append(gameResultWinInfo.gameResultid);
                    builder.append(",");
                }
            }

            // A single gift win in the batch suppresses the coin animation and balance credit for
            // all of it. The RechargeSuccessEvent lets balance displays refresh from the saved
            // value.
            if (!isWinGift && winCoinNum > 0L) {
                addQueueWin(String.valueOf(winCoinNum));
                UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                userBalance.canUserCoin += (double) winCoinNum;
                CallUtil.getInstance().saveUserBalance(userBalance);
                BusFactory.getBus().post(new RechargeSuccessEvent());
            }

            String message = builder.toString();
            // The result ids are reported for every lucky-gift result, whether or not anything was
            // won; failures go only to the default error handling.
            mLangService.sendPrizeNotify(GameType.LUCKY_GIFT.getValue(), message).subscribe(new HttpSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(Object o) {
                }
            });
        }
    }

    /**
     * Playback starts only when this coin made the queue non-empty; otherwise the running chain
     * reaches it through startNextWin, so animations never overlap.
     */
    public void addQueueWin(String coin) {
        mStartWinList.offer(coin);
        if (mStartWinList.size() == 1) {
            startWinAnimation();
        }
    }

    /**
     * The head is peeked, not removed; a destroyed or finishing activity or an empty amount skips
     * straight to the next entry.
     */
    public void startWinAnimation() {
        if (mStartWinList.size() == 0) {
            return;
        }
        if (MyApplication.getInstance().currentActivity.isDestroyed() || MyApplication.getInstance().currentActivity.isFinishing()) {
            startNextWin();
            return;
        }

        String coin = mStartWinList.peek();

        if (TextUtils.isEmpty(coin)) {
            startNextWin();
            return;
        }
        startWin(coin);
    }

    /**
     * Leaving the chat screen discards every pending win instead of showing it on another
     * activity.
     */
    public void startNextWin() {
        if (!(MyApplication.getInstance().currentActivity instanceof P2PMessageActivity)) {
            mStartWinList.clear();
            return;
        }
        // Polling here removes the entry that just finished or was skipped before the next one is
        // peeked.
        pollWinQueue();
        startWinAnimation();
    }

    public void pollWinQueue() {
        if (mStartWinList != null) {
            mStartWinList.poll();
        }
    }

    /**
     * The overlay is added to the current activity at full display height. Only onAnimationEnd
     * removes it and advances the queue; the other callbacks do nothing.
     */
    public void startWin(String winStr) {

        final WinCoinView winCoinView = new WinCoinView(MyApplication.getInstance().currentActivity, 1, winStr);

        ViewGroup.LayoutParams params = new ViewGroup
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = UiUtil.getDisplayHeight();
        MyApplication.getInstance().currentActivity.addContentView(winCoinView, params);

        winCoinView.setText(winStr);
        winCoinView.playWinAnimation(
                winStr,
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        ((ViewGroup) winCoinView.getParent()).removeView(winCoinView);
                        startNextWin();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }

                });

        // A coin sound plays alongside the animation, and the player is stopped when it reports
        // onStop.
        if (MediaUtil.getInstance() != null) {
            MediaUtil.getInstance().playRaw(R.raw.get_icon_sound);
            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                @Override
                public void onStop() {
                    MediaUtil.getInstance().stop();
                }
            });
        }
    }

    /**
     * Only events from the IM scene are handled; each gift is sent as its own message.
     */
    @Subscribe
    public void boxGiftListEvent(BoxGiftListEvent boxGiftListEvent) {
        if (TextUtils.equals(boxGiftListEvent.gameSceneType, GameSceneType.IM.getValue())) {//是单聊状态
            for (GiftInfo goodsInfo : boxGiftListEvent.goodsInfo) {
                sendGiftMessage(goodsInfo);
            }
        }
    }

    /**
     * The recipient is the first entry of userList, so the list must not be empty.
     */
    private void sendGiftMessage(GiftInfo goodsInfo) {
        final SendUserList userInfo = goodsInfo.userList.get(0);

        GiftAttachment attachment = new GiftAttachment();
        attachment.gift = goodsInfo;

        // The "[礼物]" text is the message content, with the gift carried in the attachment.
        final IMMessage customMessage = MessageBuilder.createCustomMessage(
                userInfo.userId,
                SessionTypeEnum.P2P, "[礼物]", attachment);

        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = false;
        // Anti-spam checking is turned off for this message.
        customMessage.setNIMAntiSpamOption(antiSpamOption);

        NIMClient
                .getService(MsgService.class)
                .sendMessage(customMessage, false)
                .setCallback(
                        new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent();
                                refreshMessageEvent.mIMMessage = customMessage;
                                BusFactory.getBus().post(refreshMessageEvent);
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });

        // Gifts with an effect URL are queued for the large gift animation whatever the outcome of
        // the send, since this runs without waiting for the callback.
        if (!TextUtils.isEmpty(goodsInfo.effectUrl)) {
            BigGiftAnimUtil.getInstance().addQueueGift(goodsInfo);
        }
    }
}
