/*
 * Profile header that shows a user's avatar twice, once through loadRoundCircleImage and once as
 * the header background, plus the nickname and, for anchors only, a voice-clip control.
 * setUserInfo picks a voice path and hands it to DownloadRecordUtil. Its callback fills in the
 * duration label and registers a MediaUtil stop listener. onClick then toggles play and pause on
 * the shared MediaUtil instance, using startLayout's visibility as the playing flag. Header and
 * name taps go to an OnUserInfoClickListener, and detaching from the window stops MediaUtil
 * playback.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.UserInfoActivity;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.CompleteListener;
import cn.telrelix.app.v2.util.DownloadRecordUtil;
import cn.telrelix.app.v2.util.MediaUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.shehuan.niv.NiceImageView;

import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class UserInfoHeaderView extends LinearLayout implements View.OnClickListener {


    private LinearLayout recordLayout;
    private ImageView recordIcon;
    private TextView recordCountText;
    private ImageView headerBackground;
    private AnimationDrawable recordAnimation;
    private RelativeLayout startLayout;
    private ImageView startIcon;
    private NiceImageView headerImage;
    private TextView userNameText;


    /**
     * Set by every constructor. onClick casts it to UserInfoActivity, so this view must be created
     * with that activity as its context or a record tap throws ClassCastException.
     */
    private Context mContext;
    private UserInfo mUserInfo;
    /**
     * Empty until setUserInfo runs. While it is empty, tapping the record area opens the recording
     * screen instead of playing anything.
     */
    private String voicePath = "";

    /**
     * The two shorter constructors chain into this one, so inflation and listener wiring happen
     * once. The cast requires iv_start's drawable to be an AnimationDrawable. That animation is
     * started here and later stopped or restarted by onClick and by the playback stop listener.
     */
    public UserInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(getContext(), R.layout.layout_header_user_info, this);
        recordLayout = inflate.findViewById(R.id.ll_record);
        recordIcon = inflate.findViewById(R.id.iv_record);
        recordCountText = inflate.findViewById(R.id.tv_record_count);
        // The record area is registered through RxViewUtil.throttleClick and the two groups
        // through setOnClickListener. All three still land in onClick and are told apart by view
        // id.
        RxViewUtil.throttleClick(recordLayout, this);
        headerBackground = inflate.findViewById(R.id.iv_header_bg);
        startIcon = inflate.findViewById(R.id.iv_start);
        startLayout = inflate.findViewById(R.id.rl_start);
        recordAnimation = (AnimationDrawable) startIcon.getDrawable();
        recordAnimation.start();
        headerImage = inflate.findViewById(R.id.iv_user_header);
        userNameText = inflate.findViewById(R.id.tv_user_name);
        RelativeLayout rlHeaderGroup = inflate.findViewById(R.id.rl_header_group);
        rlHeaderGroup.setOnClickListener(this);
        LinearLayout llUserNameGroup = inflate.findViewById(R.id.ll_user_name_group);
        llUserNameGroup.setOnClickListener(this);
        mContext = context;
    }


    public UserInfoHeaderView(Context context) {
        this(context, null);
        mContext = context;
    }

    public UserInfoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * info must be non-null. The record area is visible only when anchor is true. The voice path
     * comes from anchorInfoVO.voice, falling back to the user's own voice when anchorInfoVO is
     * null or its voice is empty. The download callback then replaces voicePath with the path it
     * reports, and that is the path onClick plays.
     */
    public void setUserInfo(UserInfo info) {
        mUserInfo = info;
        int leftMarge = UIUtil.dip2px(getContext(), 5);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, mUserInfo.headerImg, headerImage, leftMarge);
        ImageDisplayHelper.getInstance().loadImage(mContext, mUserInfo.headerImg, headerBackground);
        userNameText.setText(mUserInfo.nickname);

        if (mUserInfo.anchor) {
            recordLayout.setVisibility(VISIBLE);
        } else {
            recordLayout.setVisibility(GONE);
        }
        if (mUserInfo.anchorInfoVO != null) {
            voicePath = mUserInfo.anchorInfoVO.voice;
            if (TextUtils.isEmpty(voicePath)) {
                voicePath = mUserInfo.voice;
            }
        } else {
            voicePath = mUserInfo.voice;
        }
        DownloadRecordUtil.getInstance().startDownLoad(voicePath, new CompleteListener() {
            @Override
            public void onStartPlay(String path) {
                voicePath = path;
                showRecordDuration(voicePath);
            }
        });
    }

    public void setImageHeader(String header) {
        int leftMarge = UIUtil.dip2px(getContext(), 5);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, header, headerImage, leftMarge);
        ImageDisplayHelper.getInstance().loadImage(mContext, header, headerBackground);
    }

    /**
     * Shows the clip length only for a non-empty path. MediaUtil's duration is divided by 1000
     * into whole seconds and split into minutes and seconds. For example, 75400 gives 75 s, shown
     * as 1‘15", while 42000 gives 0 minutes and shows 42". An empty path shows the record icon and
     * registers no stop listener.
     */
    private void showRecordDuration(String voice) {
        if (!TextUtils.isEmpty(voice)) {
            recordIcon.setImageResource(R.drawable.icon_record_stop);
            long duration = MediaUtil.getInstance().getDuration(voice) / 1000;
            int min = (int) (duration / 60);
            int sec = (int) (duration % 60);
            if (min > 0) {
                recordCountText.setText(String.format(Locale.getDefault(), "%d‘%d\"", min, sec));
            } else {
                recordCountText.setText(String.format(Locale.getDefault(), "%s\"", sec));
            }
            // When playback ends, this puts the view back into the same stopped state as a manual
            // pause: animation hidden and stopped, stop icon visible.
            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                @Override
                public void onStop() {
                    recordIcon.setImageResource(R.drawable.icon_record_stop);
                    startLayout.setVisibility(GONE);
                    recordIcon.setVisibility(VISIBLE);
                    recordAnimation.stop();
                }
            });
        } else {
            recordIcon.setImageResource(R.drawable.ic_audio_record);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_record:
                // When this CommonUtil check on the activity's fragment manager returns true, the
                // tap is consumed with no playback or navigation.
                if (CommonUtil.getInstance().isRealpersonauthok(((UserInfoActivity) mContext).getSupportFragmentManager())) {
                    return;
                }
                if (TextUtils.isEmpty(voicePath)) {
                    ARouter.getInstance().build("/activity/RecordActivity").navigation();
                } else {
                    // startLayout visible means a clip is playing. GONE therefore starts playback
                    // and the animation, and anything else pauses the player and restores the
                    // stopped icon.
                    if (startLayout.getVisibility() == GONE) {
                        MediaUtil.getInstance().play(voicePath);
                        startLayout.setVisibility(VISIBLE);
                        recordIcon.setVisibility(GONE);
                        recordAnimation.start();
                    } else {
                        MediaUtil.getInstance().getPlayer().pause();
                        recordIcon.setImageResource(R.drawable.icon_record_stop);
                        startLayout.setVisibility(GONE);
                        recordIcon.setVisibility(VISIBLE);
                        recordAnimation.stop();
                    }
                }
                break;
            case R.id.ll_user_name_group:
                if (listener != null) {
                    listener.onUserNameClick();
                }
                break;
            case R.id.rl_header_group:
                if (listener != null) {
                    listener.onHeaderClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the shared player so a clip started from this header does not keep playing after
        // the view leaves the window.
        MediaUtil.getInstance().stop();
    }


    /**
     * Optional. While it is null, header and name taps do nothing.
     */
    private OnUserInfoClickListener listener;

    public void setUserInfoClickListener(OnUserInfoClickListener userInfoClickListener) {
        listener = userInfoClickListener;
    }

    public interface OnUserInfoClickListener {

        void onHeaderClick();

        void onUserNameClick();

    }
}
