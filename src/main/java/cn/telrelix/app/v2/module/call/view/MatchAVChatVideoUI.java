/*
 * Runs the screen side of a one-to-one video call: it binds views from a root layout, switches
 * panels between the incoming, outgoing, connected and audio-to-video states, and routes the local
 * and remote video renderers into a large preview and a draggable small preview that a tap can
 * swap. Clicks reach onClick directly or through ToggleView callbacks, and become calls on the
 * shared AVChatController, the AVChatManager singleton and the LangService provider. For a
 * non-anchor user, answering runs a chain of checks (free-call eligibility, call permission, a VIP
 * honor or a bag video card), and some branches send a custom IM message before doReceiveCall
 * accepts the call. The state methods call findSurfaceView and findVideoViews first, and the
 * surfaceInit and videoInit flags make those bind views only once.
 */
package cn.telrelix.app.v2.module.call.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.CallResultType;
import cn.telrelix.app.v2.model.HonorDetails;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.AVChatController;
import cn.telrelix.app.v2.module.call.AVChatControllerCallback;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.AVChatSoundPlayer;
import cn.telrelix.app.v2.module.call.AVSwitchListener;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.call.ToggleListener;
import cn.telrelix.app.v2.module.call.VideoCallActivity;
import cn.telrelix.app.v2.module.call.constant.ToggleState;
import cn.telrelix.app.v2.module.message.chat.DemoCache;
import cn.telrelix.app.v2.module.message.chat.extension.DiscountCardCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.FreeCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.UseCardAttachment;
import cn.telrelix.app.v2.module.message.model.AvChatMessageInfo;
import cn.telrelix.app.v2.module.message.model.TaskCardEvent;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.WaveView;
import cn.telrelix.app.v2.view.dialog.CommonHintDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.BaseMPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nrtc.video.render.IVideoRender;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 匹配聊天界面
 */
public class MatchAVChatVideoUI implements View.OnClickListener, ToggleListener {
    private static final String TAG = "MatchAVChatVideoUI";
    /**
     * constants
     */
    private static final int LOCAL_CLOSE_CAMERA = 1; // 本地关闭了摄像头
    /**
     * Together with LOCAL_CLOSE_CAMERA and AUDIO_TO_VIDEO_WAIT, this is a type code for
     * showNotificationLayout, which picks the cover text from it. Any other code returns without
     * showing the cover.
     */
    private static final int PEER_CLOSE_CAMERA = 0; // 对方关闭了摄像头
    private static final int AUDIO_TO_VIDEO_WAIT = 2;
    /**
     * The distance in pixels that a drag on the small preview must reach, on either axis, before
     * the window moves. The tap test on ACTION_UP uses its own, smaller limit of 5 pixels.
     */
    private static final int TOUCH_SLOP = 10;

    /**
     * Filled when the constructor calls ARouter inject, which runs the generated injector. callLog
     * returns early while this is still null.
     */
    @Autowired
    LangService mLangService;
    /**
     * data
     */
    private final String[] BASIC_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    /**
     * Replaced when an incoming call is shown or an outgoing call starts, and returned as it
     * stands by getAvChatData.
     */
    private AVChatData avChatData;
    /**
     * The peer account. It is set by the show and call entry points and by onAudioToVideoAgree,
     * and it is used as the target of calls, custom IM messages, call logs and the VIP screen.
     */
    private String account; // SDK账号
    /**
     * initLargeSurfaceView sets this and initSmallSurfaceView sets smallAccount. A tap on the
     * small preview swaps the two, and the tap is ignored while either is null.
     */
    private String largeAccount; // 大图像account
    private String smallAccount; // 小图像account
    private String displayName; // 用户昵称
    private String headUrl; // 用户头像
    private AVChatController avChatController; // SDK控制
    private OnStatusChangedListener mOnStatusChangedListener;
    /**
     * Set true when receive succeeds and false when it fails. receiveCall starts its countdown
     * only while this is false, so a call that has been received is not auto-answered again.
     */
    private boolean mIsAutoGetVideo;
    /**
     * Comes from the constructor. While it is true, callLog reports nothing.
     */
    private boolean mIsInComingCall;

    /**
     * view
     */
    private ViewGroup parent; // 窗口的容器
    /**
     * Looked up in findSurfaceView even when the surface layout is missing. setFloatWindow and
     * setIvSmall depend on it.
     */
    private View mIvSmall;
    private ImageView mIvHead;
    // surface
    private View touchLayout;  // 触摸区域
    private FrameLayout smallSizePreviewFrameLayout;
    private LinearLayout smallSizePreviewLayout;
    private ImageView smallSizePreviewCoverImg;
    private LinearLayout largeSizePreviewLayout;
    private View topRoot;
    private View middleRoot;
    private View bottomRoot;
    private View permissionRoot; // 无摄像头权限时显示的布局
    // middle-viewgroup
    private HeadImageView headImg;
    private RelativeLayout rlHead;
    private TextView nickNameTV;
    private TextView notifyTV;
    private Chronometer time;
    private TextView refuseTV;
    private TextView receiveTV;
    private TextView tvCallFree;
    private View refuse_receive;
    private View recordView;
    private View recordTip;
    private View recordWarning;
    private View switchAudio;
    private View videoCallOut;
    private RoundTextView mRtvAutoTime;
    private TextView tvUserserLocation;//位置
    private TextView tvPrivateLetterPrice;//价格
    private TextView tvHintCard;
    private RoundRelativeLayout rlExperienceGroup;
    private TextView tvExperienceTop;
    private TextView tvExperienceButtom;
    private RoundTextView mTvFreeMember;
    private RoundRelativeLayout mRlFreeMemberGroup;
    private TextView mTvFreeMemberExperienceTop;
    private TextView mTvFreeMemberExperienceBottom;
    private TextView largeSizePreviewCoverLayout;
    private TextView cointRate; // 金币计费提示
    private WaveView mWaveView;
    //bottom
    private LinearLayout mLlCloseVideo;
    private RoundTextView tvVipDiscount;//VIP视频折扣
    private TextView mTvCloseCamera;
    ToggleView switchCameraToggle;
    ToggleView closeCameraToggle;
    private ImageView mAvChatCloseCamera;//是否关闭摄像头
    ToggleView muteToggle;
    ImageView recordToggle;
    ImageView hangUpImg;

    /**
     * 状态
     */
    private boolean surfaceInit = false;
    /**
     * Set partway through findVideoViews, before the wave, hint, auto-answer and topic setup. A
     * second call therefore skips all of that setup, not only the view lookups.
     */
    private boolean videoInit = false;
    /**
     * Arms enableToggle and enableCameraToggle. The outgoing, imitation-incoming and receive flows
     * set it, and only enableToggle clears it, so the controls are enabled at most once per
     * arming.
     */
    private boolean shouldEnableToggle = false;
    /**
     * Becomes true once a call has started or has been received. It must be true, and the device
     * must have more than one camera, before the switch-camera toggle is enabled.
     */
    public boolean canSwitchCamera = false;
    /**
     * Set by onAudioToVideo while the peer is waiting for video, and cleared by
     * showVideoInitLayout. While it is true, the switch-to-audio button only shows a toast.
     */
    private boolean isInSwitch = false;
    /**
     * Both off-flags are kept so that switchAndSetLayout can put the covers back over the correct
     * preview after a swap.
     */
    private boolean isPeerVideoOff = false;
    private boolean isLocalVideoOff = false;
    /**
     * Tells whether the local camera is currently in the small preview. It flips on every swap,
     * and the on/off methods use it to decide which cover belongs to which side.
     */
    private boolean localPreviewInSmallSize = true;
    private boolean isRecordWarning = false;
    /**
     * True from the start of doReceiveCall until the receive callback fires. Together with the
     * controller's isCallEstablish, it blocks a second answer from a click, the countdown or a
     * network callback.
     */
    private boolean isInReceiveing = false;
    /**
     * Only showImitationIncomingCall sets this. A value of 1 makes the receive button place an
     * outgoing call instead of answering.
     */
    private int mStartType;
    /**
     * other
     */
    private Context context;
    private View root;
    private AVChatSurfaceViewRenderer smallRender;
    private AVChatSurfaceViewRenderer largeRender;
    private IVideoRender localRender;
    private IVideoRender remoteRender;
    private TouchZoneCallback touchZoneCallback;
    private AVSwitchListener avSwitchListener;
    /**
     * lastX and lastY are the raw screen coordinates at ACTION_DOWN. They are not updated on move,
     * so both the drag threshold and the tap test measure from the first touch.
     */
    private int lastX;
    private int lastY;
    /**
     * The finger's offset inside the small window at ACTION_DOWN. Subtracting it keeps the window
     * from jumping so that its corner sits under the finger.
     */
    private int inX;
    private int inY;
    private LinearLayout llCallTopicGroup;//话题请求提示框
    //============等待接通5秒自动开始视频通话====================
    private UserInfo mUserInfo;
    /**
     * The peer profile from the controller or the network. showProfile fills it, and the receive
     * path fetches it when it is still null.
     */
    private UserInfo mOtherInfo;
    /**
     * The auto-answer countdown subscription. It is disposed and nulled by disposeTimeCount and by
     * a successful receive, and the tick handler checks it so that ticks arriving after disposal
     * do nothing.
     */
    private Disposable mSubscribeAuto;
    private RelativeLayout rlCallPriceGroup;

