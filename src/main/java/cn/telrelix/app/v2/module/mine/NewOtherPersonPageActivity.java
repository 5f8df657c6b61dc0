/*
 * Shows another user's profile page. initData loads that user through LangService, using the
 * anchor endpoint when the anchor flag is set and the plain user endpoint otherwise, and
 * bindUserInfo fills the header, address rows, prices, follow button, voice intro and tab pager
 * from the response. For anchors it also loads the top guard entry, whose avatar and score drive
 * the two guard clicks. Clicks go through onClick, which checks anchor/user pairing rules before
 * following, liking, messaging or calling. A non-anchor's like continues in handleMessage, where
 * CommonPresenter answers with MVPMessage codes that pick the accost card, text or recharge path.
 * Fields such as mOtherUserInfo, followed, black and voicePath are shared by these callbacks and
 * stay null or default until the first response.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewOtherPersonPageBinding;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.mine.model.GuardListBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BannerImageLoader;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.CompleteListener;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DownloadRecordUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.CommonBottomDialog;
import cn.telrelix.app.v2.view.dialog.DialogOtherCall;
import cn.telrelix.app.v2.view.dialog.GuardDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.friend.FriendService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.youth.banner.BannerConfig;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 他人个人主页页面
 */
@Route(path = RoutConstants.Activity.NEW_OTHER_PERSON_PAGE_ACTIVITY)
public class NewOtherPersonPageActivity extends BaseActivity<ActivityNewOtherPersonPageBinding> implements View.OnClickListener, IView {

    /**
     * Filled from the intent by the ARouter injector; picks the anchorInfo endpoint and turns on
     * the guard rank request in initData.
     */
    boolean anchor;
    /**
     * Id of the viewed profile from the intent. It keys the profile load, follow, block and report
     * requests.
     */
    String userId;
    /**
     * Filled by the ARouter injector; every network call on this page goes through it.
     */
    LangService mLangService;

