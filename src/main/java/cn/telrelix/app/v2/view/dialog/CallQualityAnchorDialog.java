/*
 * A full-width, non-cancelable dialog that shows a user's avatar with a pulsing wave and, on tap,
 * places an audio or video call through CallUtil. initData reads the user, call type and event id
 * from the arguments, then fetches the user's bag through LangService. That result is cached in
 * GiftUtil and scanned for voice and video experience cards, and the description changes when a
 * card matching the call type exists. startCall picks the call kind from the same type string and
 * then dismisses, while showNow attaches the dialog immediately through reflection.
 */
package cn.telrelix.app.v2.view.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogCallQualityAnchorBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;
import java.util.List;

public class CallQualityAnchorDialog extends BaseDialogFragment<DialogCallQualityAnchorBinding> {
    /**
     * Filled by CallQualityAnchorDialog$$ARouter$$Autowired.inject; initData calls myBag() on it,
     * so injection has to happen before then.
     */
    @Autowired
    LangService mLangService;
    private UserInfo userInfo;
    private String callType;
    private String mEventId;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        userInfo = bundle.getParcelable("userInfo");
        // type selects the call kind: empty or "audio" means audio, "video" means video, and any
        // other value matches neither branch in initData or in startCall.
        callType = bundle.getString("type");
        mEventId = bundle.getString("eventId");
        // userInfo is dereferenced without a check, so the arguments must carry a userInfo
        // Parcelable.
        ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, getBinding().ivUserHeader);
        getBinding().waveView.setDuration(5000L);
        getBinding().waveView.setStyle(Paint.Style.FILL);
        getBinding().waveView.setSpeed(1000);
        getBinding().waveView.setInitialRadius(40);
        getBinding().waveView.setColor(ContextCompat.getColor(mContext, R.color.color_44D7B6));
        getBinding().waveView.setInterpolator(new LinearOutSlowInInterpolator());
        getBinding().waveView.start();

        // Neither back press nor an outside touch closes it; only the dismiss icon or starting a
        // call does.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        // The request is disposed when the fragment reaches DESTROY, so a late response does not
        // reach a destroyed binding.
        mLangService.myBag().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> list) {
                // The fetched bag replaces GiftUtil's cached list as a side effect, whatever the
                // call type.
                BagGiftOutInfo outInfo = new BagGiftOutInfo();
                outInfo.bagGiftInfoList = list;
                GiftUtil.getInstance().setBagGiftInfoList(outInfo);
                if (list.size() > 0) {
                    // Matching is by substring of the goods name; if several items match, the last
                    // one in the list wins.
                    for (BagGiftInfo giftInfo : list) {
                        if (giftInfo.goodsInfo.name.contains("语音卡")) {
                            // 语音卡
                            voiceCardGift = giftInfo;
                        } else if (giftInfo.goodsInfo.name.contains("视频卡")) {
                            // 视频卡
                            videoCardGift = giftInfo;
                        }
                    }
                }

                // 音频通话
                if (TextUtils.isEmpty(callType) || callType.equals("audio")) {
                    // The description changes only when a card for this call type exists;
                    // otherwise the layout's text stays.
                    if (voiceCardGift != null) {
                        getBinding().tvDescribe.setText("本次通话可以使用体验卡，将免费接听");
                    }
                } else {
                    if (callType.equals("video") && videoCardGift != null) {
                        getBinding().tvDescribe.setText("本次通话可以使用体验卡，将免费接听");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors are left to HttpSubscriber's default handling, and the description keeps
                // its layout text.
                super.onError(t);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    /**
     * 视频卡
     **/
    private BagGiftInfo videoCardGift;

    /**
     * 语音卡
     **/
    private BagGiftInfo voiceCardGift;

    @Override
    public void updateData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_quality_anchor;
    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        // Tapping the video group area starts the call; the dismiss icon closes without calling.
        getBinding().clVideoGroup.setOnClickListener(this::startCall);
    }

    private void startCall(View view) {
        if (TextUtils.isEmpty(callType) || callType.equals("audio")) {
            // The current activity is cast to FragmentActivity, so it must be one. Both branches
            // pass "home_video" and mEventId, and the push event is recorded only when an event id
            // is present.
            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().curActivity, userInfo, AVChatType.AUDIO.getValue(), "home_video", mEventId);
            if (!TextUtils.isEmpty(mEventId)) {
                CommonUtil.getInstance().pushEventId("push音频电话点击接听", "voice", "clickPushCall");
            }
        } else {
            if (callType.equals("video")) {
                CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().curActivity, userInfo, AVChatType.VIDEO.getValue(), "home_video", mEventId);
                if (!TextUtils.isEmpty(mEventId)) {
                    CommonUtil.getInstance().pushEventId("push视频电话点击接听", "video", "clickPushCall");
                }
            }
        }
        // Runs after either branch, and also when type is neither audio nor video, in which case
        // the dialog closes without calling.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full display width, so the dialog spans the screen horizontally.
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }


    // 通过反射设置 DialogFragment 的显示状态，再以允许状态丢失的方式立即提交
    @Override
    public void showNow(FragmentManager manager, String tag) {
        // Marks the private DialogFragment flags as shown and not dismissed, then adds the
        // fragment and commits synchronously even after state is saved; errors are only logged and
        // leave the dialog unshown.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);

            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitNowAllowingStateLoss();

        } catch (Throwable throwable) {
            LogUtils.e(TAG, throwable.toString());
        }
    }

}
