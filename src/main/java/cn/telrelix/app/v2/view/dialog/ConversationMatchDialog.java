/*
 * A bottom sheet shown while waiting for a chat match. It shows the current user's name and avatar
 * beside a running wave animation, and it cannot be cancelled by back or by an outside touch. When
 * setMessage receives the first qualifying IM message, it loads that peer through the injected
 * LangService into mOtherUserInfo. That field decides whether the main button opens a P2P session
 * or only closes the dialog. mLangService must be injected before setMessage is called.
 */
package cn.telrelix.app.v2.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogConversationMatchBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;

@SuppressLint("CheckResult")
public class ConversationMatchDialog extends BaseDialogFragment<DialogConversationMatchBinding> {

    @Autowired
    LangService mLangService;
    private UserInfo mOtherUserInfo;
    /**
     * Latched to the first accepted message and never cleared, so each instance fetches at most
     * one peer. If that request fails, later messages are still dropped.
     */
    private IMMessage pendingMessage;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_conversation_match;
    }

    @Override
    public void initData(Bundle bundle) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        getBinding().tvWomanName.setText(userInfo.nickname);
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().civHeader);

        // The wave view is configured with the values below and started at once. The stroke width
        // is converted from 5dp, while the initial radius of 70 is passed unconverted.
        getBinding().waveView.setDuration(5000);
        getBinding().waveView.setStyle(Paint.Style.FILL);
        getBinding().waveView.setSpeed(1000);
        getBinding().waveView.setInitialRadius(70);
        getBinding().waveView.setStrokeWidth(UiUtil.dip2px(5));
        getBinding().waveView.setColor(ContextCompat.getColor(mContext, R.color.white));
        getBinding().waveView.setInterpolator(new LinearOutSlowInInterpolator());

        getBinding().waveView.start();

        // Called from initData. onBackClick skips the work if the dialog is null; otherwise it
        // blocks both back-press and outside-touch cancelling, leaving the buttons as the only
        // ways out.
        onBackClick();
    }

    @Override
    public void setListener() {
        getBinding().btDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // Until the peer info has arrived, this button only dismisses.
            if (mOtherUserInfo != null) {
                int relationFlag = 0;
                // relationFlag is 2 when the peer is followed or is a friend, and 0 otherwise. For
                // example, followed=false and friend=true gives 2.
                if (mOtherUserInfo.followed || mOtherUserInfo.friend) {
                    relationFlag = 2;
                }
                // The session title uses the alias when it is non-empty and falls back to the
                // nickname.
                SessionHelper.startP2PSession(mContext, mOtherUserInfo.id, relationFlag, TextUtils.isEmpty(mOtherUserInfo.alias) ? mOtherUserInfo.nickname : mOtherUserInfo.alias, null);
            }
        });
        getBinding().ivClose.setOnClickListener(this::onCloseClick);
    }

    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The sheet is anchored at the bottom, spans the full display width, has no dimming
            // behind it and uses the BottomAnimation window animation.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = UiUtil.getDisplayWidth();
            layoutParams.dimAmount = 0f;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {

        try {
            // The same reflection as the other dialogs marks the fragment as shown by itself and
            // not dismissed, then adds it synchronously while tolerating saved state. Errors are
            // only logged.
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public void setMessage(IMMessage message) {
        //忽略后端自动回复的消息
        if (CommonUtil.getInstance().isServeImSend(message.getSessionId())) {
            return;
        }
        //只响应第一条消息
        if (pendingMessage == null) {
            pendingMessage = message;
        } else {
            return;
        }

        // The request is bound until DESTROY, so a response that arrives after the fragment is
        // destroyed never reaches onNext, which writes into the binding.
        mLangService.anchorInfo(message.getSessionId())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo model) {
                        mOtherUserInfo = model;
                        // Fills in the peer's name and avatar and relabels the dismiss button,
                        // which from then on opens the session.
                        getBinding().btDismiss.setText("开启缘分");
                        getBinding().tvUserName.setText(mOtherUserInfo.nickname);
                        ImageDisplayHelper.getInstance().loadCircleImage(getActivity(), mOtherUserInfo.headerImg, getBinding().civWomanHeader);
                    }
                });
    }
}