    /**
     * Frame animation of the playing icon ivStart. Set by playVoice or lazily by the ll_record
     * click, stopped when playback ends, and released in onDestroy.
     */
    private AnimationDrawable recordAnimation;
    /**
     * Profile being viewed. It is null until the load succeeds, which is why most click cases
     * check it first.
     */
    private UserInfo mOtherUserInfo;
    /**
     * Signed-in user, read once in initData. When it is null initData returns before presenter is
     * created.
     */
    private UserInfo mUserInfo;
    private CommonBottomDialog moreDialog;
    /**
     * Accost card picked from the bag list in handleMessage case 2. It is null when no card with a
     * positive count exists.
     */
    private BagGiftInfo taskCard;
    private CommonPresenter presenter;
    private BannerImageLoader mBannerImageLoader;
    /**
     * Local follow state shown on the button. bindUserInfo sets it from the profile, onClick flips
     * it, and the follow/unfollow callbacks set it again on success.
     */
    private boolean followed;
    /**
     * Block state passed to the more dialog. bindUserInfo can only set it to true;
     * updateBlackState flips it.
     */
    private boolean black;
    /**
     * User of the first guard rank entry. When it is null, both guard clicks open the gift dialog
     * instead.
     */
    private UserInfo guardUser;
    private GuardDialog guardDialog;
    /**
     * First value of the guard rank response. The guard dialog is only opened when it is
     * non-empty.
     */
    private String guardScore;
    private GuardListBean.SecondModel.GuardModel guardModel;
    /**
     * Last bag item whose goods name contains the voice card text. Together with videoCard it only
     * decides tvCallFree's visibility.
     */
    private BagGiftInfo voiceCard;
    private BagGiftInfo videoCard;
    /**
     * Starts as the remote voice intro path. Once the download listener reports a path, that path
     * replaces it, and ll_record plays from it.
     */
    private String voicePath;
    /**
     * Tab titles, one per pager fragment and in the same order; the navigator adapter reads them.
     */
    private List<String> tabTitles;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a signed-in user the page stays blank: no presenter, no loading view and no
        // requests, so later presenter calls depend on this check passing.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo == null) {
            return;
        }
        // Bound to the DESTROY event so presenter requests stop with the activity.
        presenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        showLoadingView();
        if (!anchor) {
            mLangService.getOtherUserInfo(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo o) {
                    hideLoadingView();
                    // isLike is filled from the local strike-up record before the profile is
                    // stored, so the value sent in from the server is replaced.
                    o.isLike = CommonUtil.getInstance().isStrikeUp(userId);
                    // mOtherUserInfo must be set before bindUserInfo runs, because bindUserInfo
                    // reads its followed flag and passes it to the tab fragments.
                    mOtherUserInfo = o;
                    bindUserInfo(o);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                }
            });
        } else {
            mLangService.anchorInfo(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo o) {
                    hideLoadingView();
                    // Same steps as the non-anchor branch; only the endpoint differs.
                    o.isLike = CommonUtil.getInstance().isStrikeUp(userId);
                    mOtherUserInfo = o;
                    bindUserInfo(o);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                }
            });
            // Called with arguments 0 and 1, and only the first content entry is read. A null bean
            // or null second part leaves all guard fields unset.
            mLangService.getAnchorGuardRankList(userId, 0, 1).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    GuardListBean bean = (GuardListBean) o;
                    if (bean == null || bean.getSecond() == null) {
                        return;
                    }
                    guardScore = bean.getFirst();
                    List<GuardListBean.SecondModel.GuardModel> content = bean.getSecond().getContent();
                    // An empty list leaves guardModel and guardUser null, so the guard clicks open
                    // the gift dialog.
                    if (content != null && content.size() > 0) {

                        guardModel = content.get(0);
                        guardUser = guardModel.user;
                        if (guardUser != null) {
                            ImageDisplayHelper.getInstance().loadCircleImage(mContext, guardUser.headerImg, getBinding().newOtherHeadView.ivGuardHead);
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                }
            });
        }
        // Posted so the listener is attached after the collapsing toolbar's layout pass.
        getBinding().collapsingToolbar.post(this::setupAppBarListener);

        // Scans the cached bag for call cards. A later match overwrites an earlier one. When the
        // list is empty, tvCallFree keeps its layout visibility; otherwise it is shown when either
        // card was found.
        BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
        if (bagGiftInfoList != null) {
            List<BagGiftInfo> bagGiftInfoList1 = bagGiftInfoList.bagGiftInfoList;
            if (bagGiftInfoList1.size() > 0) {
                for (BagGiftInfo bagGiftInfo : bagGiftInfoList1) {
                    if (bagGiftInfo.goodsInfo.name.contains("语音卡")) {
                        voiceCard = bagGiftInfo;
                    } else if (bagGiftInfo.goodsInfo.name.contains("视频卡")) {
                        videoCard = bagGiftInfo;
                    }
                }
                if(voiceCard==null&&videoCard==null){
                    getBinding().tvCallFree.setVisibility(View.GONE);
                }else {
                    getBinding().tvCallFree.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //监听
    private void setupAppBarListener() {
        int headBgHeight = getBinding().collapsingToolbar.getHeight();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        getBinding().appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse fraction from 0 (expanded) to 1 (collapsed). For example, an offset of
                // -150 with a scroll range of 300 gives 0.5, so the status bar and toolbar are
                // half opaque.
                float distance = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                // The two ends are handled exactly: fully collapsed gives an opaque bar with dark
                // icons, fully expanded gives a transparent bar and a hidden toolbar.
                if (distance == 1) {
                    ImmersionBar.with(NewOtherPersonPageActivity.this).statusBarAlpha(1f).statusBarDarkFont(true).init();
                    getBinding().toolbar.setAlpha(1f);
                } else if (distance == 0.f) {
                    ImmersionBar.with(NewOtherPersonPageActivity.this).statusBarAlpha(0f).statusBarDarkFont(false, 0.2f).init();
                    getBinding().toolbar.setAlpha(0f);
                } else {
                    ImmersionBar.with(NewOtherPersonPageActivity.this).statusBarAlpha(distance).statusBarDarkFont(false, distance).init();
                    getBinding().toolbar.setAlpha(distance);
                }
            }
        });
    }

    /**
     * Fills every header view from info, then builds the pager, tabs and voice intro. initData
     * calls it once per successful profile response.
     */
    private void bindUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        // A non-empty alias wins over nickname. The same rule sets the name, the secondary title
        // and the toolbar title.
        getBinding().newOtherHeadView.nickName.setText(TextUtils.isEmpty(info.alias) ? info.nickname : info.alias);
        // userLevel is cast to int before it is joined to the wealth label.
        getBinding().newOtherHeadView.tvWealthGrade.setText("财富Lv" + (int) info.userLevel);
        // The charm level shown is the profile's star value.
        getBinding().newOtherHeadView.tvCharmGrade.setText("魅力Lv" + info.star);
        getBinding().tvSecondary.setText(TextUtils.isEmpty(info.alias) ? info.nickname : info.alias);
        getBinding().otherHeadBinding.tvTitle.setText(TextUtils.isEmpty(info.alias) ? info.nickname : info.alias);
        // Any positive VIP level gives a red name; 0 or less gives the default dark color.
        if (info.viplevel > 0) {
            getBinding().newOtherHeadView.nickName.setTextColor(ContextCompat.getColor(this, R.color.red_common));
        } else {
            getBinding().newOtherHeadView.nickName.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }

        getBinding().newOtherHeadView.tvId.setText("ID" + info.yuanfenhao);
        // A false flag here leaves black unchanged; bindUserInfo never clears it.
        if (info.black) {
            black = true;
        }
        // For anchors the grade row is hidden, and the anchor tag is hidden only when the channel
        // string contains either of the two listed names. For others the tag and auth group are
        // hidden, and CommonUtil fills the grade row.
        if (info.anchor) {
            String channel = CommonUtil.getInstance().getChannel();
            if (channel.contains("xiaomi") || channel.contains("huawei")) {
                getBinding().newOtherHeadView.anchorTag.setVisibility(View.GONE);
            }
            getBinding().newOtherHeadView.llGradeBg.setVisibility(View.GONE);
        } else {
            getBinding().newOtherHeadView.anchorTag.setVisibility(View.GONE);
            getBinding().newOtherHeadView.llAuthGroup.setVisibility(View.GONE);
            //需要设置等级
            CommonUtil.getInstance().setGradeBgAndStr(info, getBinding().newOtherHeadView.llGradeBg, getBinding().newOtherHeadView.tvGradeStr, getBinding().newOtherHeadView.tvLvGradeStr);
        }

        //设置在线状态
        CommonUtil.getInstance().setOnlineStr(info.online, getBinding().newOtherHeadView.ivOnline, 0);

        //真人认证
        CommonUtil.getInstance().setShowRealPersonAuthokOtherPerson(info.realpersonauthok, getBinding().newOtherHeadView.tvRealName);
        CommonUtil.getInstance().setShowImgRealOtherPerson(info.headerImgReal, getBinding().newOtherHeadView.tvAuthenticateSelf);
        //属性显示地区
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

        // A missing appSettingBean leaves both flags false.
        boolean client_showProvinceLocation = appSettingBean != null && appSettingBean.isClient_showProvinceLocation();
        boolean client_lookAnchorAddress = appSettingBean != null && appSettingBean.isClient_lookAnchorAddress();

        // With province location on, anchors show the IP region from province and the hometown
        // from userProvince. Other users show province plus city in tvUserAddress, and only when
        // city is non-empty; tvAddress is not touched for them.
        if (client_showProvinceLocation) {
            if (info.anchor) {
                if (!TextUtils.isEmpty(info.province)) {
                    getBinding().newOtherHeadView.tvAddress.setVisibility(View.VISIBLE);
                    getBinding().newOtherHeadView.tvAddress.setText("IP归属地：" + info.province);
                } else {
                    getBinding().newOtherHeadView.tvAddress.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(info.userProvince)) {
                    getBinding().newOtherHeadView.tvUserAddress.setVisibility(View.VISIBLE);
                    getBinding().newOtherHeadView.tvUserAddress.setText("家乡：" + info.userProvince);
                } else {
                    getBinding().newOtherHeadView.tvUserAddress.setVisibility(View.GONE);
                }

            } else {
                if (!TextUtils.isEmpty(info.city)) {
                    getBinding().newOtherHeadView.tvUserAddress.setVisibility(View.VISIBLE);
                    getBinding().newOtherHeadView.tvUserAddress.setText("IP归属地：" + info.province + info.city);
                } else {
                    getBinding().newOtherHeadView.tvUserAddress.setVisibility(View.GONE);
                }

            }
        } else {
            getBinding().newOtherHeadView.tvAddress.setVisibility(View.GONE);
            getBinding().newOtherHeadView.tvUserAddress.setVisibility(View.GONE);
        }
        //系统设置主播是否允许看地址
        boolean timeFlag = DateUtil.getInstance().TimeCompareTwoDays();
        if (info.anchor && !timeFlag && client_lookAnchorAddress) {
            getBinding().newOtherHeadView.tvAddress.setVisibility(View.GONE);
            getBinding().newOtherHeadView.tvUserAddress.setVisibility(View.GONE);
        }
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, info.headerImg, getBinding().newOtherHeadView.endHead, UiUtil.dip2px(5));

        // The banner holds one image, the header image, loaded square at display width, with auto
        // play off.
        mBannerImageLoader = new BannerImageLoader(UiUtil.getDisplayWidth(), UiUtil.getDisplayWidth());

        getBinding().newOtherHeadView.banner.setImageLoader(mBannerImageLoader);
        getBinding().newOtherHeadView.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        getBinding().newOtherHeadView.banner.setIndicatorGravity(BannerConfig.CENTER);

        List<String> imageList = new ArrayList<>();
        imageList.add(info.headerImg);
        getBinding().newOtherHeadView.banner.setImages(imageList);
        mBannerImageLoader.setType(1);
        getBinding().newOtherHeadView.banner.isAutoPlay(false);

        getBinding().newOtherHeadView.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        getBinding().newOtherHeadView.banner.start();
        // Reads mOtherUserInfo instead of info; when called from initData both point to the same
        // object.
        if (mOtherUserInfo.followed) {
            followed = true;
            getBinding().newOtherHeadView.btAddAttention.setText(getResources().getString(R.string.followed));
            getBinding().newOtherHeadView.btAddAttention.setBackgroundResource(R.drawable.shape_17_white);

            Drawable drawable = getResources().getDrawable(R.drawable.ic_other_person_sttention_true);
            getBinding().newOtherHeadView.btAddAttention.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            getBinding().newOtherHeadView.btAddAttention.setTextColor(0xFFEF1263);

        } else {
            followed = false;
            getBinding().newOtherHeadView.btAddAttention.setText(getResources().getString(R.string.follow));
            getBinding().newOtherHeadView.btAddAttention.setBackgroundResource(R.drawable.shape_17_f60a5b_bd4d99);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_other_person_sttention_false);
            getBinding().newOtherHeadView.btAddAttention.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            getBinding().newOtherHeadView.btAddAttention.setTextColor(0xFFFFFFFF);
        }
        //主播的视频、语音
        if (info.anchor) {
            // Each price row is hidden when its price is 0 or less. For example, voice 0, video 30
            // and text 0 leave only the video row, and the call group is shown. The call group is
            // then hidden again whenever the app setting's isShow is not 1.
            if (info.voiceprice > 0) {
                getBinding().newOtherHeadView.tvVoicePrice.setText("" + info.voiceprice + "币/分钟");
            } else {
                getBinding().newOtherHeadView.rlVoice.setVisibility(View.GONE);
            }

            if (info.videoprice > 0) {
                getBinding().newOtherHeadView.tvVideoPrice.setText("" + info.videoprice + "币/分钟");
            } else {
                getBinding().newOtherHeadView.rlVideo.setVisibility(View.GONE);
            }
            if (info.textpricce > 0) {
                getBinding().newOtherHeadView.tvTextPrice.setText("" + info.textpricce + "币/条");
            } else {
                getBinding().newOtherHeadView.rlText.setVisibility(View.GONE);
            }

            if (info.voiceprice > 0 || info.videoprice > 0 || info.textpricce > 0) {
                getBinding().newOtherHeadView.llCallGroup.setVisibility(View.VISIBLE);
            } else {
                getBinding().newOtherHeadView.llCallGroup.setVisibility(View.GONE);
            }
            if (appSettingBean != null) {
                if (appSettingBean.getIsShow() != 1) {
                    getBinding().newOtherHeadView.llCallGroup.setVisibility(View.GONE);
                }
            }
        } else {
            getBinding().newOtherHeadView.llCallGroup.setVisibility(View.GONE);
        }
        // setupViewPager fills tabTitles before initTitle builds the navigator that reads them.
        setupViewPager(info);
        initTitle();
        RxViewUtil.throttleClick(getBinding().newOtherHeadView.llRecord, this);

        // The anchor info's voice wins over the profile's own voice field.
        AnchorInfoModel anchorInfoVO = info.anchorInfoVO;
        if (anchorInfoVO != null) {
            voicePath = anchorInfoVO.voice;
        } else {
            voicePath = info.voice;
        }
        if (info.anchor) {
            // Anchors get their voice downloaded and played as soon as the listener reports the
            // path. Non-anchors get the record row hidden, so ll_record cannot be tapped.
            DownloadRecordUtil.getInstance().startDownLoad(voicePath, new CompleteListener() {
                @Override
                public void onStartPlay(String path) {
                    voicePath = path;
                    playVoice(path);
                }
            });
        } else {
            getBinding().newOtherHeadView.llRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page-entry event on every resume, not only on first open.
        CommonUtil.getInstance().enterStatisticsPage("进入了他人主页页面onResume", "otherPersonPage");
    }

    private void playVoice(String path) {
        // An empty path shows the idle record icon and a 0" length instead of playing.
        if (!TextUtils.isEmpty(path)) {
            MediaUtil.getInstance().play(path);
            getBinding().newOtherHeadView.ivRecord.setImageResource(R.drawable.icon_record_stop);
            // Duration in ms becomes minutes and seconds, with seconds not padded. For example,
            // 125000 ms gives 2‘5", 62000 gives 1‘2", and 45000 gives 45".
            int second = MediaUtil.getInstance().getPlayer().getDuration() / 1000;
            int min = second / 60;
            int ss = second % 60;
            if (min > 0) {
                getBinding().newOtherHeadView.tvRecordCount.setText(String.format(Locale.getDefault(), "%d‘%d\"", min, ss));
            } else {
                getBinding().newOtherHeadView.tvRecordCount.setText(String.format(Locale.getDefault(), "%s\"", ss));
            }
            // When playback stops, the idle icon returns and the animation stops. This is the path
            // that ends the playing state set below.
            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                @Override
                public void onStop() {
                    getBinding().newOtherHeadView.ivRecord.setImageResource(R.drawable.icon_record_stop);
                    getBinding().newOtherHeadView.rlStart.setVisibility(View.GONE);
                    getBinding().newOtherHeadView.ivRecord.setVisibility(View.VISIBLE);
                    if (recordAnimation != null) {
                        recordAnimation.stop();
                    }

                }
            });

            getBinding().newOtherHeadView.rlStart.setVisibility(View.VISIBLE);
            getBinding().newOtherHeadView.ivRecord.setVisibility(View.GONE);
            // Assumes ivStart's drawable is an AnimationDrawable; the same instance is reused by
            // the ll_record click.
            recordAnimation = (AnimationDrawable) getBinding().newOtherHeadView.ivStart.getDrawable();
            recordAnimation.start();
        } else {
            getBinding().newOtherHeadView.ivRecord.setImageResource(R.drawable.ic_audio_record);
            getBinding().newOtherHeadView.tvRecordCount.setText("0\"");
        }
    }

    //初始化标题
    private void initTitle() {
        CommonNavigator navigator = new CommonNavigator(this);
        // The count reads tabTitles lazily, and a null list gives zero tabs.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView colorTransitionPagerTitleView = new ColorTransitionTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_222222));
                // Normal and selected colors are the same, so only the line indicator shows which
                // tab is selected.
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_222222));
                colorTransitionPagerTitleView.setTextSize(20f);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index; the indicator follows
                        // through ViewPagerHelper.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(3));
                indicator.setYOffset(UiUtil.dip2px(2));
                // A gradient line as wide as the title text, moving with accelerate/decelerate
                // interpolators.
                indicator.setStartColor(ContextCompat.getColor(context, R.color.color_F60A5B));
                indicator.setEndColor(ContextCompat.getColor(context, R.color.color_BD4D99));
                indicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(navigator);
        // Keeps the indicator and pager in step when the user swipes as well as when a title is
        // tapped.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    private void setupViewPager(UserInfo info) {
        // All three fragments are built for every profile, but non-anchors only get the data
        // fragment. The dynamic fragment takes the id; the other two take the whole profile, so
        // mOtherUserInfo must already be set.
        Fragment dynamicFragment = (Fragment) ARouter.getInstance().build("/fragment/DynamicFragment").withString("userId",mOtherUserInfo.id).navigation();
        Fragment dataInfoFragment = (Fragment) ARouter.getInstance().build("/fragment/NewDataInfoFragment").withParcelable("mOtherUserInfo", mOtherUserInfo).navigation();
        Fragment shortVideoFragment = (Fragment) ARouter.getInstance().build("/fragment/AnchorShortVideoFragment").withParcelable("mOtherUserInfo", mOtherUserInfo).navigation();
        List<Fragment> mFragmentList = new ArrayList<>();
        // The adapter is handed the list while it is empty; the list is filled before setAdapter,
        // so the pager sees the final fragments.
        HomeAdapter mAdapter = new HomeAdapter(getSupportFragmentManager(), mFragmentList);
        tabTitles = new ArrayList<>();
        // Non-anchors: one data tab. Anchors: data, dynamic, video, in the same order as the
        // fragments.
        if (!info.anchor) {
            mFragmentList.add(dataInfoFragment);
            tabTitles.add(getString(R.string.data));
        } else {
            mFragmentList.add(dataInfoFragment);
            mFragmentList.add(dynamicFragment);
            mFragmentList.add(shortVideoFragment);
            tabTitles.add(getString(R.string.data));
            tabTitles.add(getString(R.string.dynamic));
            tabTitles.add(getString(R.string.video));
        }
        getBinding().viewPager.setAdapter(mAdapter);
    }


    @Override
    public void setListener() {
        super.setListener();
        // llRecord's throttled click is attached in bindUserInfo, after the profile has loaded.
        getBinding().vbBtLeft.setOnClickListener(this);
        getBinding().vbBtRight.setOnClickListener(this);
        getBinding().newOtherHeadView.btAddAttention.setOnClickListener(this);
        getBinding().btLike.setOnClickListener(this);
        getBinding().otherHeadBinding.ivBackClose.setOnClickListener(this);
        getBinding().headImage.setOnClickListener(this);
        getBinding().newOtherHeadView.ivGuardHead.setOnClickListener(this);
        getBinding().newOtherHeadView.ivGuard.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_close:
                finish();
                break;
            // Blocked pairs: an anchor with kf false following an anchor, and a user following a
            // user. What remains is user and anchor in either direction, or a kf anchor following
            // an anchor.
            case R.id.bt_add_attention:
                if (mOtherUserInfo == null) {
                    return;
                }
                if (mUserInfo.anchor&&!mUserInfo.kf && mOtherUserInfo.anchor) {//主播之间不能关注
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.anchor_not_follow));
                    return;
                }
                if (!mUserInfo.anchor && !mOtherUserInfo.anchor) {//用户之间不能关注
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.users_not_follow));
                    return;
                }
                if (!followed) {
                    follow();
                } else {
                    unfollow();
                }
                // followed flips at once, before the request answers; the success callback then
                // sets the same value again and restyles the button.
                followed = !followed;
                break;
            case R.id.bt_like:
                if (mOtherUserInfo == null) {
                    return;
                }
                // Same pairing rule as follow, except the kf flag is not checked here.
                if (mUserInfo.anchor && mOtherUserInfo.anchor) {//主播之间不能表白
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.like_not_anchors));
                    return;
                }
                if (!mUserInfo.anchor && !mOtherUserInfo.anchor) {//用户之间不能表白
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.users_not_like));
                    return;
                }
                // A strike-up record value of 1 means already liked, so nothing is sent.
                if (CommonUtil.getInstance().isStrikeUp(mOtherUserInfo.id) == 1) {
                    ToolsHelper.showToast("已喜欢过");
                    return;
                }
                // An anchor's hello is sent directly, and success is shown at once. A user's like
                // starts with the bag request, whose answer comes back in handleMessage case 2.
                if (mUserInfo.anchor) {//主播主动表白
                    boolean b = presenter.sendAnchorSayHello(mOtherUserInfo.id);
                    if (b) {
                        mOtherUserInfo.isLike = 1;
                        MessageToast.show(this, "表白成功，请等待回复");
                    }
                } else {
                    presenter.requestBagGifts();//用户主动表白
                }
                break;
            case R.id.iv_guard_head:
                // With no guard yet, the tap offers a guard gift; otherwise it opens the guard
                // list for this profile.
                if (guardUser == null) {
                    showSendGiftDialog();
                } else {
                    if (mOtherUserInfo == null) {
                        return;
                    }
                    ARouter.getInstance().build("/activity/GuardListActivity").withSerializable("mOtherUserInfo", mOtherUserInfo).navigation();
                }

                break;
            case R.id.iv_guard:
                if (guardUser == null) {
                    showSendGiftDialog();
                    return;
                }
                if (mOtherUserInfo == null || guardModel == null || TextUtils.isEmpty(guardScore)) {
                    return;
                }
                // The dialog is created once and reused. Confirming closes it and opens the guard
                // gift dialog.
                if (guardDialog == null) {
                    guardDialog = new GuardDialog();
                    guardDialog.setGuardListener(new GuardDialog.OnGuardLister() {
                        @Override
                        public void onGuardConfirm() {
                            guardDialog.dismissAllowingStateLoss();
                            showSendGiftDialog();
                        }
                    });
                }
                // An instance still attached is dismissed first, so setArguments and show run on a
                // detached dialog.
                if (guardDialog.isAdded() || guardDialog.isVisible() || guardDialog.isRemoving()) {
                    guardDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("guardModel", guardModel);
                bundle.putString("guardScore", guardScore);
                bundle.putParcelable("mOtherUserInfo", mOtherUserInfo);
                guardDialog.setArguments(bundle);
               guardDialog.show(getSupportFragmentManager(),"mGuardDialog");
                break;
            case R.id.iv_more:
                if (mOtherUserInfo == null) {
                    return;
                }
                // The dialog gets type 1 and the current black flag. Center toggles the block
                // state, top opens the report page for userId, and bottom does nothing. The
                // listener is set after show.
                if (moreDialog == null) {
                    moreDialog = new CommonBottomDialog();
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                bundle1.putBoolean("black", black);
                moreDialog.setArguments(bundle1);
                moreDialog.show(getSupportFragmentManager(), "commonBottomDialog");

                moreDialog.setClickListener(new CommonBottomDialog.OnClickLisenter() {
                    @Override
                    public void onCenterClick() {//拉黑，解除拉黑
                        updateBlackState(!black);
                        if (moreDialog != null) {
                            moreDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onTopClick() {//举报
                        ARouter.getInstance().build("/activity/MyComplaintActivity").withString("userId", userId).navigation();
                        if (moreDialog != null) {
                            moreDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onBottomClick() {

                    }
                });
                break;
            case R.id.tv_voice://语音
                if (mOtherUserInfo == null) {
                    return;
                }
                // A block flag on the loaded profile stops the call here; callUser checks the
                // message-side profile again.
                if (mOtherUserInfo.black) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.black_detail));
                    return;
                }
                callUser(mOtherUserInfo, AVChatType.AUDIO.getValue(), "homepage_voice");
                return;
            case R.id.tv_video://视频
                if (mOtherUserInfo == null) {
                    return;
                }
                if (mOtherUserInfo.black) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.black_detail));
                    return;
                }
               // Lets the user choose a video or voice call; each choice sends its own event id.
               DialogOtherCall call= new DialogOtherCall();
                call.showNow(getSupportFragmentManager(),"dialogOtherCall");
                call.setHintListener(new DialogOtherCall.HintListener() {
                    @Override
                    public void onVideoCall() {
                        callUser(mOtherUserInfo, AVChatType.VIDEO.getValue(), "home_video");
                    }

                    @Override
                    public void onVoiceCall() {
                        callUser(mOtherUserInfo, AVChatType.AUDIO.getValue(), "homepage_voice");
                    }
                });

                return;
            case R.id.tv_send_message:
                if (mOtherUserInfo == null) {
                    return;
                }
                // The user is read again from UserUtil and the tap ends if it is null. The
                // customer-service check uses mUserInfo, while the anchor branch uses this fresh
                // copy.
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return;
                // The customer-service match comes first: a kf anchor, or a user whose
                // customerServiceid equals the viewed id, always opens a session with type 0.
                if (mUserInfo.anchor && mUserInfo.kf || !mUserInfo.anchor && TextUtils.equals(mUserInfo.customerServiceid, mOtherUserInfo.id)) {//匹配客服
                    SessionHelper.startP2PSession(mContext, mOtherUserInfo.id, 0,
                            TextUtils.isEmpty(mOtherUserInfo.alias) ? mOtherUserInfo.nickname : mOtherUserInfo.alias, "");
                } else if (userInfo.anchor) {//登录者为主播
                    if (mOtherUserInfo.anchor) {
                        MessageToast.show(mContext, mContext.getResources().getString(R.string.anchor_not_communicate));
                        return;
                    }
                    // Session type is 2 when the viewed user is followed or a friend, otherwise 0.
                    // Anchor to anchor is blocked, and user to user only shows a toast.
                    int type=mOtherUserInfo.followed || mOtherUserInfo.friend ? 2 : 0;
                    SessionHelper.startP2PSession(mContext, mOtherUserInfo.id,type,
                            TextUtils.isEmpty(mOtherUserInfo.alias)?mOtherUserInfo.nickname:mOtherUserInfo.alias,
                            "");
                } else if (!mOtherUserInfo.anchor) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.user_not_contact));
                } else {
                    int type = mOtherUserInfo.followed || mOtherUserInfo.friend ? 2 : 0;
                    SessionHelper.startP2PSession(mContext, mOtherUserInfo.id, type,
                            TextUtils.isEmpty(mOtherUserInfo.alias)?mOtherUserInfo.nickname:mOtherUserInfo.alias,
                            null);
                }
                break;
            case R.id.ll_record:
                // The visibility of the playing row stands for the play state: hidden means start,
                // shown means pause.
                if (TextUtils.isEmpty(voicePath)) return;
                // The playing row's visibility acts as the play state. recordAnimation is taken
                // from the playing icon if autoplay has not set it yet.
                if (recordAnimation == null) {
                    recordAnimation = (AnimationDrawable) getBinding().newOtherHeadView.ivStart.getDrawable();
                }
                if (getBinding().newOtherHeadView.rlStart.getVisibility() == View.GONE) {
                    MediaUtil.getInstance().play(voicePath);
                    getBinding().newOtherHeadView.rlStart.setVisibility(View.VISIBLE);
                    getBinding().newOtherHeadView.ivRecord.setVisibility(View.GONE);
                    recordAnimation.start();
                } else {
                    MediaUtil.getInstance().getPlayer().pause();
                    getBinding().newOtherHeadView.ivRecord.setImageResource(R.drawable.icon_record_stop);
                    getBinding().newOtherHeadView.rlStart.setVisibility(View.GONE);
                    getBinding().newOtherHeadView.ivRecord.setVisibility(View.VISIBLE);
                    recordAnimation.stop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the gift dialog for the single viewed user, with the guard flag and guard event id,
     * and handles what the user picks.
     */
    private void showSendGiftDialog() {
        if (mOtherUserInfo == null) {
            return;
        }
        SendGiftDialog giftDialog = new SendGiftDialog();
        Bundle bundle = new Bundle();
        ArrayList<SendUserInfo> userList = new ArrayList<>();
        SendUserInfo userInfo = new SendUserInfo();
        userInfo.userInfo = mOtherUserInfo;
        userList.add(userInfo);
        bundle.putParcelableArrayList("userList", userList);
        bundle.putString("eventId", "home_guard_gift");
        bundle.putBoolean("mIsGuard", true);
        giftDialog.setArguments(bundle);
        giftDialog.show(getSupportFragmentManager(), "sendGiftDialog");
        giftDialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendSelected(KeyBoardInfo keyBoard, List<SendUserInfo> sendUsers, boolean anchorDemand) {
                // Only GiftInfo picks are handled. Cost is count × price × recipients; for
                // example, 3 × 10 × 1 = 30 coins. A usable balance below that opens the recharge
                // prompt and sends nothing.
                if (keyBoard instanceof GiftInfo) {
                    GiftInfo info = (GiftInfo) keyBoard;
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    int countCoin = info.sendCount * info.coinPrice * sendUsers.size();
                    if (userBalanceInfo.canUserCoin < countCoin) {
                        CallUtil.getInstance().showHintRecharge(getSupportFragmentManager(), "", "home_gift", false);
                        return;
                    }
                    RequestBody targetUid = CommonUtil.getInstance().toRequestBody(mOtherUserInfo.id);
                    RequestBody giftNum = CommonUtil.getInstance().toRequestBody(String.valueOf(info.sendCount));
                    RequestBody giveGiftId = CommonUtil.getInstance().toRequestBody(info.id);
                    // Posts the guard gift; on success a toast is shown and the dialog is closed.
                    mLangService.postAnchorguardGivegift(targetUid, giftNum, giveGiftId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String >(){

                        @Override
                        public void onNext(String s) {
                            MessageToast.show(mContext, "赠送成功");
                            giftDialog.dismissAllowingStateLoss();
                        }
                    });
                }
            }

            @Override
            public void onAnchorDemandGift(KeyBoardInfo keyBoard, List<SendUserInfo> sendUsers) {

            }
        });
    }

    private void callUser(UserInfo userInfo, int value, String eventId) {
        // Fetches the message-side profile first. A block flag on it shows the blocked toast
        // instead of calling; a null profile still calls.
        mLangService.getMessageUserInfo(userInfo.id).subscribe(new HttpSubscriber<DBUserInfoModel>() {
            @Override
            public void onNext(DBUserInfoModel o) {
                if (o != null && o.getBlack()) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.black_detail));
                    return;
                }
                CallUtil.getInstance().callClick(NewOtherPersonPageActivity.this, userInfo, value, eventId);

            }
        });
    }

    /**
     * 拉黑、解除拉黑
     */
    private void updateBlackState(boolean isBlack) {
        // black flips right after the request is sent, before the server answers, so the next
        // dialog shows the new state.
        if (isBlack) {
            mLangService.black(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String o) {
                    MessageToast.show(mContext, o);
                }
            });
            black = !black;
        } else {
            mLangService.unBlack(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String o) {
                    MessageToast.show(mContext, o);
                    // After the server confirms the unblock, the user is also taken off the NIM
                    // FriendService blacklist.
                    NIMClient.getService(FriendService.class).removeFromBlackList(userId).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {

                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                }
            });
            black = !black;
        }
    }

    /**
     * 添加好友
     */
    private void addFriend(String reason) {
        RequestBody body = CommonUtil.getInstance().toRequestBody(reason);
        mLangService.addFriend(mOtherUserInfo.id, body).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String >(){

            @Override
            public void onNext(String s) {
                MessageToast.show(mContext, s);
            }
        });
    }

    private void follow() {
        // On success the button gets the followed text, white background, icon and pink text, the
        // same styling bindUserInfo uses for a followed profile.
        mLangService.followed(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String o) {
                followed = true;
                getBinding().newOtherHeadView.btAddAttention.setText(getResources().getString(R.string.followed));
                getBinding().newOtherHeadView.btAddAttention.setBackgroundResource(R.drawable.shape_17_white);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_other_person_sttention_true);
                getBinding().newOtherHeadView.btAddAttention.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                getBinding().newOtherHeadView.btAddAttention.setTextColor(0XFFEF1263);
                MessageToast.showText(NewOtherPersonPageActivity.this, "关注成功");
            }
        });
    }

    private void unfollow() {
        // On success the button returns to the follow text, gradient background, icon and white
        // text.
        mLangService.unFollow(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String o) {
                followed = false;
                MessageToast.showText(NewOtherPersonPageActivity.this, "已取消关注");
                getBinding().newOtherHeadView.btAddAttention.setText(getResources().getString(R.string.follow));
                getBinding().newOtherHeadView.btAddAttention.setBackgroundResource(R.drawable.shape_17_f60a5b_bd4d99);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_other_person_sttention_false);
                getBinding().newOtherHeadView.btAddAttention.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                getBinding().newOtherHeadView.btAddAttention.setTextColor(0xffffffff);
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Codes come from CommonPresenter calls made during the like flow; each case reacts to one
        // presenter result.
        switch (message.what) {
            case -3:
                // Checks the message again with the accost card when one was found, otherwise
                // shows the recharge prompt.
                if (taskCard != null) {
                    presenter.inspectMessage(mOtherUserInfo.id, "", taskCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case -2:
                // Checks the message again as plain text, without a card.
                presenter.inspectMessage(mOtherUserInfo.id, "", "", MessageType.TEXT.getValue());
                break;
            case -1:
                // Shows the recharge prompt and records a failed-accost statistic.
                CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(),"","pay_home","您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值", "在他人主页页面");
                break;
            case 1:
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                // Any non-zero coin, diamond or point reward sends only the reward message. With
                // no reward, the like animation plays and the accost message is sent.
                mOtherUserInfo.isLike = 1;//标记为已打招呼
                if (earningsInfo.coin != 0 || earningsInfo.diamond != 0 || earningsInfo.point != 0) {//随机奖励，只发送奖励消息
                    presenter.sendEarningsMessage(mOtherUserInfo.id, earningsInfo);
                } else {
                    presenter.showLikeAnimation(getBinding().rootLayout, this);
                    presenter.sendAccostMessage(mOtherUserInfo.id, earningsInfo, null);
                }
                MessageToast.show(this, "表白成功，请等待回复");
                // A non-null online value other than OFFLINE counts as online for the statistic;
                // null counts as offline.
                if (mOtherUserInfo.online != null && !TextUtils.equals(mOtherUserInfo.online, OnlineType.OFFLINE.getValue())) {//用户在线
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在他人主页页面");
                } else {
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功", "在他人主页页面");
                }
                break;
            case 2:
                List<BagGiftInfo> list = (List<BagGiftInfo>) message.obj;
                if (list.size() > 0) {
                    // Takes the first accost card with a positive count; earlier non-matches reset
                    // taskCard to null, and the loop stops at the match.
                    for (BagGiftInfo info : list) {
                        if (TextUtils.equals(info.goodsInfo.name, "搭讪卡") && info.count > 0) {
                            taskCard = info;
                            break;
                        } else {
                            taskCard = null;
                        }
                    }
                } else {
                    taskCard = null;
                }
                if (taskCard != null) {//搭讪卡检测
                    presenter.inspectMessage(mOtherUserInfo.id, "", taskCard.id, MessageType.TASK_CARD.getValue());
                } else {//普通文本消息检测
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    // With no card, a null balance or (coins below 1 and diamonds at most 1) asks
                    // for a say-hello. For example, 0 coins and 1 diamond request a hello, while 0
                    // coins and 2 diamonds check a text message.
                    if (userBalanceInfo == null || (userBalanceInfo.canUserCoin < 1 && userBalanceInfo.diamond <= 1)) {
                        presenter.requestSayHello(mOtherUserInfo.id);
                    } else {
                        presenter.inspectMessage(mOtherUserInfo.id, "", "", MessageType.TEXT.getValue());
                    }
                }
                break;
            case 3:
                // Marks the profile as liked and shows success without sending a card or text.
                mOtherUserInfo.isLike = 1;//标记为已打招呼
                MessageToast.show(this, "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱呼起助手", "在他人主页页面");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the shared player whenever the page leaves the foreground.
        MediaUtil.getInstance().stop();
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        // Pads the toolbar for the status bar, which the app bar listener later fades.
        ImmersionBar.with(this).titleBar(getBinding().toolbar).statusBarColorTransform(R.color.white).autoStatusBarDarkModeEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        // Playback stops before super.onDestroy; the animation is stopped and dropped afterwards.
        MediaUtil.getInstance().stop();
        super.onDestroy();
        if (recordAnimation != null) {
            recordAnimation.stop();
            recordAnimation = null;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_other_person_page;
    }


}
