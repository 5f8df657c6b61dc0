/*
 * Builds the lower half of the profile-editing screen: the slogan row, the voice-intro player and
 * two wrapping tag strips, "my tags" and "liked tags". The constructor inflates the layout and
 * seeds each strip with a single add entry. setUserInfo then fills in the slogan, picks a voice
 * path and downloads it, and rebuilds both strips with the add entry kept last. The voice row
 * changes only when the download callback calls updateVoiceState, which shows either the empty
 * "record" state or the play button with a duration. Playback goes through the shared MediaUtil
 * player, and its stop event resets the play icon and animation.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.NewFlexBoxAdapter;
import cn.telrelix.app.v2.module.mine.NewFlexBoxModel;
import cn.telrelix.app.v2.util.CompleteListener;
import cn.telrelix.app.v2.util.DownloadRecordUtil;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 编辑用户资料Buttom部分
 */
public class EditUserInfoButtomView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private RelativeLayout sloganGroup;
    private TextView sloganContent, voiceText, emptyVoiceText, recordTime;
    private RelativeLayout rlVoiceGroup;
    private ImageView recordPlay;
    private OnUserInfoClickListener clickListener;
    private String voicePath = "";
    private List<NewFlexBoxModel> mytagList = new ArrayList<>();
    private List<NewFlexBoxModel> likeTagList = new ArrayList<>();
    private NewFlexBoxAdapter mytagAdapter;
    private NewFlexBoxAdapter likeTagAdapter;
    /**
     * Frame animation of the play button; it is re-read from the ImageView each time playback
     * starts, because setImageResource swaps the drawable.
     */
    private AnimationDrawable recordAnimation;

    public EditUserInfoButtomView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        View view = inflate(getContext(), R.layout.layout_edit_buttom_user_info, this);
        // Read once here; both tag-click lambdas below read tags from this object, not from the
        // UserInfo later passed to setUserInfo.
        UserInfo user = UserUtil.getInstance().getUserInfo();
        sloganGroup = view.findViewById(R.id.rl_slogan_group);
        sloganContent = view.findViewById(R.id.tv_slogan_content);
        voiceText = view.findViewById(R.id.tv_voice);
        rlVoiceGroup = view.findViewById(R.id.rl_voice_group);
        emptyVoiceText = view.findViewById(R.id.tv_empty_voice);
        recordPlay = view.findViewById(R.id.record_play);
        ImageView recordSound = view.findViewById(R.id.iv_record_sound);
        // Both the record icon and the play button route their clicks to onClick, which tells them
        // apart by view id.
        RxViewUtil.throttleClick(recordSound, this);
        RxViewUtil.throttleClick(recordPlay, this);
        recordAnimation = (AnimationDrawable) recordPlay.getDrawable();
        recordTime = view.findViewById(R.id.tv_record_time);
        RxViewUtil.throttleClick(sloganGroup, this);

        //我的标签
        RecyclerView rvTabFlexbox = view.findViewById(R.id.rv_tab_flexbox);
        // Until setUserInfo runs, the strip holds only this add entry.
        mytagList.add(new NewFlexBoxModel("添加标签", R.drawable.shape_5_f1f1f6, 0xff4a4a50, R.drawable.ic_new_lable_add));
        // Vertical scrolling is turned off so the strip does not scroll on its own; with WRAP and
        // ROW, tags flow left to right and break onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MyApplication.getInstance().appContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        rvTabFlexbox.setLayoutManager(flexboxLayoutManager);
        mytagAdapter = new NewFlexBoxAdapter(mytagList);
        rvTabFlexbox.setAdapter(mytagAdapter);
        // Any item in the strip opens the tag picker, whether it is a tag or the add entry, and
        // the position is ignored; missing tags are sent as an empty list.
        mytagAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<String> myTagList = (user.tags == null ? new ArrayList<>() : user.tags.getMytag());
            // withStringArrayList takes an ArrayList, hence the cast of the tag list.
            ARouter.getInstance().build("/activity/SelectIdentityActivity")
                    .withString("name", "mytag")
                    .withStringArrayList("myTagList", (ArrayList<String>) myTagList)
                    .navigation();
        });


        RecyclerView rvLikeFlexbox = view.findViewById(R.id.rv_like_flexbox);
        likeTagList.add(new NewFlexBoxModel("添加爱好", R.drawable.shape_5_f1f1f6, 0xff4a4a50, R.drawable.ic_new_lable_add));
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(MyApplication.getInstance().appContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager1.setAlignItems(AlignItems.STRETCH);
        rvLikeFlexbox.setLayoutManager(flexboxLayoutManager1);
        likeTagAdapter = new NewFlexBoxAdapter(likeTagList);
        rvLikeFlexbox.setAdapter(likeTagAdapter);
        // Same as the my-tag strip, but it sends the liked tags under the "liked" keys.
        likeTagAdapter.setOnItemClickListener((adapter, view12, position) -> {
            List<String> myTagList = (user.tags == null ? new ArrayList<>() : user.tags.getLiketag());
            ARouter.getInstance().build("/activity/SelectIdentityActivity")
                    .withString("name", "liketag")
                    .withStringArrayList("likeTagList", (ArrayList<String>) myTagList)
                    .navigation();

        });
        mContext = context;
    }

    public EditUserInfoButtomView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public EditUserInfoButtomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_slogan_group://点击签名
                if (clickListener != null) {
                    clickListener.onSloganClick();
                }
                break;
            case R.id.iv_record_sound://点击record_sound
                ARouter.getInstance().build("/activity/RecordActivity").navigation();
                break;
            case R.id.record_play://点击播放
                // Toggles playback. A playing player is paused and shows the stop icon; otherwise
                // voicePath is played and the animated drawable is shown.
                if (MediaUtil.getInstance().getPlayer().isPlaying()) {
                    MediaUtil.getInstance().getPlayer().pause();
                    recordPlay.setImageResource(R.drawable.icon_record_stop);
                } else {
                    MediaUtil.getInstance().play(voicePath);
                    recordPlay.setImageResource(R.drawable.anim_live_start);
                    // setImageResource replaced the drawable, so the old recordAnimation reference
                    // would no longer be the one on screen; it is fetched again before start.
                    recordAnimation = (AnimationDrawable) recordPlay.getDrawable();
                    recordAnimation.start();
                }
                break;
        }
    }


    public void setUserInfoClickListener(OnUserInfoClickListener listener) {
        this.clickListener = listener;
    }

    public void setUserInfo(UserInfo userInfo) {
        //签名
        sloganContent.setText(userInfo.slogan);
        //声音
        if (userInfo.anchor) {//如果为主播，查询是否有声音，没有显示添加声音，有显示声音
            voiceText.setVisibility(View.VISIBLE);
            rlVoiceGroup.setVisibility(VISIBLE);
        } else {
            voiceText.setVisibility(View.GONE);
            rlVoiceGroup.setVisibility(GONE);
        }
        // Voice path priority: the anchor profile's voice if it is non-empty, otherwise the user's
        // own voice. For example, if anchorInfoVO.voice is "" and voice is "v.mp3", then "v.mp3"
        // is used; if anchorInfoVO is null, voice is used directly.
        if (userInfo.anchorInfoVO != null) {
            voicePath = userInfo.anchorInfoVO.voice;
            if (TextUtils.isEmpty(voicePath)) {
                voicePath = userInfo.voice;
            }
        } else {
            voicePath = userInfo.voice;
        }

        // The voice row is updated only from this callback, so the UI waits for the download
        // helper to report a path. The path it reports replaces voicePath, and that path is what
        // play and the duration lookup use afterwards.
        DownloadRecordUtil.getInstance().startDownLoad(voicePath, new CompleteListener() {
            @Override
            public void onStartPlay(String path) {
                voicePath = path;
                updateVoiceState(voicePath);
            }
        });

        // Both strips are cleared and rebuilt from scratch on every call, so repeated calls do not
        // pile up entries. Tags get icon -1, and the add entry is appended last. For example, tags
        // ["a","b"] give three items: a, b, then add.
        mytagList.clear();
        if (userInfo.tags != null && userInfo.tags.getMytag().size() > 0) {
            for (int i = 0; i < userInfo.tags.getMytag().size(); i++) {
                String tag = userInfo.tags.getMytag().get(i);
                NewFlexBoxModel m = new NewFlexBoxModel(tag, R.drawable.shape_5_f1f1f6, 0xff4a4a50, -1);
                mytagList.add(m);
            }
        }
        NewFlexBoxModel mm = new NewFlexBoxModel("添加标签", R.drawable.shape_5_f1f1f6, 0xff4a4a50, R.drawable.ic_new_lable_add);
        mytagList.add(mm);
        // notifyDataSetChanged is needed because the adapter was built on this same list instance,
        // which was changed in place.
        mytagAdapter.notifyDataSetChanged();

        likeTagList.clear();
        if (userInfo.tags != null && userInfo.tags.getLiketag().size() > 0) {
            for (int i = 0; i < userInfo.tags.getLiketag().size(); i++) {
                String label = userInfo.tags.getLiketag().get(i);
                NewFlexBoxModel m = new NewFlexBoxModel(label, R.drawable.shape_5_f1f1f6, 0xff4a4a50, -1);
                likeTagList.add(m);
            }
        }
        NewFlexBoxModel ll = new NewFlexBoxModel("添加爱好", R.drawable.shape_5_f1f1f6, 0xff4a4a50, R.drawable.ic_new_lable_add);
        likeTagList.add(ll);
        likeTagAdapter.notifyDataSetChanged();
    }

    private void updateVoiceState(String path) {
        LogUtils.e("---------voicePath-------" + path);
        // An empty path means there is no recording: the group switches to the empty background,
        // hides play and time, and the whole group becomes a shortcut to the recording screen.
        if (TextUtils.isEmpty(path)) {
            //空
            rlVoiceGroup.setBackgroundResource(R.drawable.shape_empty_12_f6f6f6);
            emptyVoiceText.setVisibility(View.VISIBLE);
            recordPlay.setVisibility(View.GONE);
            recordTime.setVisibility(View.GONE);
            rlVoiceGroup.setOnClickListener(v -> {
                //跳转录音界面
                openRecordActivity(v);
            });
        } else {
            // A new recording always starts in the stopped look, whatever was showing before.
            recordPlay.setImageResource(R.drawable.icon_record_stop);
            rlVoiceGroup.setBackgroundResource(R.drawable.shape_12_ffefef_ffedfc);
            emptyVoiceText.setVisibility(View.GONE);
            recordPlay.setVisibility(View.VISIBLE);
            recordTime.setVisibility(View.VISIBLE);
            // The duration is read from voicePath, which the download callback has just set to
            // this same path.
            updateRecordTime();
            // When the shared player reports a stop, the icon goes back to the stop image and the
            // frame animation is halted.
            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                @Override
                public void onStop() {
                    recordPlay.setImageResource(R.drawable.icon_record_stop);
                    recordAnimation.stop();
                }
            });
        }
    }

    private static void openRecordActivity(View v) {
        ARouter.getInstance().build("/activity/RecordActivity").navigation();
    }

    /**
     * The duration from MediaUtil is divided by 1000 and truncated to whole seconds. For example,
     * 75000 ms gives 75 s, shown as 1‘15"; 9500 ms gives 9 s, shown as 9". Below one minute only
     * the seconds are shown.
     */
    private void updateRecordTime() {
        long duration = MediaUtil.getInstance().getDuration(voicePath) / 1000;
        int minute = (int) (duration / 60);
        int second = (int) (duration % 60);
        if (minute > 0) {
            recordTime.setText(String.format(Locale.getDefault(), "%d‘%d\"", minute, second));
        } else {
            recordTime.setText(String.format(Locale.getDefault(), "%s\"", second));
        }
    }

    /**
     * Callback for the host. Only the slogan tap is passed out; voice and tag taps navigate
     * directly.
     */
    public interface OnUserInfoClickListener {
        void onSloganClick();//签名
    }

}