    /**
     * Both renderers are created here and handed to the SDK later by the init*SurfaceView methods.
     * mUserInfo is read once here and drives every anchor, VIP and payment decision afterwards.
     * inject fills mLangService through the generated injector.
     */
    public MatchAVChatVideoUI(Context context, View root, AVChatData avChatData, String displayName,
                              AVChatController avChatController, TouchZoneCallback touchZoneCallback,
                              AVSwitchListener avSwitchListener, String headUrl, boolean isInComing) {

        this.context = context;
        this.root = root;
        this.avChatData = avChatData;
        this.displayName = displayName;
        this.headUrl = headUrl;
        this.avChatController = avChatController;
        this.touchZoneCallback = touchZoneCallback;
        this.avSwitchListener = avSwitchListener;
        this.smallRender = new AVChatSurfaceViewRenderer(context);
        this.largeRender = new AVChatSurfaceViewRenderer(context);
        this.mIsInComingCall = isInComing;
        mUserInfo = UserUtil.getInstance().getUserInfo();
        ARouter.getInstance().inject(this);
    }

    /**
     * Only stores the values. They appear the next time showProfile runs, and a non-empty headUrl
     * makes showProfile use them instead of the controller's user info.
     */
    public void setUserInfo(String displayName, String headUrl) {
        this.displayName = displayName;
        this.headUrl = headUrl;
    }

    public void setOnStatusChangedListener(OnStatusChangedListener onStatusChangedListener) {
        this.mOnStatusChangedListener = onStatusChangedListener;
    }

    /**
     * 音视频通用逻辑
     */
    private void findSurfaceView() { //初始化surface view
        // If the surface layout is missing, surfaceInit stays false and a later call tries again.
        // Only a successful bind stops later lookups.
        if (surfaceInit)
            return;
        View surfaceLayout = root.findViewById(R.id.avchat_surface_layout);
        mIvSmall = root.findViewById(R.id.iv_small);
        if (surfaceLayout != null) {

            touchLayout = surfaceLayout.findViewById(R.id.touch_zone); // 触摸屏主要区域(可切换大小显示)
            // Touches on the main area are consumed and reported to touchZoneCallback on release.
            touchLayout.setOnTouchListener(touchListener);

            mIvHead = surfaceLayout.findViewById(R.id.iv_head);
            smallSizePreviewFrameLayout = surfaceLayout.findViewById(R.id.small_size_preview_layout); // small
            smallSizePreviewLayout = surfaceLayout.findViewById(R.id.small_size_preview);
            smallSizePreviewCoverImg = surfaceLayout.findViewById(R.id.smallSizePreviewCoverImg);
            // The small preview uses its own listener, which both drags the window and detects a
            // tap to swap the previews.
            smallSizePreviewFrameLayout.setOnTouchListener(smallPreviewTouchListener);

            largeSizePreviewLayout = surfaceLayout.findViewById(R.id.large_size_preview); // large
            largeSizePreviewCoverLayout = surfaceLayout.findViewById(R.id.notificationLayout);

            surfaceInit = true;
        }
    }
    /**
     * 视频小窗口
     */
    public void setFloatWindow() {
        // Depends on findSurfaceView having set mIvSmall. Without it, no click handler is
        // attached.
        if (mIvSmall == null) {
            return;
        }
        mIvSmall.setOnClickListener(view -> {
            showSmallWindow();
        });
    }


