package cn.telrelix.app.v2.module.call.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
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
import cn.telrelix.app.v2.module.call.constant.CallStateEnum;
import cn.telrelix.app.v2.module.call.constant.ToggleState;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 音频聊天界面，包括：接听/拒绝按钮、静音、免提、挂断、计时器等按钮
 */
public class AVChatAudioUI implements View.OnClickListener, ToggleListener {
    private final static String TAG = AVChatAudioUI.class.getSimpleName();

    // constant
    private static final int[] NETWORK_GRADE_DRAWABLE = {
            R.drawable.icon_add_photo, R.drawable.icon_add_photo, R.drawable.icon_add_photo, R.drawable.icon_add_photo
    };

    private static final int[] NETWORK_GRADE_LABEL = {
            R.string.avchat_network_grade_0, R.string.avchat_network_grade_1, R.string.avchat_network_grade_2, R.string.avchat_network_grade_3
    };

    private String displayName;
    private String account;
    private Context context;

    private boolean init = false;
    private boolean isInSwitch = false;
    private boolean isEnabled = false;
    private boolean isRecordWarning = false;

    private CallStateEnum callingState;
    private View rootView;

    private ViewGroup parent;

    private Chronometer time;

    private TextView nickNameTV;

    private TextView tvUserserLocation;

    private RoundTextView mReceiveTips;

    private TextView  tvHintCard;
    private TextView notifyTV;
    private TextView netUnstableTV;
    private ToggleView muteToggle;
    private ToggleView speakerToggle;

    private View recordToggle;
    private Button recordToggleButton;
    private View recordView;
    private View recordTip;
    private View recordWarning;

    private TextView refuseTV;
    private TextView receiveTV;
    private WaveView mWaveView;
    private TextView tvCallFree;

    private TextView wifiUnavailableNotifyTV;

    private LinearLayout llCallTopicGroup;

    private TextView waitTime;

    private HeadImageView headImg;

    private String headUrl;

    private RelativeLayout mRlAudioBg;
    private RoundRelativeLayout rlExperienceGroup;
    private TextView tvExperienceTop;
    private TextView tvExperienceButtom;

    private RelativeLayout mRlHeader;

    private RoundTextView tvVipDiscount;

    private View switchVideo;
    private View avChatAudioClose;

    private UserInfo mUserInfo;
    private RoundRelativeLayout mRlFreeMemberGroup;
    private RoundTextView mTvFreeMember;
    private TextView mTvFreeMemberExperienceTop;
    private TextView mTvFreeMemberExperienceBottom;

    private ImageView mIvFlag;

    private LinearLayout mLlServer;

    private UserInfo mOtherInfo;
    private int mStartType;
    private Disposable mSubscribe;
    private View mIvSmall;

    private RelativeLayout rlCallPriceGroup;

    private View refuse_receive;
    private View mute_speaker_hangup;

    private AVSwitchListener avSwitchListener; // 拉起视频界面监听

    private AVChatController avChatController; // 负责音视频通话的管理

    private boolean mIsInComingCall;

    LangService mLangService;

