/*
 * Starts calls and shows the money, VIP and unlock prompts around them. callClick checks the local
 * state and fetches the peer's full profile. call then decides whether the user may ring at once
 * or needs a voice or video card from the bag, and startCall opens the call screen with the chosen
 * card. Any refusal reaches the optional CallListener through callFail. commonCallPhone opens the
 * same screen as an imitated incoming call. The remaining methods build dialogs whose buttons
 * route through toRecharge or toVip, passing an event id and a user id as extras. The singleton
 * also keeps the last saved balance, which isCall reads.
 */
package cn.telrelix.app.v2.module.call;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.BlurCommonImLockDialog;
import cn.telrelix.app.v2.view.dialog.CallQualityAnchorDialog;
import cn.telrelix.app.v2.view.dialog.CommonHintDialog;
import cn.telrelix.app.v2.view.dialog.CommonImLockDialog;
import cn.telrelix.app.v2.view.dialog.CommonVipDialog;
import cn.telrelix.app.v2.view.dialog.NoMoneyDialog;
import cn.telrelix.app.v2.view.dialog.PayVipDialog;
import cn.telrelix.app.v2.view.dialog.TaskDialog;
import cn.telrelix.app.v2.view.dialog.UnlockDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.List;

/**
 * 发起音视频通话的入口（余额、体验卡检查后进入通话界面），并缓存余额、弹出各类充值/VIP/解锁提示。
 */
public class CallUtil {

    /**
     * volatile makes sure a thread that skips the lock still sees a fully built instance.
     */
    private static volatile CallUtil instance;