    /**
     * 显示小窗口
     */
    public void showSmallWindow() {
        // Acts only while the large renderer is attached. The current container is kept in the
        // parent field before the renderer goes to the float window, so that onResume can pass it
        // back to FloatWindowManager.
        if (largeRender != null && largeRender.getParent() != null) {
            parent = (ViewGroup) largeRender.getParent();
            FloatWindowManager.getInstance().applyOrShowFloatWindow(context, largeRender);

        }
    }
    /**
     * Created on the first drag. It holds the margins the dragged window is kept within: 10dp left
     * and right, 20dp top and 70dp bottom.
     */
    private Rect paddingRect;
    private View.OnTouchListener touchListener = new View.OnTouchListener() { // 点击后隐藏控制布局
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true on every event consumes the gesture. Only ACTION_UP is forwarded.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (touchZoneCallback != null) {
                    touchZoneCallback.onTouch();
                }
            }
            return true;
        }
    };


    private View.OnTouchListener smallPreviewTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates are used because the view itself moves while being dragged, so
            // view-relative coordinates would drift.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = x;
                    lastY = y;
                    // Screen position of the window at touch-down, used to work out where inside
                    // it the finger landed.
                    int[] location = new int[2];
                    smallSizePreviewFrameLayout.getLocationOnScreen(location);
                    //初次点下小窗获取子View在小窗的位置
                    inX = x - location[0];
                    inY = y - location[1];
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Chebyshev distance from the down point. For example, a down at (100,100) and
                    // a move to (106,103) gives 6, which is below 10, so the window stays put.
                    int distance = Math.max(Math.abs(lastX - x), Math.abs(lastY - y));
                    if (distance < TOUCH_SLOP) {
                        //假如小窗口上下左右滑动距离少于阀值则不作处理
                        break;
                    } else {
                        //根据偏移量调整小窗口的位置
                        if (paddingRect == null) {
                            paddingRect = new Rect(ScreenUtil.dip2px(10), ScreenUtil.dip2px(20), ScreenUtil.dip2px(10), ScreenUtil.dip2px(70));
                        }
                        // Clamps the left edge into the padded screen. With a screen 1080 wide, a
                        // view 300 wide and a right pad of 30px, a raw left of 900 gives 900+300 ≥
                        // 1050, so the left edge becomes 1080−300−30 = 750. A raw left of 10 or
                        // less than the left pad snaps to that pad.
                        int viewLeftX = x - inX <= paddingRect.left ? paddingRect.left : (x - inX + v.getWidth() >= ScreenUtil.screenWidth - paddingRect.right ? ScreenUtil.screenWidth - v.getWidth() - paddingRect.right : x - inX);
                        // The same clamp vertically, against the top and bottom pads and the
                        // screen height.
                        int viewTopY = (y - inY <= paddingRect.top ? paddingRect.top : (y - inY + v.getHeight() >= ScreenUtil.screenHeight - paddingRect.bottom ? ScreenUtil.screenHeight - v.getHeight() - paddingRect.bottom : y - inY));
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        // With gravity cleared, the margins place the window absolutely, measured
                        // from the top left of its FrameLayout parent.
                        layoutParams.gravity = Gravity.NO_GRAVITY;
                        layoutParams.leftMargin = viewLeftX;
                        layoutParams.topMargin = viewTopY;
                        v.setLayoutParams(layoutParams);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //x和y值的偏移
                    int offsetX = Math.abs(lastX - x);
                    // A release within 5 pixels of the down point on both axes counts as a tap and
                    // swaps the previews. Anything farther is treated as the end of a drag.
                    int offsetY = Math.abs(lastY - y);
                    //触发了点击事件
                    if (Math.max(offsetX, offsetY) <= 5) {
                        // Nothing can be swapped until both previews have been assigned an
                        // account.
                        if (largeAccount == null || smallAccount == null) {
                            return true;
                        }
                        // Order matters: the SDK bindings are swapped first, then the stored
                        // accounts, and then switchAndSetLayout flips localPreviewInSmallSize and
                        // reapplies any covers.
                        switchRender(smallAccount, largeAccount);
                        final String tempAccount = largeAccount;
                        largeAccount = smallAccount;
                        smallAccount = tempAccount;
                        switchAndSetLayout();
                    }
                    break;
            }
            return true;
        }
    };

    //切换大小图像显示
    private void switchRender(String testAccount, String testLargeAccount) {
        // The SDK needs the remote account, which is whichever argument is not the own account.
        // For example, with small = own and large = peer, smallAccount is replaced by the peer.
        String smallAccount = testAccount;
        String largeAccount = testLargeAccount;
        if (TextUtils.equals(smallAccount, DemoCache.getAccount())) {
            smallAccount = largeAccount;
        }
        // 更新状态
        if (remoteRender == null && localRender == null) {
            localRender = smallRender;
            remoteRender = largeRender;
        }
        //removeAllViews
        IVideoRender render = localRender;
        localRender = remoteRender;
        remoteRender = render;
        // Both bindings are cleared before either is set again, so the same renderer object is
        // never bound to local and remote at once halfway through the swap.
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        AVChatManager.getInstance().setupRemoteVideoRender(smallAccount, null, false, 0);
        //addAllViews
        AVChatManager.getInstance().setupLocalVideoRender(localRender, false, 2);
        AVChatManager.getInstance().setupRemoteVideoRender(smallAccount, remoteRender, false, 2);
    }

    /**
     * Besides binding views, this method can answer the call itself. It starts the auto-answer
     * countdown when the controller's start type is 2, or for an anchor on an incoming call whose
     * anchor info has the quality flag. Both conditions can hold together.
     */
    private void findVideoViews() {  //视频view相关:头部有挂断提示、录制结果，中间有提示，底部有工具栏、切换语音提示
        if (videoInit)
            return;
        View videoLayout = root.findViewById(R.id.avchat_video_layout);

        topRoot = videoLayout.findViewById(R.id.avchat_video_top_control);
        bottomRoot = videoLayout.findViewById(R.id.avchat_video_bottom_control);
        middleRoot = videoLayout.findViewById(R.id.avchat_video_middle_control);

        switchAudio = topRoot.findViewById(R.id.avchat_video_switch_audio);
        // The throttled click listeners route to this class's onClick, which dispatches on the
        // view id.
        RxViewUtil.throttleClick(switchAudio, this);

        headImg = middleRoot.findViewById(R.id.avchat_video_head);
        rlHead = middleRoot.findViewById(R.id.rl_head);
        nickNameTV = middleRoot.findViewById(R.id.avchat_video_nickname);
        tvUserserLocation = middleRoot.findViewById(R.id.tv_user_location);
        tvPrivateLetterPrice = middleRoot.findViewById(R.id.tv_private_letter_price);
        tvHintCard = middleRoot.findViewById(R.id.tv_hint_card);
        rlExperienceGroup = middleRoot.findViewById(R.id.rl_experience_group);
        tvExperienceTop = middleRoot.findViewById(R.id.tv_experience_top);
        tvExperienceButtom = middleRoot.findViewById(R.id.tv_experience_buttom);
        tvVipDiscount = middleRoot.findViewById(R.id.tv_vip_discount);
        mTvFreeMember = middleRoot.findViewById(R.id.tv_free_member);
        mRlFreeMemberGroup = middleRoot.findViewById(R.id.rl_free_member_group);
        mTvFreeMemberExperienceTop = middleRoot.findViewById(R.id.tv_free_member_experience_top);
        mTvFreeMemberExperienceBottom = middleRoot.findViewById(R.id.tv_free_member_experience_bottom);
        notifyTV = middleRoot.findViewById(R.id.avchat_video_notify);
        time = middleRoot.findViewById(R.id.avchat_video_time);
        cointRate = middleRoot.findViewById(R.id.coint_rate);

        refuse_receive = middleRoot.findViewById(R.id.avchat_video_refuse_receive);
        refuseTV = refuse_receive.findViewById(R.id.refuse);
        receiveTV = refuse_receive.findViewById(R.id.receive);
        tvCallFree = refuse_receive.findViewById(R.id.tv_call_free);
        mWaveView = refuse_receive.findViewById(R.id.wave_view);
        RxViewUtil.throttleClick(receiveTV, this);
        RxViewUtil.throttleClick(refuseTV, this);


        recordView = videoLayout.findViewById(R.id.avchat_record_layout);
        recordTip = recordView.findViewById(R.id.avchat_record_tip);
        recordWarning = recordView.findViewById(R.id.avchat_record_warning);

        // The toggles start DISABLE. enableToggle or enableCameraToggle enables them later, and
        // their on/off events come back through toggleOn and toggleOff to onClick.
        switchCameraToggle = new ToggleView(bottomRoot.findViewById(R.id.avchat_switch_camera),
                ToggleState.DISABLE, this);
        closeCameraToggle = new ToggleView(bottomRoot.findViewById(R.id.avchat_close_camera),
                ToggleState.DISABLE, this);
        muteToggle = new ToggleView(bottomRoot.findViewById(R.id.avchat_video_mute),
                ToggleState.DISABLE, this);
        mAvChatCloseCamera = bottomRoot.findViewById(R.id.avchat_close_camera);
        mRtvAutoTime = middleRoot.findViewById(R.id.rtv_auto_time);
        mLlCloseVideo = bottomRoot.findViewById(R.id.ll_close_video);
        mTvCloseCamera = bottomRoot.findViewById(R.id.tv_close_camera);
        recordToggle = bottomRoot.findViewById(R.id.avchat_video_record);
        // The record button stays disabled until enableToggle runs or an audio-to-video switch is
        // agreed.
        recordToggle.setEnabled(false);
        recordToggle.setOnClickListener(this);
        hangUpImg = bottomRoot.findViewById(R.id.avchat_video_logout);
        hangUpImg.setOnClickListener(this);

        permissionRoot = videoLayout.findViewById(R.id.avchat_video_permission_control);

        videoInit = true;
        videoCallOut = videoLayout.findViewById(R.id.video_call_out);
        videoCallOut.setOnClickListener(this);
        setFloatWindow();
        // The ripple animation behind the answer buttons starts here and is stopped by
        // showVideoInitLayout once the call is connected.
        mWaveView.setDuration(5000);
        mWaveView.setStyle(Paint.Style.STROKE);
        mWaveView.setSpeed(400);
        mWaveView.setInitialRadius(30);
        mWaveView.setInterpolator(new AccelerateInterpolator(1.2f));
        //开启动画
        mWaveView.start();
        String callDiscountDetails = AppSettingUtil.getInstance().getAppSettingBean().getClient_callDiscountDetails();
        // Card and VIP hints are only shown to non-anchor users.
        if (!mUserInfo.anchor) {
            BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
            if (bagGiftInfoList != null){
                List<BagGiftInfo> bagGiftInfoList1 = bagGiftInfoList.bagGiftInfoList;
                if (bagGiftInfoList1.size() > 0){
                    for (BagGiftInfo infoBean : bagGiftInfoList1) {
                        // Any bag item whose name contains the fixed card name shows the card hint
                        // and the free-call label. The loop does not stop, so later matches simply
                        // set the same views again. The bag list is the copy cached in GiftUtil,
                        // which getCardTask refreshes.
                        if (infoBean.goodsInfo.name.contains("视频卡")) {
                            tvHintCard.setText("本次通话可使用视频体验卡免费通话");
                            tvHintCard.setVisibility(View.VISIBLE);
                            tvCallFree.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
            // The discount banner needs both a VIP level above zero and an entry under the fixed
            // honor key in the user's honors map. The banner text embeds the discount details from
            // the app settings.
            if (mUserInfo.viplevel > 0) {
                HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                if (honors != null) {
                    HonorDetails honorDetails = honors.get("1342485605384582");
                    if (honorDetails != null) {
                        setVipDiscountVisibility(true, String.format("您为VIP用户，享受视频%s优惠", callDiscountDetails));
                    }
                }
            }
        }

        RxViewUtil.throttleClick(tvExperienceButtom, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call's time base is handed to the float window manager, and the recharge
                // screen opens only when the status call returns true.
                boolean autograph = FloatWindowManager.getInstance().applyOrShowFloatWindowStatus(context, null);
                FloatWindowManager.getInstance().setStateTime(avChatController.getTimeBase());
                if (autograph) {
                    ARouter.getInstance()
                            .build("/activity/DiamondRechargeActivity")
                            .withString("eventId", "private_letters_video")
                            .withString("userId", mUserInfo.id)
                            .navigation();
                }
            }
        });
        //点了接通视频直接接线
        if (avChatController.getStartType() == 2) {
            // Start type 2 means the user already chose to connect, so the countdown from
            // receiveCall answers without a further tap.
            receiveCall();
        }

        // On an incoming call, an anchor whose anchor info has the quality flag also gets the
        // auto-answer countdown.
        if (mIsInComingCall) {
            if (mUserInfo.anchor) {
                AnchorInfoModel anchorInfoVO = mUserInfo.anchorInfoVO;
                if (anchorInfoVO != null && anchorInfoVO.quality) {
                    // 是自动接听的
                    receiveCall();
                }
            }
        }
        //自己是主播时隐藏关闭摄像头
        if (mUserInfo.anchor){
            // Anchors never see the close-camera control.
            AnchorInfoModel anchorInfoVO = mUserInfo.anchorInfoVO;
            mLlCloseVideo.setVisibility(View.GONE);
        }

        // The initial free-call state is set here. The arguments only matter for the branches that
        // copy them into the text views.
        showFreeCallView("该用户为包月会员", "", false);
        llCallTopicGroup = middleRoot.findViewById(R.id.ll_call_topic_group);
        ImageView ivTopicDismiss = middleRoot.findViewById(R.id.iv_topic_dismiss);
        TextView tvChangeTopic = middleRoot.findViewById(R.id.tv_change_topic);
        RecyclerView rvTopic = middleRoot.findViewById(R.id.rv_topic);
        LinearLayout llTopicSelectGroup = bottomRoot.findViewById(R.id.ll_topic_select_group);
        // The adapter keeps this list object, so the change-topic handler clears and refills it in
        // place and then notifies, instead of creating a new list.
        List<TopicBean> listData = new ArrayList<>();
        ivTopicDismiss.setOnClickListener(view -> {
            llCallTopicGroup.setVisibility(View.GONE);
        });
        llTopicSelectGroup.setOnClickListener(view -> {
            llCallTopicGroup.setVisibility(View.VISIBLE);
        });
        rvTopic.setLayoutManager(new LinearLayoutManager(context));
        CallTopicAdapter callTopicAdapter = new CallTopicAdapter(listData);
        rvTopic.setAdapter(callTopicAdapter);
        // An empty tag id makes getTopicList draw from all cached tags.
        List<TopicBean> topicList = getTopicList("");
        if (topicList != null) {
            listData.addAll(topicList);
        }
        // With no topics, both the panel and its opener are hidden. setBottomRoot later sets the
        // panel from its own argument.
        if (listData.size() == 0) {
            llCallTopicGroup.setVisibility(View.GONE);
            llTopicSelectGroup.setVisibility(View.GONE);
        } else {
            callTopicAdapter.notifyDataSetChanged();
        }
        // Each press draws a fresh random set of up to four topics.
        tvChangeTopic.setOnClickListener(view -> {
            listData.clear();
            List<TopicBean> topicList1 = getTopicList("");
            if (topicList1 != null) {
                listData.addAll(topicList1);
            }
            if (listData.size() == 0) {
                llCallTopicGroup.setVisibility(View.GONE);
                llTopicSelectGroup.setVisibility(View.GONE);
            } else {
                callTopicAdapter.notifyDataSetChanged();
            }
        });
        // The price tip starts visible for non-anchors. setBottomRoot decides it again from the
        // app setting each time it runs.
        rlCallPriceGroup = middleRoot.findViewById(R.id.rl_call_price_group);
        ImageView ivCallPriceDismiss = middleRoot.findViewById(R.id.iv_call_price_dismiss);
        if (mUserInfo != null && !mUserInfo.anchor) {
            rlCallPriceGroup.setVisibility(View.VISIBLE);
        } else {
            rlCallPriceGroup.setVisibility(View.GONE);
        }

        ivCallPriceDismiss.setOnClickListener(view -> {
            rlCallPriceGroup.setVisibility(View.GONE);
        });
    }

    /**
     * Returns null when the cache is missing or empty, or when the result is empty. An empty tag
     * id merges every tag's list. More than four topics are shuffled and the first four taken: 7
     * topics give 4 random ones, while 3 topics come back in cache order. The shuffle acts on the
     * merged copy, not on the cached lists.
     */
    private List<TopicBean> getTopicList(String tagId) {
        ArrayList<TopicBean> topicBeansData;
        if (MyApplication.topicCache == null || MyApplication.topicCache.size() == 0) {
            return null;
        }
        List<TopicBean> topicBeans = new ArrayList<>();
        topicBeansData = new ArrayList<>();
        if (!TextUtils.isEmpty(tagId)) {
            ArrayList<TopicBean> topicBeans1 = MyApplication.topicCache.get(tagId);
            topicBeansData.addAll(topicBeans1);
        } else {
            Collection<ArrayList<TopicBean>> values = MyApplication.topicCache.values();
            for (ArrayList<TopicBean> value : values) {
                topicBeansData.addAll(value);
            }
        }
        if (topicBeansData.size() > 4) {
            Collections.shuffle(topicBeansData);
            List<TopicBean> topicBeanList = topicBeansData.subList(0, 4);
            topicBeans.addAll(topicBeanList);
        } else {
            topicBeans.addAll(topicBeansData);
        }
        if (topicBeans.size() == 0) {
            return null;
        }
        return topicBeans;
    }


    /**
     * Picks one of three cases in order: a free call, an incoming call, or otherwise an outgoing
     * one. Anchors get no click handlers. For non-anchors in the last two cases, the texts come
     * from the arguments or the member label gets a fixed VIP promotion, and setClickFree wires
     * both views to the VIP screen.
     */
    public void showFreeCallView(String topTxt, String bottomTxt, boolean isShowDiscount) {
        if (avChatController.isFreeCall()) {
            if (mUserInfo.anchor) {
                mRlFreeMemberGroup.setVisibility(View.GONE);
                mTvFreeMember.setVisibility(View.GONE);
                mTvFreeMemberExperienceTop.setText(topTxt);
                mTvFreeMemberExperienceBottom.setText(bottomTxt);
            } else {
                mRlFreeMemberGroup.setVisibility(View.GONE);
                mTvFreeMember.setVisibility(View.GONE);
            }
        } else if (avChatController.isInComingCall()) {
            if (!mUserInfo.anchor) {
                // The anchor's quality flag decides whether the argument texts or the promotion
                // label are used.
                if (avChatController.getAnchorUserInfo() != null && avChatController.getAnchorUserInfo().quality) {
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.GONE);
                    mTvFreeMemberExperienceTop.setText(topTxt);
                    mTvFreeMemberExperienceBottom.setText(bottomTxt);
                } else {
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.GONE);
                    // The middle segment of the label is drawn at 1.3 times the normal size.
                    SpannableStringBuilder freeMember = SpannableStringUtils.getBuilder("开通优选会员优选女用户").append("免费").setProportion(1.3f).append("畅聊").create();
                    mTvFreeMember.setText(freeMember);
                }
                setClickFree();
            }
        } else {
            if (!mUserInfo.anchor) {
                // isShowDiscount is true when the free-IM check has passed, and then the empty
                // texts from that caller are used.
                if (isShowDiscount) {
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.GONE);
                    mTvFreeMemberExperienceTop.setText(topTxt);
                    mTvFreeMemberExperienceBottom.setText(bottomTxt);
                } else {
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.GONE);
                    SpannableStringBuilder freeMember = SpannableStringUtils.getBuilder("开通优选会员优选女用户").append("免费").setProportion(1.3f).append("畅聊").create();
                    mTvFreeMember.setText(freeMember);
                }
                setClickFree();
            }
        }
    }

    /**
     * The final visibility follows the argument, and the text is set either way.
     */
    public void setVipDiscountVisibility(boolean visibility, String text) {
        tvVipDiscount.setVisibility(View.GONE);
        tvVipDiscount.setVisibility(visibility ? View.VISIBLE : View.GONE);
        tvVipDiscount.setText(text);
    }

    /**
     * Both views open the VIP screen with the peer account as userId. Each call registers the
     * handlers again through the throttle helper.
     */
    private void setClickFree() {
        RxViewUtil.throttleClick(mTvFreeMember, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/activity/VipActivity")
                        .withString("userId", account)
                        .navigation();
            }
        });
        RxViewUtil.throttleClick(mRlFreeMemberGroup, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/activity/VipActivity")
                        .withString("userId", account)
                        .navigation();
            }
        });
    }

    /**
     * The card hint is hidden in every case, and the experience group follows the argument.
     */
    public void setExperienceVisibility(boolean visibility) {
        tvHintCard.setVisibility(View.GONE);
        if (visibility) {
            rlExperienceGroup.setVisibility(View.VISIBLE);
        } else {
            rlExperienceGroup.setVisibility(View.GONE);
        }
    }

    public void setExperienceTopText(String text) {
        // The text is parsed as HTML, so tags in the server string are rendered as styling.
        tvExperienceTop.setText(Html.fromHtml(text));
    }

    public void setExperienceButtomText(String text) {
        // The first segment's span overrides updateDrawState to draw it underlined in #f7b500. The
        // second segment follows in the default style.
        SpannableStringBuilder htmlBuilder = SpannableStringUtils.getBuilder("购买金币 ").setSpans(new UnderlineSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#f7b500"));
                        ds.setUnderlineText(true);
                    }
                }).append("继续嗨聊").create();
        tvExperienceButtom.setText(htmlBuilder);
    }

    public void onResume() {
        // Old Android versions need the surfaces re-added. Then the small-chat flag is cleared,
        // and the container saved by showSmallWindow goes back to FloatWindowManager, which
        // receives null if the window was never shown.
        surfaceViewFixBefore43(smallSizePreviewLayout, largeSizePreviewLayout);
        if (AVChatProfile.getInstance().isSmallAVChat()) {
            AVChatProfile.getInstance().setSmallAVChat(false);
        }
        FloatWindowManager.getInstance().ResumeView(parent);
    }

    public void onDestroy() {
        // The chronometer exists only after findVideoViews, so the float window is dismissed only
        // when the video views were bound.
        if (time != null) {
            time.stop();
            FloatWindowManager.getInstance().dismissWindow();
        }
    }

    // 显示被叫
    public void showIncomingCall(AVChatData avChatData) {
        // Binds the views and shows the answer and reject panel. Start type 2 replaces the middle
        // panel with the bottom bar, because findVideoViews has already started the auto-answer
        // countdown for that case.
        this.avChatData = avChatData;
        account = avChatData.getAccount();
        findSurfaceView();
        findVideoViews();
        showProfile();
        showNotify(R.string.avchat_video_call_request);
        setRefuseReceive(true);
        setIvSmall(false);
        setCointRate(true);
        setTopRoot(false);
        setMiddleRoot(true);
        setBottomRoot(false);
        setVideoCallOut(false);
        setFaceUnityRoot(false);
        if (avChatController.getStartType() == 2) {
            setMiddleRoot(false);
            setBottomRoot(true);
        }
    }

    /**
     * Shows the same ringing layout as showIncomingCall, but stores the start type and arms the
     * toggles. With start type 1, the receive button dials out instead of answering.
     */
    public void showImitationIncomingCall(String account, int startType) {
        this.account = account;
        this.mStartType = startType;
        findSurfaceView();
        findVideoViews();
        showProfile();
        showNotify(R.string.avchat_video_call_request);
        setRefuseReceive(true);
        shouldEnableToggle = true;
        setIvSmall(false);
        setCointRate(true);
        setTopRoot(false);
        setMiddleRoot(true);
        setBottomRoot(false);
        setVideoCallOut(false);
        setFaceUnityRoot(false);
    }

    // 发起视频通话
    public void doOutgoingCall(String account) {
        // Shows the waiting layout with a cancel button and then dials. On success the call data
        // is stored both here and in the controller. When camera permission is denied, the flow
        // stops before any renderer is set up. Otherwise the own camera is rendered in the large
        // preview. A failure only closes the session and leaves the screen open.
        this.account = account;
        findSurfaceView();
        findVideoViews();
        setIvSmall(true);
        showProfile();
        showNotify(R.string.avchat_wait_recieve);
        setCointRate(true);
        setRefuseReceive(false);
        shouldEnableToggle = true;
        enableCameraToggle();
        setTopRoot(false);
        setMiddleRoot(true);
        setBottomRoot(false);
        setVideoCallOut(true);
        setFaceUnityRoot(true);
        avChatController.doCalling(account, AVChatType.VIDEO, new AVChatControllerCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                onCallStarted(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                closeSession();
            }

            public void onCallStarted(AVChatData data) {
                avChatData = data;
                avChatController.setAvChatData(data);
                // 检查权限
                List<String> deniedPermissions = BaseMPermission.getDeniedPermissions((Activity) context, BASIC_PERMISSIONS);
                if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
                    return;
                }
                canSwitchCamera = true;
                initLargeSurfaceView(DemoCache.getAccount());
            }
        });
    }

    // 只发起呼叫，不初始化界面
    public void doOutgoingCallTwo(String accountTwo) {
        // Dials like doOutgoingCall but leaves the views untouched, and a failure also finishes
        // the activity. canSwitchCamera is set before the permission check, so it stays true even
        // when the camera is denied.
        this.account = accountTwo;
        avChatController.doCalling(account, AVChatType.VIDEO, new AVChatControllerCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                onCallStarted(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                closeSession();
                ((Activity) context).finish();
            }

            public void onCallStarted(AVChatData data) {
                avChatData = data;
                avChatController.setAvChatData(data);
                canSwitchCamera = true;
                // 检查权限
                List<String> deniedPermissions = BaseMPermission.getDeniedPermissions((Activity) context, BASIC_PERMISSIONS);
                if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
                    return;
                }
                canSwitchCamera = true;
                initLargeSurfaceView(DemoCache.getAccount());
            }
        });
    }

    // 进入正常视频通话
    public void showVideoInitLayout() {
        // Shows the connected layout. enableToggle only acts if it was armed earlier. Hiding the
        // coin-rate tip also disposes the auto-answer countdown, and the speaker is turned on.
        findSurfaceView();
        findVideoViews();
        setIvSmall(true);
        isInSwitch = false;
        enableToggle();
        setTime(true);
        setCointRate(false);
        setTopRoot(true);
        setMiddleRoot(false);
        setBottomRoot(true);
        setVideoCallOut(false);
        setRefuseReceive(false);
        setFaceUnityRoot(true);
        showNoneCameraPermissionView(false);
        AVChatManager.getInstance().setSpeaker(true);
        mWaveView.stop();
    }

    // 开始小窗口的渲染
    public void initSmallSurfaceView(String account) {
        // Clears the local binding and binds it again to the small renderer, then records that the
        // local preview is in the small slot. This must come before the large preview is set up
        // for the remote side.
        smallAccount = account;
        smallSizePreviewFrameLayout.setVisibility(View.VISIBLE);
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        addIntoSmallSizePreviewLayout(smallRender);
        smallSizePreviewFrameLayout.bringToFront();
        localRender = smallRender;
        localPreviewInSmallSize = true;
    }

    private void addIntoSmallSizePreviewLayout(SurfaceView surfaceView) {
        smallSizePreviewCoverImg.setVisibility(View.GONE);
        // A View can have only one parent, so it is detached from any earlier container before it
        // is added here.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        smallSizePreviewLayout.removeAllViews();
        smallSizePreviewLayout.addView(surfaceView);
        // A media-overlay Z-order puts the small surface above the large one, which uses false.
        surfaceView.setZOrderMediaOverlay(true); // 设置画布 显示在前面,防止黑屏
        smallSizePreviewLayout.setVisibility(View.VISIBLE);
    }

    // 开始全屏大画面的渲染
    public void initLargeSurfaceView(String account) {
        // The own account is bound as the local render and any other account as the remote one. In
        // both cases the large renderer is stored as remoteRender, so an outgoing call shows the
        // own camera full-screen until the peer is bound.
        largeAccount = account;
        LogUtils.e("-------DemoCache.getAccount().equals(account)-----" + DemoCache.getAccount().equals(account));
        if (DemoCache.getAccount().equals(account)) {
            boolean isLocation = AVChatManager.getInstance().setupLocalVideoRender(largeRender, false, 2);
            LogUtils.e("-------isLocation-----" + isLocation);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, largeRender, false, 2);
        }
        addIntoLargeSizePreviewLayout(largeRender);
        remoteRender = largeRender;
    }

    private void addIntoLargeSizePreviewLayout(SurfaceView surfaceView) {
        // The large preview gets the renderer as its only child, and its cover text is hidden.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        largeSizePreviewLayout.removeAllViews();
        largeSizePreviewLayout.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(false); // 设置画布 显示在后面,防止黑屏
        largeSizePreviewCoverLayout.setVisibility(View.GONE);
    }

    // 切换为音频后隐藏小窗口
    public void onVideoToAudio() {
        // Setting isReleasedVideo here makes a later releaseVideo skip the listener and SDK calls.
        isReleasedVideo = true;
        smallSizePreviewFrameLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on the side that must confirm: the large preview shows the waiting text, and isInSwitch
     * blocks switching back to audio until showVideoInitLayout clears it.
     */
    public void onAudioToVideo() { // 接收方收到通知后
        findVideoViews();
        findSurfaceView();
        showNotificationLayout(2);
        isInSwitch = true;
        setTime(true);
        setTopRoot(true);
        setMiddleRoot(false);
        setCointRate(false);
        setBottomRoot(true);
        setVideoCallOut(false);
        setFaceUnityRoot(true);
        showRecordView(avChatController.isRecording(), isRecordWarning);
    }

    // 采集端点击同意切换后
    public void onAudioToVideoAgree(String durationAccount) {
        // showVideoInitLayout runs first, so the views are bound and isInSwitch is cleared. The
        // toggles are then aligned with the SDK state, fresh renderers are created, and video is
        // enabled and previewed before local goes small and the peer goes large. A locally muted
        // video is unmuted and its cover removed.
        showVideoInitLayout();
        account = durationAccount;
        muteToggle.toggle(AVChatManager.getInstance().isLocalAudioMuted() ? ToggleState.ON : ToggleState.OFF);
        closeCameraToggle.toggle(ToggleState.OFF);
        switchCameraToggle.off(false);
        recordToggle.setEnabled(true);
        recordToggle.setSelected(avChatController.isRecording());
        // Clearing the flag lets releaseVideo stop video again when the call ends.
        isReleasedVideo = false;
        smallRender = new AVChatSurfaceViewRenderer(context);
        largeRender = new AVChatSurfaceViewRenderer(context);
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().startVideoPreview();
        initSmallSurfaceView(DemoCache.getAccount());
        if (AVChatManager.getInstance().isLocalVideoMuted()) {
            AVChatManager.getInstance().muteLocalVideo(false);
            localVideoOn();
        }
        initLargeSurfaceView(durationAccount);
        showRecordView(avChatController.isRecording(), isRecordWarning);
    }

    // 设置头像，昵称
    private void showProfile() {

        // A non-empty headUrl uses the values from the constructor or setUserInfo, including a
        // blurred background. Otherwise the peer comes from the controller: anchors read
        // getAnchorUserInfo and other users getOtherUserInfo. Nothing is loaded when the helper
        // reports the activity destroyed.
        if (!TextUtils.isEmpty(headUrl)) {
            if(ImageDisplayHelper.getInstance().isDestroy((Activity) context)) {
                return;
            }
            ImageDisplayHelper.getInstance().loadRoundCircleImage(context, headUrl, headImg, UiUtil.dip2px(5));
            ImageDisplayHelper.getInstance().loadBlurImage(context,headUrl,mIvHead,50);
            nickNameTV.setText(displayName);
        }else {
            if (mUserInfo.anchor){
                mOtherInfo =avChatController.getAnchorUserInfo();
            }else{
                mOtherInfo = avChatController.getOtherUserInfo();
            }
            if (mOtherInfo == null){
                return;
            }
            if(ImageDisplayHelper.getInstance().isDestroy((Activity) context)) {
                return;
            }
            ImageDisplayHelper.getInstance().loadRoundCircleImage(context,mOtherInfo.headerImg, headImg, UiUtil.dip2px(5));
            nickNameTV.setText(mOtherInfo.nickname);
            tvUserserLocation.setText(mOtherInfo.province + mOtherInfo.city);
            // Location visibility comes from the first tag value: the text true, in any case,
            // shows it, and any other text hides it. A missing or empty tag list shows it.
            ArrayList<String> isShowLocation = mOtherInfo.tags.getIsShowLocation();
            if (isShowLocation != null) {
                if (isShowLocation.size() > 0) {
                    if (Boolean.parseBoolean(isShowLocation.get(0))) {
                        tvUserserLocation.setVisibility(View.VISIBLE);
                    } else {
                        tvUserserLocation.setVisibility(View.GONE);
                    }
                } else {
                    tvUserserLocation.setVisibility(View.VISIBLE);
                }
            } else {
                tvUserserLocation.setVisibility(View.VISIBLE);
            }

        }

    }
    /**
     * Same rendering as the fallback branch of showProfile, but from the given user, and
     * mOtherInfo is not updated.
     */
    public void showProfile(UserInfo userInfo) {
        if(ImageDisplayHelper.getInstance().isDestroy((Activity) context)) {
            return;
        }
        ImageDisplayHelper.getInstance().loadRoundCircleImage(context,userInfo.headerImg, headImg, UiUtil.dip2px(5));
        nickNameTV.setText(userInfo.nickname);
        tvUserserLocation.setText(userInfo.province + userInfo.city);
        ArrayList<String> isShowLocation = userInfo.tags.getIsShowLocation();
        if (isShowLocation != null) {
            if (isShowLocation.size() > 0) {
                if (Boolean.parseBoolean(isShowLocation.get(0))) {
                    tvUserserLocation.setVisibility(View.VISIBLE);
                } else {
                    tvUserserLocation.setVisibility(View.GONE);
                }
            } else {
                tvUserserLocation.setVisibility(View.VISIBLE);
            }
        } else {
            tvUserserLocation.setVisibility(View.VISIBLE);
        }

    }
    // 显示通知
    private void showNotify(int resId) {
        // The notify text takes a string resource id and is made visible at the same time.
        notifyTV.setText(resId);
        notifyTV.setVisibility(View.VISIBLE);
    }

    // 接听/拒绝按钮（被叫时）
    private void setRefuseReceive(boolean visible) {
        refuse_receive.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 后台按钮控制
    private void setIvSmall(boolean visible) {
        mIvSmall.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 金币计费提示
    private void setCointRate(boolean visible) {
        // Hiding the coin-rate tip also cancels the auto-answer countdown, so every transition
        // that hides it stops a pending auto-answer.
        cointRate.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) {
            disposeTimeCount();
        }
    }

    // 顶部控制栏
    private void setTopRoot(boolean visible) {
        // topRootHeight is measured only while it is still 0, using the bottom edge of the view's
        // visible rectangle.
        topRoot.setVisibility(View.GONE);
        if (topRootHeight == 0) {
            Rect anchor = new Rect();
            topRoot.getGlobalVisibleRect(anchor);
            topRootHeight = anchor.bottom;
        }
    }

    // 中间提示布局控制
    private void setMiddleRoot(boolean visible) {
        // INVISIBLE keeps the head and notify text in the layout, and the nickname stays visible
        // in every state.
        rlHead.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        nickNameTV.setVisibility(View.VISIBLE);
        notifyTV.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private int topRootHeight = 0;
    private int bottomRootHeight = 0;

    // 底部控制栏
    private void setBottomRoot(boolean visible) {
        // The price tip shows only when the app setting is on, the user is not an anchor and the
        // bottom bar is hidden. With the setting on, the waiting screen shows the tip and the
        // connected screen hides it. The topic panel follows the bottom bar.
        LogUtils.e("------------setBottomRoot-------visible--------"+visible);
        bottomRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
        llCallTopicGroup.setVisibility(visible ? View.VISIBLE : View.GONE);//视频显示，去显示话题列表
        //底部是否开启收费提示
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null && appSettingBean.getClient_callPriceTip()) {

            if (mUserInfo.anchor) {
                rlCallPriceGroup.setVisibility(View.GONE);
            } else {
                rlCallPriceGroup.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        } else {
            rlCallPriceGroup.setVisibility(View.GONE);
        }
        // getHeight returns 0 before layout, so the measurement is retried on later calls until it
        // is non-zero.
        if (bottomRootHeight == 0) {
            bottomRootHeight = bottomRoot.getHeight();
        }
    }


    // 主叫显示取消按钮
    private void setVideoCallOut(boolean visibility) {
        // The cancel button is shown only to the caller while waiting for an answer.
        videoCallOut.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Enables the controls once and disarms itself. The switch-camera toggle also needs
     * canSwitchCamera and more than one camera.
     */
    private void enableToggle() {
        if (!shouldEnableToggle)
            return;
        if (canSwitchCamera && AVChatCameraCapturer.hasMultipleCameras()) {
            switchCameraToggle.enable();
        }
        closeCameraToggle.enable();
        muteToggle.enable();
        recordToggle.setEnabled(true);
        shouldEnableToggle = false;
    }

    // 通话时间
    private void setTime(boolean visible) {
        // The base comes from the controller, so the displayed time counts from the call's start
        // rather than from when this view appeared.
        time.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            time.setBase(avChatController.getTimeBase());
            time.start();
        }
    }

    /**
     * Registers a tick listener instead of returning a value, and does nothing before the video
     * views are bound.
     */
    public void getCallTime(Chronometer.OnChronometerTickListener onChronometerTickListener) {
        if (time == null) {
            return;
        }
        time.setOnChronometerTickListener(onChronometerTickListener);
    }

    // 无摄像头权限提示
    public void showNoneCameraPermissionView(boolean show) {
        // permissionRoot is bound in findVideoViews, so this must run after it.
        permissionRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike enableToggle, this leaves shouldEnableToggle set, so a later enableToggle still
     * enables the remaining controls.
     */
    private void enableCameraToggle() {
        if (!shouldEnableToggle)
            return;
        if (canSwitchCamera && AVChatCameraCapturer.hasMultipleCameras()) {
            switchCameraToggle.enable();
        }
    }

    /**
     * Clears both covers after a swap and reapplies any off-state for the new arrangement. For
     * example, with the peer off and the local preview now large, peerVideoOff puts the cover on
     * the small preview.
     */
    private void switchAndSetLayout() {
        localPreviewInSmallSize = !localPreviewInSmallSize;
        largeSizePreviewCoverLayout.setVisibility(View.GONE);
        smallSizePreviewCoverImg.setVisibility(View.GONE);
        if (isPeerVideoOff) {
            peerVideoOff();
        }
        if (isLocalVideoOff) {
            localVideoOff();
        }
    }

    /*********************************
     * 用户操作控制模块
     *********************************/

    @Override
    public void toggleOn(View v) {
        // Toggle on and off both go through onClick, which acts on the current SDK state rather
        // than on the toggle's direction.
        onClick(v); // 转到点击事件处理
    }

    @Override
    public void toggleOff(View v) {
        onClick(v); // 转到点击事件处理
    }

    @Override
    public void toggleDisable(View v) {
    }

    @Override
    public void onClick(View v) { // 控制部分
        // The handlers dispatch on view ids from the layouts, covering both button views and
        // ToggleView views.
        int id = v.getId();
        if (id == R.id.refuse) { // 拒绝接听
            // The local record message is written only for start type 1 or 2, and callLog skips
            // incoming calls. Then the countdown is cancelled, the call rejected and the activity
            // finished.
            createMessage(AVChatRecordState.Rejected);
            callLog("video", (mUserInfo.anchor ? CallResultType.ANCHOR_DENY : CallResultType.USER_DENY).getValue(), account, "");
            disposeTimeCount();
            doRefuseCall();
            ((Activity) context).finish();
        } else if (id == R.id.receive) { // 接听

            // If the identity check on the current activity returns true, answering stops here.
            if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) return;

            // Start type 1 dials out instead of answering: ringing stops, the cancel and answer
            // panels hide and the bottom bar appears. A denied camera skips setting up the large
            // render.
            if (mStartType == 1) {
                avChatController.doCalling(account, AVChatType.VIDEO, new AVChatControllerCallback<AVChatData>() {
                    @Override
                    public void onSuccess(AVChatData data) {
                        onCallStarted(data);
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        closeSession();
                    }

                    public void onCallStarted(AVChatData data) {
                        avChatData = data;
                        avChatController.setAvChatData(data);
                        // 检查权限
                        List<String> deniedPermissions = BaseMPermission.getDeniedPermissions((Activity) context, BASIC_PERMISSIONS);
                        if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
                            return;
                        }

                        canSwitchCamera = true;
                        initLargeSurfaceView(DemoCache.getAccount());
                    }
                });
                AVChatSoundPlayer.instance().stop();
                setVideoCallOut(false);
                setRefuseReceive(false);
                setBottomRoot(true);

                return;

            }
            //接听的代码提取出来
            if (mUserInfo.anchor) {
                // Anchors answer directly once neither a receive nor an established call is in
                // progress.
                if (isInReceiveing || avChatController.isCallEstablish.get()) {
                    MessageToast.show(context, context.getResources().getString(R.string.avchat_in_switch));
                    return;
                }
                doReceiveCall();
            } else {
                if (mOtherInfo == null) {
                    // A non-anchor first fetches the peer if it is still unknown, then asks
                    // whether a free video IM is allowed. True skips the card check, sends the
                    // free-call message, marks the call free and refreshes the free views. False
                    // or an error falls back to userGetCanCall.
                    mLangService.getOtherUserInfo(account).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userinfo) {
                            mOtherInfo = userinfo;
                            mLangService.canFreeIm(mOtherInfo.id, "video").subscribe(new HttpSubscriber<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        userGetCanCallTwo(aBoolean);
                                        sendFreeIm();
                                        avChatController.setFreeCall(true);
                                        showFreeCallView("", "", true);
                                    } else {
                                        userGetCanCall();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    userGetCanCall();
                                }
                            });
                        }
                    });
                } else {
                    mLangService.canFreeIm(mOtherInfo.id, "video").subscribe(new HttpSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                userGetCanCallTwo(aBoolean);
                                sendFreeIm();
                                avChatController.setFreeCall(true);
                                showFreeCallView("", "", true);
                            } else {
                                userGetCanCall();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            userGetCanCall();

                        }
                    });
                }
            }
        } else if (id == R.id.avchat_video_logout) { // 挂断
            // The controller holds a bag card when the card flow ran. An anchor must confirm in a
            // dialog before hanging up, and a non-anchor posts a TaskCardEvent on the bus instead
            // of hanging up here.
            if (avChatController.getBagGiftInfo() != null && mUserInfo.anchor) {
                CommonHintDialog commonHintDialog = new CommonHintDialog();
                commonHintDialog.setTitleText("对方使用的体验卡，40s挂断将没有收益");
                commonHintDialog.setContentText("");
                commonHintDialog.setCancelText("取消");
                commonHintDialog.setConfirmText("立即挂断");
                commonHintDialog.showNow(((FragmentActivity) context).getSupportFragmentManager(), "commonHintDialog");
                commonHintDialog.setHintListener(new CommonHintDialog.HintListener() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onCancel() {
                        commonHintDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onConfirm() {
                        commonHintDialog.dismissAllowingStateLoss();
                        doHangUp();
                        ((Activity) context).finish();
                    }
                });


            } else {
                if (avChatController.getBagGiftInfo() != null && !mUserInfo.anchor) {
                    BusFactory.getBus().post(new TaskCardEvent());
                } else {
                    doHangUp();
                    ((Activity) context).finish();
                }

            }
        } else if (id == R.id.avchat_video_mute) { // 静音切换
            avChatController.toggleMute();
        } else if (id == R.id.avchat_switch_camera) { // 前后摄像头切换
            // The SDK result is forwarded unchanged to the status listener.
            int result = avChatController.switchCamera();
            if (mOnStatusChangedListener != null) {
                mOnStatusChangedListener.onCameraSwitched(result);
            }
        } else if (id == R.id.avchat_close_camera) { // 本地视频开关
            // Only paying users can toggle their camera. Others get a toast and the camera state
            // does not change.
            if (mUserInfo.payed){
                closeCamera();
            }else{
                MessageToast.show(context,"付费用户可以让心仪的小姐姐看哟，赶紧充值吧");
            }
        } else if (id == R.id.avchat_video_record) {
            doToggleRecord();
        } else if (id == R.id.avchat_video_switch_audio) { // 切换语音界面
            // Switching to audio is refused while an audio-to-video switch is pending.
            if (isInSwitch) {
                MessageToast.show(context, context.getResources().getString(R.string.avchat_in_switch));
                return;
            }
            // 切换语音
            avChatController.switchVideoToAudio(avSwitchListener);
        } else if (id == R.id.video_call_out) {
            // The caller cancels while waiting: the deny result is logged, then the call is hung
            // up and the activity finished.
            callLog("video", (mUserInfo.anchor ? CallResultType.ANCHOR_DENY : CallResultType.USER_DENY).getValue(), account, "");
            doHangUp();
            ((Activity) context).finish();
        }
    }

    /**
     * Uses the controller's anchor info, or fetches it by account. When CallUtil says the call is
     * not allowed, the video-card path runs. Otherwise a VIP with the honor entry sends a discount
     * attachment and answers only after the send succeeds. A failed send leaves the call
     * unanswered. Everyone else answers directly.
     */
    private void userGetCanCall() {
        UserInfo anchorUserInfo = avChatController.getAnchorUserInfo();
        if (anchorUserInfo != null) {
            if (!CallUtil.getInstance().isCall(anchorUserInfo, AVChatType.VIDEO.getValue())) {
                getCardTask(anchorUserInfo);
            } else {
                if (isInReceiveing || avChatController.isCallEstablish.get()) {
                    MessageToast.show(context, context.getResources().getString(R.string.avchat_in_switch));
                    return;
                }
                if (mUserInfo.viplevel > 0) {
                    HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                    if (honors != null) {
                        HonorDetails honorDetails = honors.get("1342485605384582");
                        if (honorDetails != null) {
                            avChatController.setDiscountCard(true);
                            DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                            discountCardCallAttachment.honorDetails = honorDetails;
                            // The custom message has empty text, and the attachment carries the
                            // honor details.
                            IMMessage customMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                            // Anti-spam is switched off for this message.
                            antiSpamOption.enable = false;
                            customMessage.setNIMAntiSpamOption(antiSpamOption);
                            NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    // The call is answered only after the message has been sent,
                                    // and then the local copy of the message is removed from the
                                    // history.
                                    doReceiveCall();
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        } else {
                            doReceiveCall();
                        }
                    } else {
                        doReceiveCall();
                    }
                } else {
                    doReceiveCall();
                }


            }
        } else {
            // Same decisions as the branch above, taken on the freshly fetched anchor info.
            mLangService.anchorInfo(account).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo userinfo) {
                    if (!CallUtil.getInstance().isCall(userinfo, AVChatType.VIDEO.getValue())) {
                        getCardTask(userinfo);
                    } else {
                        if (isInReceiveing || avChatController.isCallEstablish.get()) {
                            MessageToast.show(context, context.getResources().getString(R.string.avchat_in_switch));
                            return;
                        }
                        if (mUserInfo.viplevel > 0) {
                            HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                            if (honors != null) {
                                HonorDetails honorDetails = honors.get("1342485605384582");
                                if (honorDetails != null) {
                                    avChatController.setDiscountCard(true);
                                    DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                                    discountCardCallAttachment.honorDetails = honorDetails;
                                    IMMessage customMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                                    NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                                    antiSpamOption.enable = false;
                                    customMessage.setNIMAntiSpamOption(antiSpamOption);
                                    NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                            doReceiveCall();
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);
                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                                } else {
                                    doReceiveCall();
                                }
                            } else {
                                doReceiveCall();
                            }
                        } else {
                            doReceiveCall();
                        }

                    }
                }
            });


        }

    }

    /**
     * Same structure as userGetCanCall, but the boolean argument replaces the CallUtil check.
     * False sends the user to the video-card path, and true goes straight to the duplicate, VIP
     * and answer steps.
     */
    private void userGetCanCallTwo(boolean isFreeCanCall) {
        UserInfo anchorUserInfo = avChatController.getAnchorUserInfo();
        if (anchorUserInfo != null) {
            if (!isFreeCanCall) {
                getCardTask(anchorUserInfo);
            } else {
                if (isInReceiveing || avChatController.isCallEstablish.get()) {
                    MessageToast.show(context, context.getResources().getString(R.string.avchat_in_switch));
                    return;
                }
                if (mUserInfo.viplevel > 0) {
                    HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                    if (honors != null) {
                        HonorDetails honorDetails = honors.get("1342485605384582");
                        if (honorDetails != null) {
                            avChatController.setDiscountCard(true);
                            DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                            discountCardCallAttachment.honorDetails = honorDetails;
                            IMMessage customMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                            antiSpamOption.enable = false;
                            customMessage.setNIMAntiSpamOption(antiSpamOption);
                            NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    doReceiveCall();
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        } else {
                            doReceiveCall();
                        }
                    } else {
                        doReceiveCall();
                    }
                } else {
                    doReceiveCall();
                }


            }
        } else {
            // The anchor info is fetched only to have a user for getCardTask. The free flag alone
            // decides the path.
            mLangService.anchorInfo(account).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo userinfo) {
                    if (!isFreeCanCall) {
                        getCardTask(userinfo);
                    } else {
                        if (isInReceiveing || avChatController.isCallEstablish.get()) {
                            MessageToast.show(context, context.getResources().getString(R.string.avchat_in_switch));
                            return;
                        }
                        if (mUserInfo.viplevel > 0) {
                            HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                            if (honors != null) {
                                HonorDetails honorDetails = honors.get("1342485605384582");
                                if (honorDetails != null) {
                                    avChatController.setDiscountCard(true);
                                    DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                                    discountCardCallAttachment.honorDetails = honorDetails;
                                    IMMessage customMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                                    NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                                    antiSpamOption.enable = false;
                                    customMessage.setNIMAntiSpamOption(antiSpamOption);
                                    NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                            doReceiveCall();
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);
                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                                } else {
                                    doReceiveCall();
                                }
                            } else {
                                doReceiveCall();
                            }
                        } else {
                            doReceiveCall();
                        }

                    }
                }
            });


        }
    }

    /**
     * Sends a free-call attachment to the peer without an anti-spam option, and removes the local
     * copy once the send succeeds. Failures are ignored, and answering does not wait for this
     * message.
     */
    private void sendFreeIm() {
        FreeCallAttachment freeCallAttachment = new FreeCallAttachment();
        IMMessage customMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", freeCallAttachment);
        NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    private void getCardTask(UserInfo userinfo) {
        // Fetches the bag and caches it in GiftUtil, which findVideoViews reads. The first item
        // whose name exactly equals the card name and whose count is above zero is used. This is
        // stricter than the contains check used for the hint.
        mLangService.myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> bagGiftInfos) {
                BagGiftOutInfo infoClass = new BagGiftOutInfo();
                infoClass.bagGiftInfoList = bagGiftInfos;
                GiftUtil.getInstance().setBagGiftInfoList(infoClass);
                BagGiftInfo bagGiftInfo = null;
                if (bagGiftInfos.size() > 0) {
                    for (BagGiftInfo bagGiftInfo1 : bagGiftInfos) {
                        if (TextUtils.equals(bagGiftInfo1.goodsInfo.name, "视频卡") && bagGiftInfo1.count > 0) {
                            bagGiftInfo = bagGiftInfo1;
                            break;
                        }
                    }
                }
                if (bagGiftInfo != null) {
                    // The card is stored in the controller, where the hang-up handler finds it.
                    // The call is answered only after the use-card message has been sent.
                    avChatController.setBagGiftInfo(bagGiftInfo);
                    UseCardAttachment useCardAttachment = new UseCardAttachment();
                    useCardAttachment.bagGiftInfo = bagGiftInfo;
                    IMMessage customMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", useCardAttachment);
                    NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                    antiSpamOption.enable = false;
                    customMessage.setNIMAntiSpamOption(antiSpamOption);
                    NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            doReceiveCall();
                            NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                } else {
                    //没视频卡了
                    callLog("video", CallResultType.BALANCE_THOUGHT.getValue(), account, "");
                    // With no usable card, or when the bag request fails, a balance result is
                    // logged and a recharge hint is shown. The context must be a VideoCallActivity
                    // for this cast to succeed.
                    CallUtil.getInstance().showHintRecharge(((VideoCallActivity) context).getSupportFragmentManager(), userinfo.id, "private_letters_video", false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callLog("video", CallResultType.BALANCE_THOUGHT.getValue(), account, "");
                CallUtil.getInstance().showHintRecharge(((VideoCallActivity) context).getSupportFragmentManager(), userinfo.id, "private_letters_video", false);
            }
        });
    }

    /*********************************
     * 用户控制
     *********************************/

    // 拒绝接听
    private void doRefuseCall() {
        // Rejecting ends the call through the controller and then clears the chatting flag. The
        // caller finishes the activity.
        avChatController.hangUp(2);
        closeSession();
    }

    /**
     * 接听逻辑
     */
    public void receiveCall() {
        //是否倒计时
        if (!mIsAutoGetVideo) {
            // Shows the countdown and starts a 5-step timer. Each tick writes the number, and when
            // it emits 0 the call is answered unless a receive or an established call is already
            // in progress. The field check at the top makes ticks after disposal harmless.
            mRtvAutoTime.setVisibility(View.VISIBLE);
            mSubscribeAuto = RxCountDown.countDown(5)
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (mSubscribeAuto == null || mSubscribeAuto.isDisposed()) {
                                return;
                            }
                            mRtvAutoTime.setText(String.valueOf(integer));
                            if (integer == 0) {
                                //上报接通
                                if (isInReceiveing || avChatController.isCallEstablish.get()) {
                                    MessageToast.show(context, context.getResources().getString(R.string.avchat_in_switch));
                                } else {
                                    doReceiveCall();
                                }
                                mRtvAutoTime.setVisibility(View.GONE);
                            }

                        }
                    });
        }
    }

    private void doReceiveCall() {
        // The flag is set before the asynchronous receive, so clicks, the countdown or network
        // callbacks arriving meanwhile see it and back off.
        isInReceiveing = true;
        showNotify(R.string.avchat_connecting);
        shouldEnableToggle = true;
        if (mRtvAutoTime.getVisibility() == View.VISIBLE) {
            mRtvAutoTime.setVisibility(View.GONE);
        }
        avChatController.receive(AVChatType.VIDEO, new AVChatControllerCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Success clears the flag, enables the camera switch, blocks future auto-answers
                // and stops the countdown. Failure resets the flags and closes the session, but
                // the activity stays open.
                isInReceiveing = false;
                canSwitchCamera = true;
                mIsAutoGetVideo = true;
                if (mSubscribeAuto != null) {
                    mSubscribeAuto.dispose();
                    mSubscribeAuto = null;
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                isInReceiveing = false;
                mIsAutoGetVideo = false;
                closeSession();
            }
        });
    }

    // 挂断
    public void doHangUp() {
        // Order: cancel the countdown, stop recording for the own id if the user is an anchor,
        // release video, hang up through the controller, then clear the session flag. Callers
        // finish the activity.
        disposeTimeCount();
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null){
            if (userInfo.anchor){
                AVChatManager.getInstance().stopAVRecording(userInfo.id);
            }
        }
        releaseVideo();
        avChatController.hangUp(2);
        closeSession();
    }

    /**
     * Safe to call repeatedly, because the field is nulled after disposal.
     */
    public void disposeTimeCount() {
        if (mSubscribeAuto != null) {
            mSubscribeAuto.dispose();
            mSubscribeAuto = null;
        }
    }

    /**
     * Makes releaseVideo run once. onVideoToAudio also sets it, and onAudioToVideoAgree clears it.
     */
    private boolean isReleasedVideo = false;

    public void releaseVideo() {
        if (isReleasedVideo) {
            return;
        }
        // The listener is told before preview and video are stopped.
        if (mOnStatusChangedListener != null) {
            mOnStatusChangedListener.onReleased();
        }
        isReleasedVideo = true;
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableVideo();
    }

    public void closeCamera() {

        // The branch follows the SDK's mute state, not the button state. When the camera is on,
        // video is unpublished, the local cover shown and video muted, with the icon and label
        // changed to offer reopening. When it is off, the steps run in reverse.
        if (!AVChatManager.getInstance().isLocalVideoMuted()) {    // 本地开启状态
            AVChatManager.getInstance().unpublishVideo();
            localVideoOff();
            if (!AVChatManager.getInstance().isLocalVideoMuted()) {
                AVChatManager.getInstance().muteLocalVideo(true);
                mAvChatCloseCamera.setImageResource(R.drawable.icon_hint_video);
                mTvCloseCamera.setText("打开摄像头");
            }
        } else {                        // 本地关闭状态
            AVChatManager.getInstance().publishVideo();
            localVideoOn();
            AVChatManager.getInstance().muteLocalVideo(false);
            mAvChatCloseCamera.setImageResource(R.drawable.icon_show_video);
            mTvCloseCamera.setText("关闭摄像头");
        }
    }

    /*********************************
     * 状态更新及界面显示
     *********************************/
    public interface TouchZoneCallback {
        /**
         * Called when a touch on the main area is released.
         */
        void onTouch();
    }
    /**
     * Removes the cover from whichever preview currently shows the local camera.
     */
    private void localVideoOn() {
        isLocalVideoOff = false;
        if (localPreviewInSmallSize) {
            smallSizePreviewCoverImg.setVisibility(View.GONE);
        } else {
            largeSizePreviewCoverLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A small local preview gets the cover image, and a large one gets the text cover with the
     * local-camera message.
     */
    private void localVideoOff() {
        isLocalVideoOff = true;
        if (localPreviewInSmallSize) {
            closeSmallSizePreview();
        } else {
            showNotificationLayout(LOCAL_CLOSE_CAMERA);
        }
    }

    /**
     * The peer is always in the preview that local is not in, so the cover goes to the opposite
     * side from localVideoOff.
     */
    public void peerVideoOff() {
        isPeerVideoOff = true;
        if (localPreviewInSmallSize) {
            showNotificationLayout(PEER_CLOSE_CAMERA);
        } else {
            closeSmallSizePreview();
        }
    }

    /**
     * Mirrors peerVideoOn's placement: the cover is removed from the preview that does not hold
     * the local camera.
     */
    public void peerVideoOn() {
        isPeerVideoOff = false;
        if (localPreviewInSmallSize) {
            largeSizePreviewCoverLayout.setVisibility(View.GONE);
        } else {
            smallSizePreviewCoverImg.setVisibility(View.GONE);
        }
    }

    private void closeSmallSizePreview() {
        smallSizePreviewCoverImg.setVisibility(View.VISIBLE);
    }

    private void showNotificationLayout(int type) {
        // Returns silently before findSurfaceView has bound the cover, and for unknown type codes.
        if (largeSizePreviewCoverLayout == null) {
            return;
        }
        switch (type) {
            case PEER_CLOSE_CAMERA:
                largeSizePreviewCoverLayout.setText(R.string.avchat_peer_close_camera);
                break;
            case LOCAL_CLOSE_CAMERA:
                largeSizePreviewCoverLayout.setText(R.string.avchat_local_close_camera);
                break;
            case AUDIO_TO_VIDEO_WAIT:
                largeSizePreviewCoverLayout.setText(R.string.avchat_audio_to_video_wait);
                break;
            default:
                return;
        }
        largeSizePreviewCoverLayout.setVisibility(View.VISIBLE);
    }

    // 录制
    private void doToggleRecord() {
        // The callback reports the controller's new recording state, and the view is redrawn with
        // the warning flag kept as it was.
        avChatController.toggleRecord(AVChatType.VIDEO.getValue(), account, new AVChatController.RecordCallback() {
            @Override
            public void onRecordUpdate(boolean isRecording) {
                showRecordView(isRecording, isRecordWarning);
            }
        });
    }

    public void showRecordView(boolean isRecording, boolean isWarning) {
        // The warning shows only while recording. Starting a recording enables the button, and
        // stopping does not disable it.
        if (isRecording) {
            recordToggle.setEnabled(true);
            recordToggle.setSelected(true);
            recordView.setVisibility(View.VISIBLE);
            recordTip.setVisibility(View.VISIBLE);
            if (isWarning) {
                recordWarning.setVisibility(View.VISIBLE);
            } else {
                recordWarning.setVisibility(View.GONE);
            }
        } else {
            recordToggle.setSelected(false);
            recordView.setVisibility(View.INVISIBLE);
            recordTip.setVisibility(View.INVISIBLE);
            recordWarning.setVisibility(View.GONE);
        }
    }

    public void showRecordWarning() {
        // The warning flag persists, so it reappears whenever recording is shown again, until
        // resetRecordTip clears it.
        isRecordWarning = true;
        showRecordView(avChatController.isRecording(), isRecordWarning);
    }

    public void resetRecordTip() {
        // Also tells the controller that recording has stopped, before hiding the record views.
        isRecordWarning = false;
        avChatController.setRecording(false);
        showRecordView(false, isRecordWarning);
    }

    public void resetLetterPriceTip(UserInfo otherUserInfo) {
        StringBuilder priceBuilder = new StringBuilder();
        // With videoprice 20, the text is the video label, 20, a slash and the per-minute suffix.
        // With videoprice 0 and voiceprice 10, the view shows only the suffix. When both are 0 it
        // is hidden.
        if (otherUserInfo.videoprice > 0) {
            priceBuilder.append("视频" + otherUserInfo.videoprice + "/");
        }
        priceBuilder.append("金币每分钟");

        if (otherUserInfo.videoprice > 0 || otherUserInfo.voiceprice > 0) {
            tvPrivateLetterPrice.setVisibility(View.VISIBLE);
            tvPrivateLetterPrice.setText(priceBuilder.toString());
        } else {
            tvPrivateLetterPrice.setVisibility(View.GONE);
        }
    }

    // 动作结束后清理部分
    public void closeSession() {
        // 退出state
        AVChatProfile.getInstance().setAVChatting(false);
        // Only clears the chatting flag and the countdown. Ending the call itself is done by the
        // controller's hangUp before this runs.
        disposeTimeCount();
    }


    // 界面消息
    public void createMessage(AVChatRecordState state){
        // Writes a local-only call record into the peer's session, and only for start types 1 and
        // 2. Nothing is sent to the peer.
        if (avChatController.getStartType() == 1 || avChatController.getStartType() == 2){
            AvChatMessageInfo info = new AvChatMessageInfo();
            info.aVChatType = AVChatType.VIDEO;
            info.aVChatRecordState = state;
            IMMessage customMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", info);
            NIMClient.getService(MsgService.class).insertLocalMessage(customMessage,account);
        }

    }

    // 获取内存对象
    public AVChatData getAvChatData() {
        return avChatData;
    }


    // 异常处理
    private void surfaceViewFixBefore43(ViewGroup smallRender, ViewGroup largeRender) {
        //保证SurfaceView 永远是第一个 子。 解决4.2 系统上的黑框
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //4.3 以前
            if (largeRender.getChildCount() > 0) {
                // Runs only on API 18 and below. The parameters shadow the renderer fields, and
                // callers pass the preview layouts. Each layout's first child is removed and added
                // back, so with a single child the order stays the same and the view is attached
                // again.
                View view = largeRender.getChildAt(0);
                largeRender.removeView(view);
                largeRender.addView(view);
            }

            if (smallRender.getChildCount() > 0) {
                View view2 = smallRender.getChildAt(0);
                smallRender.removeView(view2);
                smallRender.addView(view2);
            }
        }

    }

    private void setFaceUnityRoot(boolean visible) {

    }

    /**
     * onCameraSwitched receives the SDK result of a switch-camera click, and onReleased fires just
     * before video is stopped in releaseVideo.
     */
    public interface OnStatusChangedListener {
        void onCameraSwitched(int result);

        void onReleased();
    }

    public void callLog(String callType, String callState, String userId, String callTime) {
        // No report is sent while the service is missing or for an incoming call, and the server
        // response is ignored.
        if (mLangService == null) {
            return;
        }
        // 被叫方不上报
        if (mIsInComingCall) {
            return;
        }
        mLangService.callLog(callType, callState, userId, callTime).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {

            }
        });
    }
}