    // 免费通话
    public void showFreeCallView(String topText, String buttomText, boolean isFree){
        if (avChatController.isFreeCall()){
            if (mUserInfo.anchor){
                mRlFreeMemberGroup.setVisibility(View.VISIBLE);
                mTvFreeMember.setVisibility(View.GONE);
                mTvFreeMemberExperienceTop.setText(topText);
                mTvFreeMemberExperienceBottom.setText(buttomText);
            }else {
                mRlFreeMemberGroup.setVisibility(View.GONE);
                mTvFreeMember.setVisibility(View.GONE);
            }

        }else if (avChatController.isInComingCall()){
            if (!mUserInfo.anchor){

                if (avChatController.getAnchorUserInfo() != null && avChatController.getAnchorUserInfo().quality){
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.VISIBLE);
                    mTvFreeMemberExperienceTop.setText(topText);
                    mTvFreeMemberExperienceBottom.setText(buttomText);
                }else {
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.GONE);

                    SpannableStringBuilder spaString = SpannableStringUtils.create("开通优选会员优选女用户").append("免费").setRelativeSize(1.3f).append("畅聊").build();
                    mTvFreeMember.setText(spaString);
                }

                setClickFree();
            }
        } else{
            if (!mUserInfo.anchor){
                if (isFree) {
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.VISIBLE);
                    mTvFreeMemberExperienceTop.setText(topText);
                    mTvFreeMemberExperienceBottom.setText(buttomText);
                }else {
                    mTvFreeMember.setVisibility(View.GONE);
                    mRlFreeMemberGroup.setVisibility(View.GONE);
                    SpannableStringBuilder spaString = SpannableStringUtils.create("开通优选会员优选女用户").append("免费").setRelativeSize(1.3f).append("畅聊").build();
                    mTvFreeMember.setText(spaString);
                }
                setClickFree();
            }
        }
    }

    private void setClickFree(){
        RxViewUtil.throttleClick(mTvFreeMember, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("userId", account)
                        .navigation();
            }
        });

        RxViewUtil.throttleClick(mRlFreeMemberGroup, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("userId", account)
                        .navigation();
            }
        });
    }

    private void isKfCall(){
        if (avChatController.isService()){
            mIvFlag.setVisibility(View.GONE);
            if (mUserInfo.kf){
                mLlServer.setVisibility(View.GONE);
            } else {
                mLlServer.setVisibility(View.VISIBLE);
            }

            mReceiveTips.setVisibility(View.GONE);
            rootView.setBackgroundResource(R.drawable.shape_server_bg);
        } else {
            mIvFlag.setVisibility(View.GONE);
            mLlServer.setVisibility(View.GONE);
            mReceiveTips.setVisibility(View.GONE);
            if (mUserInfo.anchor){
                rootView.setBackgroundResource(R.drawable.shape_room_bg);
            }
        }
    }

    public void  visibility(int visibility){
        mRlHeader.setVisibility(visibility);
    }

    public void setVipDiscountVisibility(boolean visibility,String msg){
        tvVipDiscount.setVisibility(View.GONE);
        tvVipDiscount.setVisibility(visibility?View.VISIBLE:View.GONE);
        tvVipDiscount.setText(msg);
    }

    public void setExperienceVisibility(boolean visibility){
        tvHintCard.setVisibility(View.GONE);
        if (visibility){
            rlExperienceGroup.setVisibility(View.VISIBLE);
        }else {
            rlExperienceGroup.setVisibility(View.GONE);
        }
    }

    public void setExperienceTopText(String msg){
        tvExperienceTop.setText(Html.fromHtml(msg));
    }

    public void setExperienceButtomText(String msg){
        int color = Color.parseColor("#f7b500");
        SpannableStringBuilder spaString = SpannableStringUtils.create("购买金币 ").setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        }).append("继续嗨聊").build();

        tvExperienceButtom.setText(spaString);
    }

    public AVChatAudioUI(Context context, View viewRoot, String displayName, AVChatController avChatController, AVSwitchListener listener, String headUrl, boolean isIncomingCall) {
        this.context = context;
        this.rootView = viewRoot;
        this.displayName = displayName;
        this.headUrl = headUrl;
        this.avChatController = avChatController;
        this.avSwitchListener = listener;
        this.mIsInComingCall = isIncomingCall;
        this.mUserInfo = UserUtil.getInstance().getUserInfo();
        ARouter.getInstance().inject(this);
    }

    private void findViews() {
        if (init || rootView == null) {
            return;
        }

        // switch audio to video
        switchVideo = rootView.findViewById(R.id.avchat_audio_switch_video );
        mIvSmall = rootView.findViewById(R.id.iv_small);
        switchVideo.setOnClickListener(this);

        // tip
        headImg = rootView.findViewById(R.id.avchat_audio_head);
        nickNameTV = rootView.findViewById(R.id.avchat_audio_nickname);
        tvUserserLocation = rootView.findViewById(R.id.tv_user_location);
        tvHintCard = rootView.findViewById(R.id.tv_hint_card);
        rlExperienceGroup = rootView.findViewById(R.id.rl_experience_group);
        tvExperienceTop = rootView.findViewById(R.id.tv_experience_top);
        tvExperienceButtom = rootView.findViewById(R.id.tv_experience_buttom);

        // 免费电话
        mTvFreeMember = rootView.findViewById(R.id.tv_free_member);
        mRlFreeMemberGroup = rootView.findViewById(R.id.rl_free_member_group);
        mTvFreeMemberExperienceTop = rootView.findViewById(R.id.tv_free_member_experience_top);
        mTvFreeMemberExperienceBottom = rootView.findViewById(R.id.tv_free_member_experience_bottom);
        //是不是服务的语音电话
        mIvFlag = rootView.findViewById(R.id.iv_flag);

        mLlServer = rootView.findViewById(R.id.ll_server);

        mReceiveTips = rootView.findViewById(R.id.receive_tips);

        mRlHeader = rootView.findViewById(R.id.rl_header);

        tvVipDiscount = rootView.findViewById(R.id.tv_vip_discount);


        time = rootView.findViewById(R.id.avchat_audio_time);
        waitTime = rootView.findViewById(R.id.wait_time);

        wifiUnavailableNotifyTV = rootView.findViewById(R.id.avchat_audio_wifi_unavailable);
        notifyTV = rootView.findViewById(R.id.avchat_audio_notify);
        netUnstableTV = rootView.findViewById(R.id.avchat_audio_netunstable);
        avChatAudioClose = rootView.findViewById(R.id.avchat_audio_close_out);
        mute_speaker_hangup = rootView.findViewById(R.id.avchat_audio_mute_speaker_huangup);

        View mute = mute_speaker_hangup.findViewById(R.id.avchat_audio_mute);
        TextView tvMute = mute_speaker_hangup.findViewById(R.id.tv_mute);
        View mAudioClose = mute_speaker_hangup.findViewById(R.id.rl_audio_close);
        muteToggle = new ToggleView(mute, ToggleState.OFF, this);
        View speaker = mute_speaker_hangup.findViewById(R.id.avchat_audio_speaker);
        speakerToggle = new ToggleView(speaker, ToggleState.OFF, this);
        recordToggle = mute_speaker_hangup.findViewById(R.id.avchat_audio_record);
        recordToggleButton = mute_speaker_hangup.findViewById(R.id.avchat_audio_record_button);
        mAudioClose.setOnClickListener(this);
        avChatAudioClose.setOnClickListener(this);
        recordToggle.setOnClickListener(this);
        recordToggle.setEnabled(false);

        refuse_receive = rootView.findViewById(R.id.avchat_audio_refuse_receive);

        refuseTV = refuse_receive.findViewById(R.id.refuse);
        receiveTV = refuse_receive.findViewById(R.id.receive);
        mWaveView = refuse_receive.findViewById(R.id.wave_view);
        tvCallFree = refuse_receive.findViewById(R.id.tv_call_free);

        refuseTV.setOnClickListener(this);
        receiveTV.setOnClickListener(this);

        // record state
        recordView = rootView.findViewById(R.id.avchat_record_layout);
        recordTip = rootView.findViewById(R.id.avchat_record_tip);
        recordWarning = rootView.findViewById(R.id.avchat_record_warning);

        init = true;

        setFloatWindow();

        //设置时间
        mWaveView.setDuration(5000L);
        //设置样式
        mWaveView.setStyle(Paint.Style.FILL);
        //速度(刷新间隔)
        mWaveView.setSpeed(1000);
        //初始化半径
        mWaveView.setInitialRadius(40.0F);
        //设置颜色
        mWaveView.setColor(ContextCompat.getColor(context, R.color.color_44D7B6));
        mWaveView.setInterpolator(new LinearOutSlowInInterpolator());
        mWaveView.start();

        String client_callDiscountDetails = AppSettingUtil.getInstance().getAppSettingBean().getClient_callDiscountDetails();

        if (!mUserInfo.anchor){
            BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
            if (bagGiftInfoList != null){
                List<BagGiftInfo> list = bagGiftInfoList.bagGiftInfoList;
                if (list.size() > 0){
                    Iterator<BagGiftInfo> it = list.iterator();
                    while (it.hasNext()){
                        BagGiftInfo bagGiftInfo = it.next();
                        if (bagGiftInfo.goodsInfo.name.contains("语音卡")){
                            tvHintCard.setText("本次通话可使用语音体验卡免费通话");
                            tvHintCard.setVisibility(View.VISIBLE);
                            tvCallFree.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            if (mUserInfo.viplevel > 0){
                HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                if (honors != null){
                    HonorDetails honorDetails = honors.get("1342485605384582");
                    if (honorDetails != null){
                        setVipDiscountVisibility(true,String.format("您为VIP用户，享受语音%s优惠",client_callDiscountDetails));
                    }
                }
            }
        }

        RxViewUtil.throttleClick(tvExperienceButtom, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean showFloat = FloatWindowManager.getInstance().applyOrShowFloatWindowStatus(context, null);
                FloatWindowManager.getInstance().setStateTime(avChatController.getTimeBase());
                if (showFloat) {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                            .withString("eventId", "private_letters_video")
                            .withString("userId", mUserInfo.id)
                            .navigation();
                }
            }
        });

        if (avChatController.getStartType() == 2) {
            doReceiveCall();
        }

        if (mIsInComingCall) {//被叫
            if (mUserInfo.anchor) {//当前用户为主播
                if (mUserInfo.anchorInfoVO != null && mUserInfo.anchorInfoVO.quality){
                    doReceiveCall();
                }
            }
        }


        isKfCall();

        if (mUserInfo.anchor) {
            AnchorInfoModel anchorInfoVO = mUserInfo.anchorInfoVO;
        }

            showFreeCallView("该用户为包月会员","",false);

        //处理话题
        llCallTopicGroup = rootView.findViewById(R.id.ll_call_topic_group);
        ImageView ivTopicDismiss = rootView.findViewById(R.id.iv_topic_dismiss);
        TextView tvChangeTopic = rootView.findViewById(R.id.tv_change_topic);
        RecyclerView rvTopic = rootView.findViewById(R.id.rv_topic);
        RelativeLayout rlTopicSelectGroup = mute_speaker_hangup.findViewById(R.id.rl_topic_select_group);

        List<TopicBean> topics = new ArrayList<>();

        rvTopic.setLayoutManager(new LinearLayoutManager(context));
        CallTopicAdapter adapter = new CallTopicAdapter(topics);
        rvTopic.setAdapter(adapter);

        ivTopicDismiss.setOnClickListener((v) -> llCallTopicGroup.setVisibility(View.GONE));

        rlTopicSelectGroup.setOnClickListener((v) -> {
            llCallTopicGroup.setVisibility(View.VISIBLE);
            topics.clear();
            List<TopicBean> topicList = getTopicList("");
            if (null != topicList) {
                topics.addAll(topicList);
            }
            if(topics.size() == 0){
                llCallTopicGroup.setVisibility(View.GONE);
                rlTopicSelectGroup.setVisibility(View.GONE);
            }else {
                adapter.notifyDataSetChanged();
            }
        });

        topics.addAll(new ArrayList<>());
        llCallTopicGroup.setVisibility(View.GONE);
        if(topics.size() == 0){
            llCallTopicGroup.setVisibility(View.GONE);
        }else {
            adapter.notifyDataSetChanged();
        }

        tvChangeTopic.setOnClickListener((v) -> {
            topics.clear();
            List<TopicBean> topicList = getTopicList("");
            if (null != topicList) {
                topics.addAll(topicList);
            }
            if(topics.size() == 0){
                llCallTopicGroup.setVisibility(View.GONE);
                rlTopicSelectGroup.setVisibility(View.GONE);
            }else {
                adapter.notifyDataSetChanged();
            }
        });

        //打电话的价格
        rlCallPriceGroup = rootView.findViewById(R.id.rl_call_price_group);
        ImageView ivCallPriceDismiss = rootView.findViewById(R.id.iv_call_price_dismiss);

        if (mUserInfo != null && !mUserInfo.anchor){
            rlCallPriceGroup.setVisibility(View.VISIBLE);
        }else {
            rlCallPriceGroup.setVisibility(View.GONE);
        }

        ivCallPriceDismiss.setOnClickListener((v) -> rlCallPriceGroup.setVisibility(View.GONE));
    }

    private List<TopicBean> getTopicList(String from_uuid) {

        if(MyApplication.topicCache == null || MyApplication.topicCache.size() == 0){
            return null;
        }
        List everyTopicsList = new ArrayList();
        List topics = new ArrayList();

        if (TextUtils.isEmpty(from_uuid)){
            Collection<ArrayList<TopicBean>> values = MyApplication.topicCache.values();
            for (ArrayList<TopicBean> value : values){

                everyTopicsList.addAll(value);
            }
        }else {
            ArrayList<TopicBean> topicBeans = MyApplication.topicCache.get(from_uuid);
            everyTopicsList.addAll(topicBeans);
        }

        if (everyTopicsList.size() > 4) {
            Collections.shuffle(everyTopicsList);
            topics.addAll(everyTopicsList.subList(0, 4));
        } else {
            topics.addAll(everyTopicsList);
        }

        return topics.size() == 0 ? null:topics;
    }

    public void setFloatWindow() {
        if (mIvSmall == null) {
            return;
        }
        mIvSmall.setOnClickListener((v) -> {
                    showSmallWindow();
                }
        );
    }

    public boolean showSmallWindow() {
        boolean applyOrShowFloatWindow = FloatWindowManager.getInstance().applyOrShowFloatWindow(context, null);
        FloatWindowManager.getInstance().setStateTime(avChatController.getTimeBase());
        return applyOrShowFloatWindow;
    }

    public void onDestroy() {
        if (time != null) {
            time.stop();
        }

        FloatWindowManager.getInstance().dismissWindow();
    }

    /**
     * 1v1音频被叫
     */
    public  void  showIncomingCall(AVChatData info){
        this.account = info.getAccount();
        this.callingState = CallStateEnum.INCOMING_AUDIO_CALLING;
        findViews();
        setSwitchVideo(false);

        showProfile();
        showNotify(R.string.avchat_audio_call_request);
        setWaitTime(true);
        setIvSmall(false);
        setMuteSpeakerHangupControl(false);
        setAvChatAudioClose(false);
        setRefuseReceive(true);


        if (avChatController.getStartType() == 2) {
            setRefuseReceive(false);
            setMuteSpeakerHangupControl(true);
        }
    }

    /**
     * 模拟的1v1音频来电
     */
    public void showImitationIncomingCall(String account,int mStartType) {
        this.account = account;
        this.mStartType = mStartType;
        findViews();
        setSwitchVideo(false);

        showProfile();
        showNotify(R.string.avchat_audio_call_request);
        setWaitTime(true);
        setIvSmall(false);
        setMuteSpeakerHangupControl(false);
        setAvChatAudioClose(false);
        setRefuseReceive(true);
    }

    // 音频状态下的布局展示与切换
    private void setIvSmall(boolean visible){
        mIvSmall.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showAudioInitLayout() {
        findViews();
        this.isInSwitch = false;
        setWifiUnavailableNotifyTV(false);

        showProfile();
        setSwitchVideo(true);
        setTime(true);
        setWaitTime(false);
        setIvSmall(true);
        hideNotify();
        setMuteSpeakerHangupControl(true);
        setAvChatAudioClose(false);
        setRefuseReceive(false);
        enableToggle();
        mWaveView.stop();
        visibility(View.VISIBLE);
    }

    //   1v1主叫
    public void doOutGoingCall(String account){
        this.account = account;
        findViews();
        setSwitchVideo(false);
        showProfile();
        showNotify(R.string.avchat_wait_recieve);
        setWifiUnavailableNotifyTV(true);
        setMuteSpeakerHangupControl(false);
        setRefuseReceive(false);
        setWaitTime(true);
        setIvSmall(false);
        setAvChatAudioClose(true);

        if (!AVChatProfile.getInstance().isSmallAVChat()){
            avChatController.doCalling(account, AVChatType.AUDIO, new AVChatControllerCallback(){
                @Override
                public void onSuccess(Object data) {
                    saveAvChatData((AVChatData) data);
                }

                @Override
                public void onFailed(int code, String errMsg) {
                    closeSession();
                }

                private void saveAvChatData(AVChatData data){
                    avChatController.setAvChatData(data);

                }
            });
        }

    }

    public void onVideoToAudio(boolean mute, boolean speaker, String account) {
        this.account = account;
        showAudioInitLayout();
        setWaitTime(false);
        setIvSmall(true);
        muteToggle.toggle(mute ? ToggleState.ON : ToggleState.OFF);
        speakerToggle.toggle(speaker ? ToggleState.ON : ToggleState.OFF);
        recordToggle.setSelected(avChatController.isRecording());
        showRecordView(avChatController.isRecording(), isRecordWarning);
        AVChatManager.getInstance().disableVideo();
    }

    public void showIncomingAudioToVideo() {
        callingState = CallStateEnum.INCOMING_AUDIO_TO_VIDEO;
        setSwitchVideo(false);
        showProfile();
        showNotify(R.string.avchat_audio_call_request);
        setMuteSpeakerHangupControl(false);
        setAvChatAudioClose(false);
        setRefuseReceive(true);
        receiveTV.setText(R.string.avchat_pickup);
    }

    private void setSwitchVideo(boolean visible) {
        switchVideo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setAvChatAudioClose(boolean visible) {
        avChatAudioClose.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示通知文字
     */
    private void showNotify(int id) {
        notifyTV.setText(id);
        notifyTV.setVisibility(View.VISIBLE);
    }

    private void showProfile() {
        if (!TextUtils.isEmpty(headUrl)) {
            if (ImageDisplayHelper.getInstance().isDestroy((Activity) context)){
                return;
            }

            ImageDisplayHelper.getInstance().loadRoundCircleImage(context, headUrl, headImg, UiUtil.dip2px(5.0F));
            nickNameTV.setText(displayName);
        } else {
            if (mUserInfo.anchor ) {
                mOtherInfo = avChatController.getAnchorUserInfo();
            }else {
                mOtherInfo = avChatController.getOtherUserInfo();
            }

            if (mOtherInfo == null){
                return;
            }

            if (ImageDisplayHelper.getInstance().isDestroy((Activity) context)){
                return;
            }

            ImageDisplayHelper.getInstance().loadRoundCircleImage(context, mOtherInfo.headerImg, headImg, UiUtil.dip2px(5.0F));
            nickNameTV.setText(mOtherInfo.nickname);
            tvUserserLocation.setText(mOtherInfo.province + mOtherInfo.city);
            ArrayList<String> isShowLocation = mOtherInfo.tags.getIsShowLocation();
            if (isShowLocation != null) {
                if (isShowLocation.size() > 0) {
                    boolean isShowLocation1 = Boolean.parseBoolean(isShowLocation.get(0));
                    if (isShowLocation1) {
                        tvUserserLocation.setVisibility(View.VISIBLE);
                    } else {
                        tvUserserLocation.setVisibility(View.GONE);
                    }
                }else {
                    tvUserserLocation.setVisibility(View.VISIBLE);
                }
            }else {
                tvUserserLocation.setVisibility(View.VISIBLE);
            }

        }
    }

    public void showProfile(UserInfo mUserInfo) {

        if (ImageDisplayHelper.getInstance().isDestroy((Activity) context)){
            return;
        }

        ImageDisplayHelper.getInstance().loadRoundCircleImage(context, mUserInfo.headerImg, headImg, UiUtil.dip2px(5.0F));
        nickNameTV.setText(mUserInfo.nickname);
        tvUserserLocation.setText(mUserInfo.province + mUserInfo.city);
        ArrayList<String> isShowLocation = mUserInfo.tags.getIsShowLocation();
        if (isShowLocation != null) {
            if (isShowLocation.size() > 0) {
                boolean isShowLocation1 = Boolean.parseBoolean(isShowLocation.get(0));
                if (isShowLocation1) {
                    tvUserserLocation.setVisibility(View.VISIBLE);
                } else {
                    tvUserserLocation.setVisibility(View.GONE);
                }
            }else {
                tvUserserLocation.setVisibility(View.VISIBLE);
            }
        }else {
            tvUserserLocation.setVisibility(View.VISIBLE);
        }
    }

    private void setMuteSpeakerHangupControl(boolean visible) {
        mute_speaker_hangup.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (!visible) {
            llCallTopicGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null && appSettingBean.getClient_callPriceTip()) {
            if (mUserInfo.anchor){
                rlCallPriceGroup.setVisibility(View.GONE);
            }else {
                rlCallPriceGroup.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        }else {
            rlCallPriceGroup.setVisibility(View.GONE);
        }
    }

    private void setRefuseReceive(boolean visible) {
        refuse_receive.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 当前不是WIFI时，提示用户已切换到GPRS
     */
    private void setWifiUnavailableNotifyTV(boolean visible) {
        if (visible && !NetworkUtil.isWifi(MyApplication.getInstance())) {
            wifiUnavailableNotifyTV.setVisibility(View.VISIBLE);
        } else {
            wifiUnavailableNotifyTV.setVisibility(View.GONE);
        }
    }

    /**
     * 网络状态不佳，提示用户
     */
    public void showNetworkCondition(int grade) {
        if (grade < 0 || grade >= NETWORK_GRADE_DRAWABLE.length) {
            return;
        }
        // 用户网络状态差时，给用户提个醒
        netUnstableTV.setText(NETWORK_GRADE_LABEL[grade]);
        // 根据网络状况提供不同的icon
        Drawable drawable = MyApplication.getInstance().getResources().getDrawable(NETWORK_GRADE_DRAWABLE[grade]);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            netUnstableTV.setCompoundDrawables(null, null, drawable, null); // 使用setCompoundDrawables（...）设置
        }
        netUnstableTV.setVisibility(View.VISIBLE);
    }

    private void setTime(boolean visible) {
        time.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            time.setBase(avChatController.getTimeBase());
            time.start();
        }
    }

    public void getCallTime(Chronometer.OnChronometerTickListener listener) {
        if (time == null) {
            return;
        }

        time.setOnChronometerTickListener(listener);
    }

    /**
     * 等待对方接听的30s倒计时
     */
    private void setWaitTime(boolean visible) {
        waitTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            mSubscribe = RxCountDown.countDown(30)
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer time) throws Exception {
                            if (mSubscribe != null && !mSubscribe.isDisposed()) {
                                waitTime.setText(String.format("%ds", time));
                                if (time == 0) {
                                    avChatController.hangUp(19);
                                    createMessage(AVChatRecordState.Missed);
                                    callLog("voice", CallResultType.TIMEOUT.getValue(),account, "");
                                    closeSession();
                                    DisposeTimeCount();
                                }
                            }
                        }
                    });
        } else {
            DisposeTimeCount();
        }
    }

    /**
     * 隐藏通知文字
     */
    private void hideNotify() {
        notifyTV.setVisibility(View.GONE);
    }

    /**
     * 录制语音有效的情况下，打开按钮可使用
     */
    private void enableToggle() {
        if (!isEnabled) {
            recordToggle.setEnabled(true);
        }
        isEnabled = true;
    }

    @Override
    public void toggleOn(View v) {
        onClick(v);
    }

    @Override
    public void toggleOff(View v) {
        onClick(v);
    }

    @Override
    public void toggleDisable(View v) {

    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.refuse) {
            createMessage(AVChatRecordState.Rejected);
            callLog("voice", (mUserInfo.anchor ? CallResultType.ANCHOR_DENY:CallResultType.USER_DENY).getValue(),account, "");
            DisposeTimeCount();
            // 接收方点击拒绝
            doRefuseCall();
        } else if (i == R.id.receive) {
            if (CommonUtil.getInstance().isAnchorStar(1, ((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) {
                return;
            }

            if (mStartType == 1){
                //发起语音主叫
                if (!AVChatProfile.getInstance().isSmallAVChat()) {
                avChatController.doCalling(account, AVChatType.AUDIO, new AVChatControllerCallback(){
                    @Override
                    public void onSuccess(Object data) {
                        saveAvChatData((AVChatData) data);
                    }

                    @Override
                    public void onFailed(int code, String errMsg) {
                        closeSession();
                    }

                    private void saveAvChatData(AVChatData data){
                        avChatController.setAvChatData(data);
                    }
                });
                }

                AVChatSoundPlayer.instance().stop();
                setMuteSpeakerHangupControl(true);
                setAvChatAudioClose(false);
                setRefuseReceive(false);

            } else {
                //  接收方点击接听
                if (mUserInfo.anchor){
                    doReceiveCall();
                }else {
                    if (mOtherInfo == null){
                        mLangService.getOtherUserInfo(account).subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo otherUserInfo) {
                                mOtherInfo = otherUserInfo;
                                mLangService.canFreeIm(mOtherInfo.id,"voice").subscribe(new HttpSubscriber<Boolean>() {
                                    @Override
                                    public void onNext(Boolean canFree) {
                                        if (canFree) {
                                            userGetCanCallTwo(canFree);

                                            avChatController.setFreeCall(true);
                                            sendFreeIm();
                                            showFreeCallView("","", true);
                                        }else {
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
                    }else {
                        mLangService.canFreeIm(mOtherInfo.id,"voice").subscribe(new HttpSubscriber<Boolean>() {
                            @Override
                            public void onNext(Boolean canFree) {
                                if (canFree) {
                                    userGetCanCallTwo(canFree);

                                    avChatController.setFreeCall(true);
                                    sendFreeIm();
                                    showFreeCallView("","", true);
                                }else {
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
            }


        } else if (i == R.id.avchat_audio_mute) {
            avChatController.toggleMute();

        } else if (i == R.id.avchat_audio_speaker) {
            avChatController.toggleSpeaker();

        } else if (i == R.id.avchat_audio_record) {
            doRecording();

        } else if (i == R.id.avchat_audio_switch_video) {
            if (isInSwitch) {
                Toast.makeText(context, R.string.avchat_in_switch, Toast.LENGTH_SHORT).show();
            } else {
                avChatController.switchAudioToVideo(avSwitchListener);
            }

        } else if (i == R.id.rl_audio_close) { // P2P：挂断电话
            if (avChatController.getBagGiftInfo() != null && mUserInfo.anchor){
                CommonHintDialog  hintDialog = new CommonHintDialog();
                hintDialog.setContentText("对方使用的体验卡，40s挂断将没有收益");
                hintDialog.setSubtitleText("");
                hintDialog.setCancelText("取消");
                hintDialog.setConfirmText("立即挂断");
                hintDialog.showNow(((FragmentActivity) context).getSupportFragmentManager(), "commonHintDialog");
                hintDialog.setHintListener(new CommonHintDialog.HintListener() {
                    @Override
                    public void onCancel() {
                        hintDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onConfirm() {
                        hintDialog.dismissAllowingStateLoss();
                        doHangUp();
                    }

                    @Override
                    public void onClose() {

                    }
                });
            }else if (avChatController.getBagGiftInfo() != null && !mUserInfo.anchor){

                TaskCardEvent taskEvent = new TaskCardEvent();
                BusFactory.getBus().post(taskEvent);
            }else {
                doHangUp();
            }
        } else if (i == R.id.avchat_audio_close_out) { // P2P：拨号界面，点击挂断
            // 点击挂断按钮后，取消请求（此时作为主叫方，有可能是接通前的等待状态）
            callLog("voice", (mUserInfo.anchor ? CallResultType.ANCHOR_DENY:CallResultType.USER_DENY).getValue(),account, "");
            doHangUp();
        }
    }

    private void userGetCanCall(){
        UserInfo anchorUserInfo = avChatController.getAnchorUserInfo();

        if (anchorUserInfo != null){

            if (CallUtil.getInstance().isCall(anchorUserInfo, AVChatType.AUDIO.getValue())) {
                if (mUserInfo.viplevel > 0){
                    HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                    if (honors != null){
                        HonorDetails honorDetails = honors.get("1342485605384582");
                        if (honorDetails != null){
                            avChatController.setDiscountCard(true);

                            DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                            discountCardCallAttachment.honorDetails = honorDetails;
                            IMMessage discountCardMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                            antiSpamOption.enable = false;
                            discountCardMessage.setNIMAntiSpamOption(antiSpamOption);

                            NIMClient.getService(MsgService.class).sendMessage(discountCardMessage, false).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    doReceiveCall();
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(discountCardMessage);
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }else {
                            doReceiveCall();
                        }
                    }else {
                        doReceiveCall();
                    }
                } else {
                    doReceiveCall();
                }
            }else {
                getCardTask(anchorUserInfo);
            }
        }else {
            mLangService.anchorInfo(account).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo anchorUserInfo) {
                    if (CallUtil.getInstance().isCall(anchorUserInfo, AVChatType.AUDIO.getValue())) {
                        if (mUserInfo.viplevel > 0){
                            HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                            if (honors != null){
                                HonorDetails honorDetails = honors.get("1342485605384582");
                                if (honorDetails != null){
                                    avChatController.setDiscountCard(true);

                                    DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                                    discountCardCallAttachment.honorDetails = honorDetails;
                                    IMMessage discountCardMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                                    NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                                    antiSpamOption.enable = false;
                                    discountCardMessage.setNIMAntiSpamOption(antiSpamOption);

                                    NIMClient.getService(MsgService.class).sendMessage(discountCardMessage, false).setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                            doReceiveCall();
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(discountCardMessage);
                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                                }else {
                                    doReceiveCall();
                                }
                            }else {
                                doReceiveCall();
                            }
                        } else {
                            doReceiveCall();
                        }
                    }else {
                        getCardTask(anchorUserInfo);
                    }
                }
            });
        }
    }

    private void userGetCanCallTwo(boolean canFree){
        UserInfo anchorUserInfo = avChatController.getAnchorUserInfo();

        if (anchorUserInfo != null){
            if (canFree) {
                if (mUserInfo.viplevel > 0){
                    HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                    if (honors != null){
                        HonorDetails honorDetails = honors.get("1342485605384582");
                        if (honorDetails != null){
                            avChatController.setDiscountCard(true);

                            DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                            discountCardCallAttachment.honorDetails = honorDetails;
                            IMMessage discountCardMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                            antiSpamOption.enable = false;
                            discountCardMessage.setNIMAntiSpamOption(antiSpamOption);

                            NIMClient.getService(MsgService.class).sendMessage(discountCardMessage, false).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    doReceiveCall();
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(discountCardMessage);
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }else {
                            doReceiveCall();
                        }
                    }else {
                        doReceiveCall();
                    }
                } else {
                    doReceiveCall();
                }
            }else {
                getCardTask(anchorUserInfo);
            }
        }else {
            mLangService.anchorInfo(account).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo anchorUserInfo) {
                    if (canFree) {
                        if (mUserInfo.viplevel > 0){
                            HashMap<String, HonorDetails> honors = mUserInfo.getHonors();
                            if (honors != null){
                                HonorDetails honorDetails = honors.get("1342485605384582");
                                if (honorDetails != null){
                                    avChatController.setDiscountCard(true);

                                    DiscountCardCallAttachment discountCardCallAttachment = new DiscountCardCallAttachment();
                                    discountCardCallAttachment.honorDetails = honorDetails;
                                    IMMessage discountCardMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", discountCardCallAttachment);
                                    NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                                    antiSpamOption.enable = false;
                                    discountCardMessage.setNIMAntiSpamOption(antiSpamOption);

                                    NIMClient.getService(MsgService.class).sendMessage(discountCardMessage, false).setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                            doReceiveCall();
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(discountCardMessage);
                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                                }else {
                                    doReceiveCall();
                                }
                            }else {
                                doReceiveCall();
                            }
                        } else {
                            doReceiveCall();
                        }
                    }else {
                        getCardTask(anchorUserInfo);
                    }
                }
            });
        }
    }

    private void sendFreeIm(){
        FreeCallAttachment freeCallAttachment = new FreeCallAttachment();
        IMMessage freeCallTipMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", freeCallAttachment);
        NIMClient.getService(MsgService.class).sendMessage(freeCallTipMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(freeCallTipMessage);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    private void getCardTask(UserInfo userInfo){
        mLangService.myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> list) {


                BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                bagGiftOutInfo.bagGiftInfoList = list;
                GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);

                BagGiftInfo bagGiftInfo = null;

                if (list.size() > 0) {
                    Iterator<BagGiftInfo> it = list.iterator();
                    while (it.hasNext()) {
                        BagGiftInfo next = it.next();
                        if (TextUtils.equals(next.goodsInfo.name, "语音卡")) {
                            if (next.count > 0){
                                bagGiftInfo = next;
                                break;
                            }
                        }
                    }
                }

                if (bagGiftInfo != null ){
                    //设置体验卡使用
                    avChatController.setBagGiftInfo(bagGiftInfo);
                    UseCardAttachment useCardAttachment = new UseCardAttachment();
                    useCardAttachment.bagGiftInfo = bagGiftInfo;
                    IMMessage imMessage0 = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", useCardAttachment);
                    NIMAntiSpamOption antiSpamOption0 = new NIMAntiSpamOption();
                    antiSpamOption0.enable = false;
                    imMessage0.setNIMAntiSpamOption(antiSpamOption0);

                    NIMClient.getService(MsgService.class).sendMessage(imMessage0, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            doReceiveCall();
                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage0);
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                }else {
                    callLog("voice", CallResultType.BALANCE_THOUGHT.getValue(),account, "");
                    CallUtil.getInstance().showHintRecharge(((VideoCallActivity)context).getSupportFragmentManager(), userInfo.id,"private_letters_video",false);

                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                callLog("voice", CallResultType.BALANCE_THOUGHT.getValue(),account, "");
                CallUtil.getInstance().showHintRecharge(((VideoCallActivity)context).getSupportFragmentManager(), userInfo.id,"private_letters_video",false);
            }
        });
    }

    private void doRefuseCall() {
        if (callingState == CallStateEnum.INCOMING_AUDIO_CALLING) {
            avChatController.hangUp(2);
            closeSession();
        } else if (callingState == CallStateEnum.INCOMING_AUDIO_TO_VIDEO) {
            rejectAudioToVideo();
        } else {
            closeSession();
        }
    }

    /**
     * 拒绝音视频切换请求
     */
    private void rejectAudioToVideo() {
        AVChatManager.getInstance().sendControlCommand(avChatController.getAvChatData().getChatId(), (byte) 7, new AVChatCallback<Void>() {

            @Override
            public void onSuccess(Void v) {
                LogUtil.i(TAG, "rejectAudioToVideo success");
                showAudioInitLayout();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i(TAG, "rejectAudioToVideo onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i(TAG, "rejectAudioToVideo onException");

            }
        });
    }

    public void doReceiveCall() {
        if (callingState == CallStateEnum.INCOMING_AUDIO_CALLING) {
            // 对方来电时接听
            showNotify(R.string.avchat_connecting);
            avChatController.receive(AVChatType.AUDIO, new AVChatControllerCallback<Void>(){
                @Override
                public void onSuccess(Void data) {
                }

                @Override
                public void onFailed(int code, String errMsg) {
                    closeSession();
                }
            });
        } else if (callingState == CallStateEnum.INCOMING_AUDIO_TO_VIDEO) {
            // 对方请求刚切到视频时接听
            avChatController.receiveAudioToVideo(avSwitchListener);
        }
    }

    /**
     * 挂断电话
     */
    public void doHangUp() {
        DisposeTimeCount();

        avChatController.hangUp(2);
        closeSession();
    }

    public void DisposeTimeCount(){
        if (mSubscribe != null){
            mSubscribe.dispose();
            mSubscribe = null;
        }
    }

    /**
     * 录制声音
     */
    private void doRecording() {

        avChatController.toggleRecord(AVChatType.AUDIO.getValue(), account, new  AVChatController.RecordCallback(){
            @Override
            public void onRecordUpdate(boolean isRecording) {
                showRecordView(isRecording, isRecordWarning);
            }
        });

    }

    public void showRecordView(boolean isRecording, boolean isRecordWarning) {
        if (isRecording) {
            recordToggle.setSelected(true);
            recordToggleButton.setText("结束");
            recordView.setVisibility(View.VISIBLE);
            recordTip.setVisibility(View.VISIBLE);
            if (isRecordWarning) {
                recordWarning.setVisibility(View.VISIBLE);
            } else {
                recordWarning.setVisibility(View.GONE);
            }
        } else {
            recordToggle.setSelected(false);
            recordToggleButton.setText("录制");
            recordView.setVisibility(View.INVISIBLE);
            recordTip.setVisibility(View.INVISIBLE);
            recordWarning.setVisibility(View.GONE);
        }
    }

    public void showRecordWarning() {
        isRecordWarning = true;
        showRecordView(avChatController.isRecording(), isRecordWarning);
    }

    public void resetRecordTip() {
        isRecordWarning = false;
        avChatController.setRecording(false);
        showRecordView(false, isRecordWarning);
    }

    /**
     * 关闭界面
     */
    private void closeSession() {
        AVChatProfile.getInstance().setAVChatting(false);
        ((VideoCallActivity)context).finish();
        if (AVChatProfile.getInstance().isSmallAVChat()) {
            FloatWindowManager.getInstance().dismissWindow();
        }
    }

    /**
     * 在本地插入一条通话记录消息
     */
    private void createMessage(AVChatRecordState avChatRecordState) {
        if (avChatController.getStartType() == 1 || avChatController.getStartType() == 2) {
            if (mSubscribe != null && !mSubscribe.isDisposed()) {
                AvChatMessageInfo avChatMessageInfo = new AvChatMessageInfo();
                avChatMessageInfo.aVChatType = AVChatType.AUDIO;
                avChatMessageInfo.aVChatRecordState = avChatRecordState;
                IMMessage imMessage = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", avChatMessageInfo);
                NIMClient.getService(MsgService.class).insertLocalMessage(imMessage, account);
                mSubscribe.dispose();
            }
        }
    }

    public void callLog(String type, String result, String recipient, String content) {
        if (mLangService == null)return;
        if (mIsInComingCall) return;
        mLangService.callLog(type, result, recipient, content).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {

            }
        });
    }



}