    /**
     * Holds the last balance passed to saveUserBalance; isCall reads it through getUserBalance.
     */
    private UserBalanceInfo userBalance;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static CallUtil getInstance() {
        if (instance == null) {
            synchronized (CallUtil.class) {
                if (instance == null) {
                    instance = new CallUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up through ARouter on every use rather than stored.
     */
    private LangService langService() {
        return ARouter.getInstance().navigation(LangService.class);
    }

    /**
     * 最近一次保存的余额；还没取到时是全 0 的余额
     */
    public UserBalanceInfo getUserBalance() {
        // A null here, including after saveUserBalance(null), is replaced by a fresh balance
        // object, which is then kept.
        if (userBalance == null) {
            userBalance = new UserBalanceInfo();
        }
        return userBalance;
    }

    public void saveUserBalance(UserBalanceInfo balance) {
        this.userBalance = balance;
    }

    /**
     * 余额是否够和对方通话一分钟
     */
    public boolean isCall(UserInfo otherUserInfo, int type) {
        // Uses the video price when type equals VIDEO's value; any other type uses the voice
        // price. For example, canUserCoin 50 against videoprice 60 gives false, and against
        // voiceprice 30 gives true. otherUserInfo must not be null.
        double price = type == AVChatType.VIDEO.getValue() ? otherUserInfo.videoprice : otherUserInfo.voiceprice;
        return getUserBalance().canUserCoin >= price;
    }

    public void callClick(FragmentActivity activity, UserInfo userInfo, int type, String eventId) {
        // Defaults to no listener and no special-offer card.
        callClick(activity, userInfo, type, eventId, null, false);
    }

    /**
     * pushEventId: the push that led to this call; the dialog that passes it reports it itself.
     */
    public void callClick(FragmentActivity activity, UserInfo userInfo, int type, String eventId, String pushEventId) {
        callClick(activity, userInfo, type, eventId, null, false);
    }

    public void callClick(FragmentActivity activity, UserInfo userInfo, int type, String eventId, CallListener listener) {
        callClick(activity, userInfo, type, eventId, listener, false);
    }

    /**
     * 发起通话：不在通话中、不是自己；用户呼叫主播时余额须够一分钟，不够时用背包里的语音卡/视频卡，
     * 都没有就提示充值。isSpecialOfferCard 为真时用特惠卡通话，不查余额。
     */
    public void callClick(FragmentActivity activity, UserInfo userInfo, int type, String eventId, CallListener listener, boolean isSpecialOfferCard) {
        UserInfo self = UserUtil.getInstance().getUserInfo();
        // Each refusal goes through callFail, so the listener hears CallFail before any network
        // request is made.
        if (activity == null || userInfo == null || self == null) {
            callFail(listener);
            return;
        }
        // This is the chatting flag that AVChatController sets in doCalling and clears on hang-up
        // or on failure.
        if (AVChatProfile.getInstance().isAVChatting()) {
            MessageToast.show(activity, "正在通话中，请稍后再试");
            callFail(listener);
            return;
        }
        if (TextUtils.equals(self.id, userInfo.id)) {
            MessageToast.show(activity, "不能和自己通话");
            callFail(listener);
            return;
        }
        // 调用方给的资料可能只有几项（如私信里按本地记录拼的）：按对方完整资料（价格、标签、地区）查余额、进通话界面
        langService().getOtherUserInfo(userInfo.id).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo other) {
                call(activity, self, other, type, eventId, listener, isSpecialOfferCard);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callFail(listener);
            }
        });
    }

    private void call(FragmentActivity activity, UserInfo self, UserInfo userInfo, int type, String eventId, CallListener listener, boolean isSpecialOfferCard) {
        // No balance check is made when the user is an anchor, the peer is not an anchor, or a
        // special-offer card is used; otherwise isCall must pass. For example, a user calling an
        // anchor with videoprice 60 while holding 40 coins falls through to the bag lookup.
        if (self.anchor || !userInfo.anchor || isSpecialOfferCard || isCall(userInfo, type)) {
            startCall(activity, userInfo, type, eventId, null, isSpecialOfferCard, listener);
            return;
        }
        // The bag item whose goods name equals this label serves as the call card.
        String cardName = type == AVChatType.VIDEO.getValue() ? "视频卡" : "语音卡";
        langService().myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> list) {
                BagGiftOutInfo outInfo = new BagGiftOutInfo();
                outInfo.bagGiftInfoList = list;
                // The fetched bag also replaces GiftUtil's copy.
                GiftUtil.getInstance().setBagGiftInfoList(outInfo);
                for (BagGiftInfo card : list) {
                    // The first matching card with a positive count wins and goes to the call
                    // screen, with no further balance check.
                    if (card.goodsInfo != null && TextUtils.equals(card.goodsInfo.name, cardName) && card.count > 0) {
                        startCall(activity, userInfo, type, eventId, card, false, listener);
                        return;
                    }
                }
                // With no card, the user is prompted to recharge (not to buy VIP) and failure is
                // reported; a failed bag request does the same.
                showHintRecharge(activity.getSupportFragmentManager(), userInfo.id, eventId, false);
                callFail(listener);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showHintRecharge(activity.getSupportFragmentManager(), userInfo.id, eventId, false);
                callFail(listener);
            }
        });
    }

    private void startCall(FragmentActivity activity, UserInfo userInfo, int type, String eventId, BagGiftInfo card,
                           boolean isSpecialOfferCard, CallListener listener) {
        // The call screen receives the full peer profile, the card (null when none was needed),
        // the special-offer flag and the event id.
        ARouter.getInstance().build(RoutConstants.Activity.VIDEO_CALL_ACTIVITY)
                .withString(VideoCallActivity.KEY_ACCOUNT, userInfo.id)
                .withString(VideoCallActivity.KEY_DISPLAY_NAME, userInfo.nickname)
                .withString(VideoCallActivity.KEY_HEAD_URL, userInfo.headerImg)
                .withInt(VideoCallActivity.KEY_CALL_TYPE, type)
                .withInt(VideoCallActivity.KEY_SOURCE, VideoCallActivity.FROM_INTERNAL)
                .withParcelable(VideoCallActivity.KEY_OTHER_USER_INFO, userInfo)
                .withParcelable(VideoCallActivity.KEY_BAG_GIFT_INFO, card)
                .withBoolean(VideoCallActivity.KEY_SPECIAL_OFFER_CARD, isSpecialOfferCard)
                .withString("eventId", eventId)
                .navigation(activity);
        // CallSuccess means the screen was requested, not that the call connected.
        if (listener != null) {
            listener.CallSuccess();
        }
    }

    /**
     * Does nothing without a listener.
     */
    private void callFail(CallListener listener) {
        if (listener != null) {
            listener.CallFail();
        }
    }

    /**
     * 服务端推送的召回：以对方来电的样子响铃，接听时才真正呼叫对方（startType 1）
     */
    public void commonCallPhone(String account, int type, int startType) {
        // A call already in progress silently drops the recall; there is no listener to tell.
        if (AVChatProfile.getInstance().isAVChatting()) {
            return;
        }
        // Only the account, type, source and startType are passed, so the call screen gets no
        // profile or card from here.
        ARouter.getInstance().build(RoutConstants.Activity.VIDEO_CALL_ACTIVITY)
                .withString(VideoCallActivity.KEY_ACCOUNT, account)
                .withInt(VideoCallActivity.KEY_CALL_TYPE, type)
                .withInt(VideoCallActivity.KEY_SOURCE, VideoCallActivity.FROM_IMITATION)
                .withInt(VideoCallActivity.KEY_START_TYPE, startType)
                .navigation();
    }

    /**
     * 随机取一位在线优质主播，弹出接听提示（type 为 "audio" 或 "video"）
     */
    public void getCallVideoQualityAnchor(FragmentManager fragmentManager, String type, String eventId) {
        // Asks for one anchor. A null or empty result shows nothing, and errors go to
        // HttpSubscriber's own handling.
        langService().getQualityAnchor(1, null).subscribe(new HttpSubscriber<List<UserInfo>>() {
            @Override
            public void onNext(List<UserInfo> anchors) {
                if (anchors == null || anchors.isEmpty()) {
                    return;
                }
                CallQualityAnchorDialog dialog = new CallQualityAnchorDialog();
                Bundle bundle = new Bundle();
                // The dialog reads the anchor, the call type and the event id from its arguments
                // under these keys.
                bundle.putParcelable("userInfo", anchors.get(0));
                bundle.putString("type", type);
                bundle.putString("eventId", eventId);
                dialog.setArguments(bundle);
                dialog.showNow(fragmentManager, "callQualityAnchorDialog");
            }
        });
    }

    /**
     * 查看联系方式（1 手机，2 微信，3 QQ）：已解锁就显示，没解锁提示开通VIP解锁
     */
    public void lookInfo(int type, String userId, AppCompatActivity activity, UserInfo userInfo, String eventId) {
        langService().isUnlock(userId).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String unlocked) {
                // parseBoolean treats anything other than true, ignoring case, as locked, null
                // included.
                if (!Boolean.parseBoolean(unlocked)) {
                    UnlockDialog unlockDialog = new UnlockDialog();
                    unlockDialog.showNow(activity.getSupportFragmentManager(), "unlockDialog");
                    unlockDialog.setContent("开通VIP即可查看TA的联系方式");
                    unlockDialog.setOpenKeyText("开通VIP");
                    // The unlock button closes the dialog and opens the VIP screen with this event
                    // and user.
                    unlockDialog.setLockListener(() -> {
                        unlockDialog.dismissAllowingStateLoss();
                        ARouter.getInstance().build(RoutConstants.Activity.VIP_ACTIVITY)
                                .withString("eventId", eventId)
                                .withString("userId", userId)
                                .navigation();
                    });
                } else if (userInfo != null) {
                    // A profile passed in is used as it is; otherwise the profile is fetched
                    // first.
                    showContact(type, userInfo, activity);
                } else {
                    langService().getOtherUserInfo(userId).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo other) {
                            showContact(type, other, activity);
                        }
                    });
                }
            }
        });
    }

    private void showContact(int type, UserInfo userInfo, AppCompatActivity activity) {
        // Types 1 and 2 pick phone and WeChat; any other value falls through to QQ.
        String title = type == 1 ? "TA的手机号" : type == 2 ? "TA的微信" : "TA的QQ";
        String contact = type == 1 ? userInfo.mobile : type == 2 ? userInfo.wx : userInfo.qq;
        CommonHintDialog dialog = new CommonHintDialog();
        dialog.setTitleText(title);
        // A null or empty contact shows a placeholder instead.
        dialog.setContentText(TextUtils.isEmpty(contact) ? "TA还没有填写" : contact);
        dialog.setCancelText("关闭");
        // Confirm and cancel both just dismiss; close does nothing.
        dialog.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onConfirm() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
            }
        });
        dialog.showNow(activity.getSupportFragmentManager(), "contactDialog");
    }

    /**
     * toRecharge and toVip both open their screen with eventId and userId extras.
     */
    private void toRecharge(String eventId, String userId) {
        ARouter.getInstance().build(RoutConstants.Activity.DIAMOND_RECHARGE_ACTIVITY)
                .withString("eventId", eventId)
                .withString("userId", userId)
                .navigation();
    }

    private void toVip(String eventId, String userId) {
        ARouter.getInstance().build(RoutConstants.Activity.VIP_ACTIVITY)
                .withString("eventId", eventId)
                .withString("userId", userId)
                .navigation();
    }

    /**
     * 余额不足：确认后去充值（toVip 为真时去开通VIP）
     */
    public void showHintRecharge(FragmentManager fragmentManager, String userId, String eventId, boolean toVip) {
        // The event and user reach the dialog as arguments, and reach the chosen screen again on
        // confirm.
        NoMoneyDialog dialog = new NoMoneyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("userId", userId);
        dialog.setArguments(bundle);
        dialog.setDialogListener(() -> {
            if (toVip) {
                toVip(eventId, userId);
            } else {
                toRecharge(eventId, userId);
            }
        });
        // show commits asynchronously, unlike the showNow used by most of the other prompts here.
        dialog.show(fragmentManager, "noMoneyDialog");
    }

    /**
     * 搭讪卡/免费消息用完：可开通VIP或充值
     */
    public void showHintRechargeMessage(FragmentManager fragmentManager, String userId, String eventId, String message) {
        CommonVipDialog dialog = new CommonVipDialog();
        // The dialog is shown first; its text and listener are then set on the live dialog.
        dialog.showNow(fragmentManager, "commonVipDialog");
        dialog.setMessageText(message);
        dialog.setHintListener(new CommonVipDialog.HintListener() {
            // The right button recharges and the left button opens VIP.
            @Override
            public void onRightClick() {
                dialog.dismissAllowingStateLoss();
                toRecharge(eventId, userId);
            }

            @Override
            public void onLeftClick() {
                dialog.dismissAllowingStateLoss();
                toVip(eventId, userId);
            }
        });
    }

    /**
     * 金币不足：去充值
     */
    public void showHintRechargeBi(FragmentManager fragmentManager, String eventId) {
        // Passes an empty user id and always leads to recharge, never to VIP.
        showHintRecharge(fragmentManager, "", eventId, false);
    }

    /**
     * 需要VIP：去开通VIP
     */
    public void showHintRechargeVip(FragmentManager fragmentManager, String eventId) {
        // No listener is attached; only the event id and an empty user id are passed.
        PayVipDialog dialog = new PayVipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("userId", "");
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "payVipDialog");
    }

    public void showHintImLock(FragmentManager fragmentManager, String userId, String subtitle, String content,
                               String rechargeText, String vipText) {
        // Shows the same prompt with no close listener.
        showHintImLock(fragmentManager, userId, subtitle, content, rechargeText, vipText, null);
    }

    /**
     * 私信被锁：左边去充值，右边开通VIP；关掉时告诉 listener
     */
    public void showHintImLock(FragmentManager fragmentManager, String userId, String subtitle, String content,
                               String rechargeText, String vipText, CallBackListener listener) {
        CommonImLockDialog dialog = new CommonImLockDialog();
        dialog.showNow(fragmentManager, "commonImLockDialog");
        dialog.setContentText(content);
        // The subtitle is left unset when it is null or empty.
        if (!TextUtils.isEmpty(subtitle)) {
            dialog.setSubtitleText(subtitle);
        }
        dialog.setLeftText(rechargeText);
        dialog.setRightText(vipText);
        dialog.setHintListener(new CommonImLockDialog.HintListener() {
            @Override
            public void onLeftClick() {
                dialog.dismissAllowingStateLoss();
                // Both buttons use the fixed event id private_letters rather than an id from the
                // caller.
                toRecharge("private_letters", userId);
            }

            @Override
            public void onRightClick() {
                dialog.dismissAllowingStateLoss();
                toVip("private_letters", userId);
            }

            @Override
            public void onClose() {
                // Only closing reports to the listener, with the dialog's content as the message;
                // button presses do not.
                if (listener != null) {
                    listener.OnError(content);
                }
            }
        });
    }

    /**
     * 未付费用户的私信提示：左边关闭，右边去充值
     */
    public void showHintImAd(FragmentManager fragmentManager, String userId, String subtitle, String content,
                             String closeText, String rechargeText) {
        CommonImLockDialog dialog = new CommonImLockDialog();
        dialog.showNow(fragmentManager, "commonImAdDialog");
        dialog.setContentText(content);
        if (!TextUtils.isEmpty(subtitle)) {
            dialog.setSubtitleText(subtitle);
        }
        dialog.setLeftText(closeText);
        dialog.setRightText(rechargeText);
        // The left button only dismisses, the right button recharges under private_letters, and
        // close does nothing.
        dialog.setHintListener(new CommonImLockDialog.HintListener() {
            @Override
            public void onLeftClick() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                dialog.dismissAllowingStateLoss();
                toRecharge("private_letters", userId);
            }

            @Override
            public void onClose() {
            }
        });
    }

    public void showHintImAdBlur(FragmentManager fragmentManager, String userId, String subtitle, String content,
                                 String closeText, String rechargeText, CallBackListener listener) {
        BlurCommonImLockDialog dialog = new BlurCommonImLockDialog();
        dialog.showNow(fragmentManager, "blurCommonImLockDialog");
        dialog.setCenterText(content);
        if (!TextUtils.isEmpty(subtitle)) {
            dialog.setBottomText(subtitle);
        }
        dialog.setLeftText(closeText);
        dialog.setRightText(rechargeText);
        // The left button and close both pass content to the listener's OnError; the right button
        // only dismisses and recharges.
        dialog.setHintListener(new BlurCommonImLockDialog.HintListener() {
            @Override
            public void onLeftClick() {
                dialog.dismissAllowingStateLoss();
                if (listener != null) {
                    listener.OnError(content);
                }
            }

            @Override
            public void onRightClick() {
                dialog.dismissAllowingStateLoss();
                toRecharge("private_letters", userId);
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.OnError(content);
                }
            }
        });
    }

    /**
     * 余额不够玩游戏：确认去充值
     */
    public void playGameNoPrice(FragmentManager fragmentManager, String title, String confirmText, String content, String subtitle) {
        CommonHintDialog dialog = new CommonHintDialog();
        dialog.setTitleText(title);
        dialog.setConfirmText(confirmText);
        dialog.setContentText(content);
        dialog.setSubtitleText(subtitle);
        // Confirm recharges under event id game with no user; cancel only dismisses.
        dialog.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onConfirm() {
                dialog.dismissAllowingStateLoss();
                toRecharge("game", "");
            }

            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
            }
        });
        dialog.showNow(fragmentManager, "playGameNoPrice");
    }

    /**
     * 任务完成的奖励提示
     */
    public void showTaskDialog(PushInfo pushInfo, FragmentActivity activity) {
        // A missing or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TaskDialog taskDialog = new TaskDialog();
        taskDialog.showNow(activity.getSupportFragmentManager(), "taskDialog");
        // The task details are filled in after showNow has attached the dialog.
        taskDialog.showTaskInfo(pushInfo);
    }
}
