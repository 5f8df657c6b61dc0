/*
 * Shows a simulated incoming audio or video call and, on answer, starts a real call to the caller
 * through CallUtil. initData picks the audio or video layout, binds the shared widget fields,
 * starts the ringtone and fetches the caller's profile into mOtherUserInfo. For sayType-driven
 * calls it also starts a countdown that logs a missed call. setListener needs mReceive and mClose,
 * which only initData assigns; onClick then answers, shows a membership hint, or refuses and logs
 * a canceled call, and onDestroy stops the ripple, the countdown and the ringtone.
 */
package cn.telrelix.app.v2.module.call;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActVideoCallBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.model.AvChatMessageInfo;
import cn.telrelix.app.v2.module.message.model.TipType;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.WaveView;
import cn.telrelix.app.v2.view.dialog.CommonHintDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 假视频通话页面
 */

@Route(path = RoutConstants.Activity.FAKE_CALL_ACTIVITY)
public class FakeCallActivity extends BaseActivity<ActVideoCallBinding> implements View.OnClickListener {


    /**
     * Looked up from the router rather than the Intent; supplies the two profile requests made in
     * initData.
     */
    @Autowired()
    LangService mLangService;

    /**
     * Used only when userId is empty: its sender account picks the profile to fetch and its
     * session id targets the logged call messages, so it must then be present.
     */
    @Autowired
    IMMessage imMessage;

    /**
     * 101 selects the audio layout and 102 the video layout; onConfirm reuses the same values to
     * choose the membership event id.
     */
    @Autowired
    int type;

    /**
     * Matched against the voice and video call tip values. When set, it enables the countdown and
     * call logging; when empty, answering shows the membership hint instead of calling.
     */
    @Autowired
    String sayType;

    /**
     * When non-empty, takes precedence over imMessage both for the profile lookup and for the
     * session that receives call messages.
     */
    @Autowired
    String userId;


    /**
     * Filled asynchronously by the profile request; until it arrives, tapping answer with a
     * non-empty sayType does nothing.
     */
    private UserInfo mOtherUserInfo;
    /**
     * Countdown subscription, nulled once disposed so the tick handler and onDestroy can tell it
     * has ended.
     */
    private Disposable mSubscribe;

    private View root;

    // 来电接听区域
    private View audioRoot;
    // 通话区域
    private View surfaceRoot;
    // 来电接听区域
    private View videoRoot;

    /**
     * The preview fields and mIvHeadBg are assigned only in the video branch, so they stay null on
     * the audio layout, which is why the profile callbacks check mIvHeadBg.
     */
    private FrameLayout smallSizePreviewFrameLayout;
    private LinearLayout smallSizePreviewLayout;
    private ImageView smallSizePreviewCoverImg;
    private LinearLayout largeSizePreviewLayout;
    private TextView largeSizePreviewCoverLayout;
    private View mClose, mReceive;
    private WaveView mWaveView;
    private AVChatSurfaceViewRenderer mLargeRender;
    private TextView avChatVideoNickname, mAvchatAudioNotify;
    private HeadImageView headImageView;
    private ImageView mIvHeadBg;

