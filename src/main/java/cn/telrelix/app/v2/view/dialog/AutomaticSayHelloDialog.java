/*
 * Shows a full-width dialog whose pager holds a voice greeting page, a video greeting page, both
 * or neither, and hands the finished greeting to a listener when the action button is pressed.
 * Which pages appear depends on an app setting and the current user's tags. initData builds the
 * page list and a parallel title list, then the tab strip reads those titles and is bound to the
 * same pager. On send, the page at the pager's current position decides which fragment's file and
 * text are checked. Only the voice fragment is given a reference to the dialog, and the public tip
 * and animation methods drive the recording indicator views.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.fragment.user.SayHelloVideoFragment;
import cn.telrelix.app.v2.anchor.module.fragment.user.SayHelloVoiceFragment;
import cn.telrelix.app.v2.databinding.DialogAutomaticSayHelloBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AutomaticSayHelloDialog extends BaseDialogFragment<DialogAutomaticSayHelloBinding> {

    /**
     * Assigned at the end of initData and read by onSendClick, so it is null until initData has
     * run.
     */
    public ViewPager mViewPager;
    /**
     * Both fragments are created through ARouter on every initFragments call, even when the
     * setting leaves one or both out of the pager. The send handler compares the current page
     * against them by reference.
     */
    private SayHelloVoiceFragment sayHelloVoiceFragment;
    private SayHelloVideoFragment sayHelloVideoFragment;
    /**
     * Parallel to tabTitles: the title at index i labels page i, so every add to one list is
     * paired with an add to the other.
     */
    private List<Fragment> fragments;
    private List<String> tabTitles;

    private OnDialogFinishListener finishListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which happens after onCreate, so
        // the frameless AlertDialogStyle must be set here.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_automatic_say_hello;
    }

    @Override
    public void initData(Bundle bundle) {
        // Order matters here, because initTitle's navigator counts and labels its tabs from
        // tabTitles, which initFragments fills.
        initFragments();
        initTitle();

        mViewPager = getBinding().viewPager;
    }

    private void initFragments() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        tabTitles = new ArrayList<>();
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

        // Each route returns a fragment instance, and the casts expect each route to resolve to
        // that class.
        sayHelloVoiceFragment = (SayHelloVoiceFragment) ARouter.getInstance().build("/fragment/SayHelloVoiceFragment").navigation();
        sayHelloVideoFragment = (SayHelloVideoFragment) ARouter.getInstance().build("/fragment/SayHelloVideoFragment").navigation();
        sayHelloVoiceFragment.setSayHelloDialog(this);
        fragments = new ArrayList<>();
        // Setting 5 forces a single voice page. Setting 6 leaves both lists empty, so the pager
        // has no pages. Any other value falls through to the user's tags.
        if (appSettingBean.getAnchorSayHelloToUser() == 5) {
            fragments.add(sayHelloVoiceFragment);
            tabTitles.add("语音打招呼");
        } else if (appSettingBean.getAnchorSayHelloToUser() == 6) {
            // 此设置下不添加任何页面
        } else {
            // With no user, no tag object, a null tag list or an empty one, the pager falls back
            // to a single voice page through addVoiceFragment.
            if (userInfo != null) {
                if (userInfo.tags != null && userInfo.tags.getSayhellotag() != null) {
                    ArrayList<String> sayHelloTags = userInfo.tags.getSayhellotag();
                    if (sayHelloTags.size() > 0) {
                        // Each recognised tag appends one page in list order. For example, tags
                        // [im_video, im_voice] put video at position 0 and voice at 1. Other tag
                        // values add nothing, so a non-empty list holding only unknown tags leaves
                        // the pager empty.
                        for (String sayHelloTag : sayHelloTags) {
                            switch (sayHelloTag) {
                                case "im_video":
                                    fragments.add(sayHelloVideoFragment);
                                    tabTitles.add("视频打招呼");
                                    break;
                                case "im_voice":
                                    fragments.add(sayHelloVoiceFragment);
                                    tabTitles.add("语音打招呼");
                                    break;
                            }
                        }
                    } else {
                        addVoiceFragment();
                    }
                } else {
                    addVoiceFragment();
                }
            } else {
                addVoiceFragment();
            }
        }

        // The adapter gets this same list, so its pages keep the order built above. The child
        // fragment manager ties the pages to this dialog fragment.
        HomeAdapter adapter = new HomeAdapter(getChildFragmentManager(), fragments);

        getBinding().viewPager.setAdapter(adapter);
    }

    /**
     * Keeps the two lists in step for every fallback case.
     */
    private void addVoiceFragment() {
        fragments.add(sayHelloVoiceFragment);
        tabTitles.add("语音打招呼");
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2px(9));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if tabTitles has not been created yet. With setting 6 the list exists
                // but is empty, which also gives no tabs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionTitleView colorTransitionTitleView = new ColorTransitionTitleView(context);
                colorTransitionTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_333333));
                colorTransitionTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                colorTransitionTitleView.setTextSize(16);
                colorTransitionTitleView.setMinScale(0.8f);
                colorTransitionTitleView.setText(tabTitles.get(index));
                colorTransitionTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to the same index, which works because
                        // titles and pages share positions.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator linePageIndicator = new LinePageIndicator(context);
                linePageIndicator.setRoundRadius(UiUtil.dip2px(2));
                linePageIndicator.setLineHeight(UiUtil.dip2px(2));
                linePageIndicator.setYOffset(UiUtil.dip2px(10));
                linePageIndicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                linePageIndicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                linePageIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePageIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePageIndicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        // Closing here bypasses onSendClick, so the listener is never told.
        getBinding().ivDismiss.setOnClickListener(view -> dismissAllowingStateLoss());
        getBinding().actionButton.setOnClickListener(this::onSendClick);
    }

    /**
     * The fragment at the current pager position decides the mode, so the tab order follows the
     * user's tags. The dialog only stays open when a check fails and returns early; with no
     * listener it closes at once.
     */
    private void onSendClick(View view) {
        if (finishListener != null) {
            // With setting 6 the pager is empty and the current item is 0. Since 0 < 0 fails,
            // currentFragment is null, neither branch runs, and the dialog just closes.
            int currentItemPosition = mViewPager.getCurrentItem();
            Fragment currentFragment = currentItemPosition < fragments.size() ? fragments.get(currentItemPosition) : null;

            if (currentFragment == sayHelloVoiceFragment) { //语音打招呼
                // A null file means nothing has been recorded yet. Returning keeps the dialog open
                // for another attempt.
                File audioFile = sayHelloVoiceFragment.getAudioFile();
                if (audioFile == null) {
                    MessageToast.showToast(mContext, "请录制打招呼的声音");
                    return;
                }
                // The result of saveSayHello is passed on as the text argument. A null or empty
                // value stops the send.
                String audioTime = sayHelloVoiceFragment.saveSayHello();
                if (TextUtils.isEmpty(audioTime)) {
                    MessageToast.showToast(mContext, "请输入打招呼的语句");
                    return;
                }

                // Type 2 marks a voice greeting. The video branch also goes through
                // onVideoSayHello, with type 3.
                finishListener.onVideoSayHello(2, audioTime, audioFile);
            } else if (currentFragment == sayHelloVideoFragment) { //视频打招呼
                // This branch repeats the voice check in the same two steps: first a chosen file,
                // then non-empty text from the fragment.
                File videoFile = sayHelloVideoFragment.getVideoFile();
                if (videoFile == null) {
                    MessageToast.showToast(mContext, "请选择视频");
                    return;
                }

                String sayHelloContent = sayHelloVideoFragment.saveSayHelloVideoText();
                if (TextUtils.isEmpty(sayHelloContent)) {
                    MessageToast.showToast(mContext, "请输入打招呼的语句");
                    return;
                }

                finishListener.onVideoSayHello(3, sayHelloContent, videoFile);
            }
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window is stretched to the full display width each time the
        // dialog becomes visible.
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }
    //语音录制提示
    public void updateTimerTip(boolean cancelRecord) {
        LogUtils.e("-------updateTimerTip-------");
        // true shows the release-to-cancel prompt on the red background. false restores the
        // swipe-up prompt, and setBackgroundResource(0) removes the background entirely.
        if (cancelRecord) {
            getBinding().timerTip.setText("松开手指，取消录制");
            getBinding().timerTipContainer.setBackgroundResource(R.drawable.nim_cancel_record_red_bg);
        } else {
            getBinding().timerTip.setText("手指上滑，取消录制");
            getBinding().timerTipContainer.setBackgroundResource(0);
        }
    }

    public void stopAudioRecordAnim() {
        LogUtils.e("-------stopAudioRecordAnim-------");
        // The instanceof check skips the stop call when the image background is not a frame
        // animation, but the indicator is hidden either way.
        getBinding().indicatorLayout.setVisibility(View.GONE);
        if (getBinding().topImage.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) getBinding().topImage.getBackground()).stop();
        }
    }
    public void playAudioRecordAnim() {
        LogUtils.e("-------playAudioRecordAnim-------");
        // The indicator is made visible before the frame animation starts. Without a
        // frame-animation background, only the visibility changes.
        getBinding().indicatorLayout.setVisibility(View.VISIBLE);
        if (getBinding().topImage.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) getBinding().topImage.getBackground()).start();
        }
    }

    /**
     * 监听事件
     */
    public void setOnDialogFinishListener(OnDialogFinishListener finishListener) {
        // Must be set before the action button is tapped. Otherwise onSendClick skips the file and
        // text checks and only dismisses.
        this.finishListener = finishListener;
    }

    public interface OnDialogFinishListener {
        /**
         * The third argument carries the audio file for type 2 and the video file for type 3.
         */
        void onVideoSayHello(int type, String text, File videoFile);

        void onVoiceSayHello(int type, String text, File videoFile);
    }
}
