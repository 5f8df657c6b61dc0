/*
 * Bottom-anchored dialog that shows the gift keyboard for a list of recipients. initData reads the
 * arguments and, for lucky gifts, fetches the game info and caches it. Every onResume anchors the
 * window to the bottom at full width, then loads the gifts and the user balance. Guard gifts come
 * from a network list, and other gifts from the list GiftUtil already holds; either way bindGifts
 * hands them to the keyboard with the send listener, recipients, scene and lucky flag.
 * mLangService must be injected and setOnSendGiftListener called before onResume, since both are
 * read there.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSendGiftBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GameSceneType;
import cn.telrelix.app.v2.module.game.model.GameType;
import cn.telrelix.app.v2.module.game.model.LuckExplainEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GameInfoListUtil;
import cn.telrelix.app.v2.util.GiftUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SendGiftDialog extends BaseDialogFragment<DialogSendGiftBinding> {
    /**
     * Package-private so SendGiftDialog$$ARouter$$Autowired can assign it; it stays null until
     * that injection runs.
     */
    LangService mLangService;
    private GameMessageInfo gameMessage;

    private ArrayList<SendUserInfo> userList;
    private String eventId;
    private String giftScene;
    private OnSendGiftListener sendGiftListener;
    private String userId;
    // 是否是幸运礼物
    private boolean mLuckyGift;
    /**
     * 是否是守护礼物
     */
    private boolean isGuard;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with AlertDialogStyle as the theme; the window's size and position are
        // set later in onResume.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default and no game info is requested.
        if (bundle == null) {
            return;
        }

        userList = bundle.getParcelableArrayList("userList");
        eventId = bundle.getString("eventId");
        giftScene = bundle.getString("giftScene");
        userId = bundle.getString("userId");
        mLuckyGift = bundle.getBoolean("luckyGift");
        // The guard flag is read under the key mIsGuard.
        isGuard = bundle.getBoolean("mIsGuard");
        requestGameMessage();

    }
    @Subscribe
    public void luckExplain(LuckExplainEvent explainEvent) {
    }


    /**
     * 获取幸运礼物游戏信息
     */
    private void requestGameMessage() {
        // Only lucky gifts need game info; the IM scene value is sent both as gamescene and as
        // tag.
        if (mLuckyGift) {
            Map<String, Object> params = new HashMap();
            params.put("gamescene", GameSceneType.IM.getValue());
            params.put("owneruserid", userId);
            params.put("tag", GameSceneType.IM.getValue());
            // The request is disposed when the fragment is destroyed, so onNext never runs on a
            // destroyed dialog.
            mLangService.getGameMessage(GameType.LUCKY_GIFT.getValue(),params)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber<GameMessageInfo>() {
                        @Override
                        public void onNext(GameMessageInfo gameMessageInfo) {
                            gameMessage = gameMessageInfo;
                            // gameType is set before caching, so readers that look the entry up by
                            // id see it as a lucky-gift game.
                            gameMessageInfo.gameType = GameType.LUCKY_GIFT.getValue();
                            GameInfoListUtil.getInstance().addGameInfo(gameMessageInfo.id, gameMessageInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    /**
     * 渲染礼物页面
     *
     * @param giftInfos 礼物列表
     */
    private void bindGifts(List<GiftInfo> giftInfos) {
        // A null or empty list returns early and leaves whatever the keyboard already shows.
        if (giftInfos == null || giftInfos.size() <= 0) {
            return;
        }
        // The copy widens the element type to KeyBoardInfo, which setGiftData takes.
        ArrayList<KeyBoardInfo> datas = new ArrayList<>(giftInfos);
        getBinding().giftKeyboard.setGiftData(datas, sendGiftListener, userList, getChildFragmentManager(), giftScene, mLuckyGift);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void updateData() {
    }

    public void setOnSendGiftListener(OnSendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the dialog repeats the gift and balance requests
        // below.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            int displayWidth = UiUtil.getDisplayWidth();
            lp.width = displayWidth;
            lp.dimAmount = 0.0f; //去除黑色阴影
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(lp);
            // Guard mode always fetches from the server. The gift-list subscription ends with the
            // view because its onNext touches getBinding().
            if (isGuard) {
                // 请求余额
                mLangService.userBalance().subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The raw subscriber delivers an Object, which is cast to UserBalanceInfo
                        // for CallUtil to store.
                        final UserBalanceInfo userBalanceInfo = (UserBalanceInfo) o;
                        saveBalance(userBalanceInfo);
                    }

                    public void saveBalance(UserBalanceInfo userBalanceInfo) {
                        CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                    }
                });
                mLangService.giftList("guard")
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new HttpSubscriber<List<GiftInfo>>() {
                    @Override
                    public void onNext(List<GiftInfo> giftInfos) {
                        // The event id is set before bindGifts, so the keyboard already has it
                        // when the gifts arrive.
                        getBinding().giftKeyboard.setEventId(eventId);
                        bindGifts(giftInfos);
                    }
                });
            } else {//守护的礼包和其他礼包列表不是同一个列表
                // If GiftUtil holds no list, nothing is bound and no balance is requested.
                GiftOutInfo allGiftInfo = GiftUtil.getInstance().getGiftInfoList();
                if (allGiftInfo != null) {
                    List<GiftInfo> allGiftInfos = allGiftInfo.giftInfoList;
                    // With exactly one recipient, that user is marked selected before the list
                    // reaches the keyboard.
                    if (userList.size() == 1) {
                        userList.get(0).select = true;
                    }
                    getBinding().giftKeyboard.setEventId(eventId);
                    bindGifts(allGiftInfos);
                    // 请求余额
                    mLangService.userBalance().subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            final UserBalanceInfo userBalanceInfo = (UserBalanceInfo) o;
                            saveBalance(userBalanceInfo);
                        }

                        public void saveBalance(UserBalanceInfo userBalanceInfo) {
                            CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                        }
                    });
                }
            }
        }

    }
}