    @Override
    protected void setTopWindow() {
        // With the screen already on, the window is shown over the lock screen, kept on and the
        // keyguard dismissed; when it is off, FLAG_TURN_SCREEN_ON is added so the incoming screen
        // wakes the device.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm.isScreenOn()) {
            getWindow().addFlags(
                    android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        } else {
            getWindow().addFlags(
                    android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        audioRoot = getBinding().avchatAudioLayout;
        surfaceRoot = getBinding().avchatSurfaceLayout;
        videoRoot = getBinding().avchatVideoLayout;
        // The rlWainVideoCall view is hidden for both layouts.
        getBinding().rlWainVideoCall.setVisibility(View.GONE);


        // type is tested before sayType, so type 101 with a video sayType still gets the audio
        // layout. One branch must match, because the code after the profile requests calls
        // mAvchatAudioNotify and mWaveView, which only these branches assign.
        if (type == 101 || TextUtils.equals(sayType, TipType.VOICECALL.getValue())) {
            audioRoot.setVisibility(View.VISIBLE);
            surfaceRoot.setVisibility(View.GONE);
            videoRoot.setVisibility(View.GONE);
            // This local root shadows the field of the same name and holds the audio layout's
            // answer and refuse controls.
            View root = audioRoot.findViewById(R.id.avchat_audio_refuse_receive);
            root.setVisibility(View.VISIBLE);
            headImageView = audioRoot.findViewById(R.id.avchat_audio_head);
            avChatVideoNickname = audioRoot.findViewById(R.id.avchat_audio_nickname);
            mAvchatAudioNotify = audioRoot.findViewById(R.id.avchat_audio_notify);
            TextView waitTime = audioRoot.findViewById(R.id.wait_time);
            mClose = root.findViewById(R.id.refuse_layout);
            mReceive = root.findViewById(R.id.receive);
            mWaveView = root.findViewById(R.id.wave_view);

            // The ringtone keeps playing until answer, refuse, the countdown reaching 0, or
            // onDestroy stops it.
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);

        } else if (type == 102 || TextUtils.equals(sayType, TipType.VIDEOCALL.getValue())) {

            audioRoot.setVisibility(View.GONE);
            surfaceRoot.setVisibility(View.VISIBLE);
            videoRoot.setVisibility(View.VISIBLE);

            // Hides the outgoing-call control so only the incoming answer and refuse controls
            // show.
            View root = videoRoot.findViewById(R.id.video_call_out);
            root.setVisibility(View.GONE);

            smallSizePreviewFrameLayout = surfaceRoot.findViewById(R.id.small_size_preview_layout);
            smallSizePreviewLayout = surfaceRoot.findViewById(R.id.small_size_preview);
            smallSizePreviewCoverImg = surfaceRoot.findViewById(R.id.smallSizePreviewCoverImg);
            largeSizePreviewLayout = surfaceRoot.findViewById(R.id.large_size_preview);
            largeSizePreviewCoverLayout = surfaceRoot.findViewById(R.id.notificationLayout);
            mIvHeadBg = surfaceRoot.findViewById(R.id.iv_head);


            // Despite its name, this local is the video layout's middle control, which holds the
            // head image, nickname, notice text and answer/refuse buttons.
            View audioRoot = videoRoot.findViewById(R.id.avchat_video_middle_control);
            headImageView = audioRoot.findViewById(R.id.avchat_video_head);
            avChatVideoNickname = audioRoot.findViewById(R.id.avchat_video_nickname);
            mAvchatAudioNotify = audioRoot.findViewById(R.id.avchat_video_notify);

            View videoRefuse = audioRoot.findViewById(R.id.avchat_video_refuse_receive);
            videoRefuse.setVisibility(View.VISIBLE);
            mClose = videoRefuse.findViewById(R.id.refuse_layout);
            mReceive = videoRefuse.findViewById(R.id.receive);
            mWaveView = videoRefuse.findViewById(R.id.wave_view);

            // An empty ImageView is placed in the large preview area.
            ImageView imageView = new ImageView(this);

            largeSizePreviewLayout.addView(imageView);

            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);

        }

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        // Without a signed-in user, the profile request, the countdown and the ripple setup below
        // are all skipped.
        if (userInfo == null) {
            return;
        }

        // Anchors fetch the caller through getOtherUserInfo, other users through anchorInfo; both
        // use userId when non-empty, else the sender of imMessage. bindUntilEvent(DESTROY) ends
        // the request's stream when the activity is destroyed.
        if (userInfo.anchor) {
            //如果当前用户是主播  拉取信息

            mLangService.getOtherUserInfo(TextUtils.isEmpty(userId) ? imMessage.getFromAccount() : userId).
                    compose(bindUntilEvent(ActivityEvent.DESTROY)).
                    subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo data) {
                            // Setting mOtherUserInfo is what lets the answer button start a real
                            // call; the head image is loaded with dip2px(5) as its rounding
                            // argument.
                            mOtherUserInfo = data;

                            avChatVideoNickname.setText(data.nickname);

                            ImageDisplayHelper.
                                    getInstance().
                                    loadRoundCircleImage(FakeCallActivity.this,
                                            data.headerImg,
                                            headImageView,
                                            UiUtil.dip2px(5));

                            // mIvHeadBg exists only in the video layout, so the blurred background
                            // with value 30 is drawn only there.
                            if (mIvHeadBg != null) {
                                // 磨砂背景
                                ImageDisplayHelper.
                                        getInstance().
                                        loadBlurImage(FakeCallActivity.this,
                                                data.headerImg,
                                                mIvHeadBg,
                                                30);
                            }


                        }
                    });


        } else {
            //如果当前用户是用户   拉取当前主播信息

            mLangService.anchorInfo(TextUtils.isEmpty(userId) ? imMessage.getFromAccount() : userId).
                    compose(bindUntilEvent(ActivityEvent.DESTROY)).
                    subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo data) {

                            // Only this branch dismisses the loading view before filling in the
                            // profile.
                            hideLoadingView();

                            mOtherUserInfo = data;
                            avChatVideoNickname.setText(data.nickname);

                            ImageDisplayHelper.
                                    getInstance().
                                    loadRoundCircleImage(FakeCallActivity.this,
                                            data.headerImg,
                                            headImageView,
                                            UiUtil.dip2px(5));

                            if (mIvHeadBg != null) {
                                // 磨砂背景
                                ImageDisplayHelper.
                                        getInstance().
                                        loadBlurImage(FakeCallActivity.this,
                                                data.headerImg,
                                                mIvHeadBg,
                                                30);
                            }

                        }
                    });
        }

        // Only calls whose sayType is voice or video get the auto-cancel; launches driven by type
        // alone keep ringing until the user acts or the screen is destroyed.
        if (TextUtils.equals(sayType, TipType.VOICECALL.getValue())
                || TextUtils.equals(sayType, TipType.VIDEOCALL.getValue())) {
            // The handler acts only on the emission equal to 0.
            mSubscribe = RxCountDown.countDown(15).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    //自动结束主播的邀请。在 15 秒内未接听将自动取消此次邀请
                    if (mSubscribe == null || mSubscribe.isDisposed()) {
                        // Ignores emissions after disposal, and any that arrive before subscribe
                        // returns, while mSubscribe is still unassigned.
                        return;
                    }

                    if (integer == 0) {
                        if (mSubscribe != null) {
                            // Disposed and nulled first so no later emission can log the missed
                            // call twice.
                            mSubscribe.dispose();
                            mSubscribe = null;
                        }

                        AVChatSoundPlayer.instance().stop();
                        AvChatMessageInfo avChatMessageInfo = new AvChatMessageInfo();

                        // A voice sayType is logged as audio; any other value reaching here means
                        // video.
                        if (TextUtils.equals(sayType, TipType.VOICECALL.getValue())) {
                            avChatMessageInfo.aVChatType = AVChatType.AUDIO;
                        } else {
                            avChatMessageInfo.aVChatType = AVChatType.VIDEO;
                        }
                        // Logged as Missed, then inserted only into the local history of the P2P
                        // session named by userId, or by imMessage's session id when userId is
                        // empty; the message text is empty.
                        avChatMessageInfo.aVChatRecordState = AVChatRecordState.Missed;
                        IMMessage message = MessageBuilder.
                                createCustomMessage(TextUtils.isEmpty(userId) ? imMessage.getSessionId() : userId,
                                        SessionTypeEnum.P2P, "",
                                        avChatMessageInfo);

                        NIMClient.getService(MsgService.class).insertLocalMessage(message, TextUtils.isEmpty(userId) ? imMessage.getSessionId() : userId);
                        finish();
                    }
                }
            });
        }

        // The waiting text and the ripple animation are set up the same way for both layouts.
        mAvchatAudioNotify.setText("正在等待中...");
        mWaveView.setDuration(5000);
        mWaveView.setStyle(Paint.Style.STROKE);
        mWaveView.setSpeed(400);
        mWaveView.setInitialRadius(30);
        mWaveView.setInterpolator(new AccelerateInterpolator(1.2f));
        mWaveView.start();

        // Reports entry to this page through CommonUtil with a fixed label and the key enterPage.
        CommonUtil.getInstance().enterPage("进入助手打的音视频通话页面", "enterPage");


    }

    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreviewLayout.removeAllViews();
        largeSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(false);
        largeSizePreviewCoverLayout.setVisibility(View.GONE);
    }


    @Override
    public void setListener() {
        super.setListener();
        // mReceive and mClose come from initData; if neither layout branch ran, they are still
        // null here.
        RxViewUtil.throttleClick(mReceive, this);
        RxViewUtil.throttleClick(mClose, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.receive:
                // An empty sayType shows the membership hint, and the voice value calls back by
                // audio. Any other non-empty value calls back by video; for example, a video
                // sayType passes AVChatType.VIDEO to callClick.
                if (TextUtils.isEmpty(sayType)) {
                    showHintRecharge();
                } else if (TextUtils.equals(sayType, TipType.VOICECALL.getValue())) {
                    // A tap before the profile has loaded is ignored, and the screen stays open.
                    if (mOtherUserInfo != null) {
                        AVChatSoundPlayer.instance().stop();

                        CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.AUDIO.getValue(), "");
                        finish();
                    }
                } else {
                    if (mOtherUserInfo != null) {
                        AVChatSoundPlayer.instance().stop();

                        CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.VIDEO.getValue(), "");
                        finish();
                    }
                }

                break;
            case R.id.refuse_layout:
                // Refusing always stops the ringtone and ripple and closes the screen. A Canceled
                // record goes to local history only when sayType is set, using the same session
                // choice as the missed-call path.
                AVChatSoundPlayer.instance().stop();
                if (mWaveView != null) {
                    mWaveView.stop();
                }
                if (!TextUtils.isEmpty(sayType)) {
                    AvChatMessageInfo avChatMessageInfo = new AvChatMessageInfo();
                    if (TextUtils.equals(sayType, TipType.VOICECALL.getValue())) {
                        avChatMessageInfo.aVChatType = AVChatType.AUDIO;
                    } else {
                        avChatMessageInfo.aVChatType = AVChatType.VIDEO;
                    }
                    avChatMessageInfo.aVChatRecordState = AVChatRecordState.Canceled;
                    IMMessage message = MessageBuilder.
                            createCustomMessage(TextUtils.isEmpty(userId) ? imMessage.getSessionId() : userId,
                                    SessionTypeEnum.P2P, "",
                                    avChatMessageInfo);

                    NIMClient.getService(MsgService.class).insertLocalMessage(message, TextUtils.isEmpty(userId) ? imMessage.getSessionId() : userId);
                }

                finish();

                break;
        }
    }


    /**
     * Offers membership after an answer with no sayType. onConfirm opens the membership screen
     * with an event id chosen by type, and onCancel opens the share screen. Both dismiss the
     * dialog, stop the ripple and finish; onClose leaves everything open.
     */
    public void showHintRecharge() {


        CommonHintDialog hintDialog = new CommonHintDialog();

        hintDialog.setTitleText("开通会员解锁此功能");
        hintDialog.setContentText("");
        hintDialog.setContentVisibility(View.GONE);
        //vip升级
        hintDialog.setConfirmText("立刻开通会员");
        // The dialog is shown before its listener is attached; showNow commits synchronously, so
        // the listener is set on a dialog that is already attached.
        hintDialog.showNow(getSupportFragmentManager(), "commonHintDialog");
        hintDialog.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onCancel() {
                ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                hintDialog.dismissAllowingStateLoss();
                if (mWaveView != null) {
                    mWaveView.stop();
                }
                finish();
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onConfirm() {
                // type 101 sends eventId private_letters_voice and 102 sends
                // private_letters_video; any other type opens nothing but still closes the dialog
                // and the screen.
                if (type == 101) {
                    ARouter.getInstance().build("/activity/VipActivity").
                            withString("eventId", "private_letters_voice").navigation();
                } else if (type == 102) {
                    ARouter.getInstance().build("/activity/VipActivity").
                            withString("eventId", "private_letters_video").navigation();

                }
                hintDialog.dismissAllowingStateLoss();
                if (mWaveView != null) {
                    mWaveView.stop();
                }
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disposing the countdown here keeps it from writing a missed-call message after the
        // screen is gone. The ringtone is stopped again in case no click or countdown already did.
        super.onDestroy();
        if (mWaveView != null) {
            mWaveView.stop();
        }
        if (mSubscribe != null) {
            mSubscribe.dispose();
            mSubscribe = null;
        }

        AVChatSoundPlayer.instance().stop();

    }


    @Override
    public int getLayoutId() {
        // Both audio and video modes share this layout and switch between its sections.
        return R.layout.act_video_call;
    }
}
