/*
 * Shows another person's profile page. initData fetches the profile through LangService, using
 * anchorInfo plus a guard rank request when the intent's anchor flag is set and getOtherUserInfo
 * otherwise, and bindUserInfo renders the header, banner, thumbnail strip, tabs, voice clip and
 * bubble animation from the result. The presenters answer through handleMessage: DataPresenter
 * results extend the banner image list and thumbnail models together, and CommonPresenter results
 * drive the like flow started from the banner or the like button. onClick routes follow, like,
 * message, more-menu, guard, credit and voice taps, reading the shared followed, blacked and
 * mOtherUserInfo state. Audio and animations are stopped in onPause and onDestroy.
 */
package cn.telrelix.app.v2.module.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActOtherPersonBinding;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.live.presenter.CallPresenter;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.mine.model.GuardListBean;
import cn.telrelix.app.v2.module.mine.model.SmallUserHeaderModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BannerImageLoader;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.CompleteListener;
import cn.telrelix.app.v2.util.DownloadRecordUtil;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.CommonBottomDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.BaseApplication;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.CancleAttentionDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.media.imagepicker.loader.GlideEngine;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.youth.banner.BannerConfig;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * The anchor, userId and mLangService fields are package-private so the generated syringe class in
 * this package can assign them directly.
 */
@Route(path = RoutConstants.Activity.OTHER_PERSON_PAGE_ACTIVITY)
public class OtherPersonPageActivity extends BaseActivity<ActOtherPersonBinding> implements View.OnClickListener, IView {

    /**
     * Profile of the viewed person, set only by a successful profile fetch; it stays null until
     * then, which is why most click and message branches return early or depend on it being
     * present.
     */
    private UserInfo mOtherUserInfo;
    /**
     * Logged-in user read at the start of initData; if it is null initData returns before any
     * presenter is built, so the rest of the class reads it without checks.
     */
    private UserInfo mUserInfo;
    /**
     * Whether the viewer follows the viewed person: seeded from the fetched profile, set by the
     * follow and unfollow success callbacks, and passed into the more-menu dialog's arguments.
     */
    private boolean followed;
    /**
     * Block state handed to the more-menu; bindUserInfo only ever sets it to true, and
     * updateBlackState flips it.
     */
    private boolean blacked;
    private CommonBottomDialog moreDialog;
    private DataPresenter mDataPresenter;
    /**
     * Banner image list: index 0 is the profile header image and album photos follow, so each
     * position matches the same index in headerModels.
     */
    List<String> imageUrls = new ArrayList<>();
    private BannerImageLoader mBannerImageLoader;
    /**
     * Thumbnail models shown under the banner, kept in step with imageUrls; the one whose index
     * equals the banner page is marked selected.
     */
    List<SmallUserHeaderModel> headerModels = new ArrayList<>();
    private SmallUserHeaderAdapter headerAdapter;
    /**
     * Set only when playVoice runs with a non-empty path; the record click and the pause and
     * destroy handlers check it for null.
     */
    private SVGAImageView recordAnimView;
    /**
     * Starts as the voice address from the profile and is replaced by the local file path once
     * DownloadRecordUtil reports the download, so later record taps replay that file.
     */
    private String voicePath;
    private CommonPresenter commonPresenter;
    /**
     * Bag entry found by the last bag-gifts result (message what 2); message what -3 reuses it
     * without searching again.
     */
    private BagGiftInfo taskCardGift;
    /**
     * Tab titles built in initFragments; the navigator adapter reads them and reports a count of 0
     * while the list is null.
     */
    private List<String> titles;
    private CallPresenter mCallPresenter;
    private AnimatorSet mMAnimatorSet;
    private String guardFirst;
    /**
     * Logged-in user's own guard record on the viewed anchor, if the guard list contains one.
     */
    private GuardListBean.SecondModel.GuardModel guardModel;
    /**
     * When this stays null, a tap on the guard group opens the gift dialog instead of the guard
     * list.
     */
    private UserInfo guardUserInfo;
    /**
     * Filled by the ARouter syringe from the intent; it chooses the fetch path in initData and the
     * level display in bindUserInfo.
     */
    boolean anchor;
    String userId;
    LangService mLangService;

    /**
     * Lays the status bar over the toolbar; the app bar offset listener re-initialises
     * ImmersionBar as the header collapses and expands.
     */
    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(getBinding().toolbar)
                .statusBarColorTransform(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_other_person;
    }

    /**
     * Without a logged-in user the method returns before showing the loading view, so the page
     * stays empty. Both profile requests hide the loading view on success and on error and are
     * bound to DESTROY, so their callbacks stop once the activity is destroyed.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo == null) return;
        mCallPresenter = new CallPresenter(this, this);
        commonPresenter = new CommonPresenter(this, this,bindUntilEvent(ActivityEvent.DESTROY));
        showLoadingView();
        if (!anchor) {
            // Non-anchor path: only the profile is fetched; the guard group is hidden later in
            // bindUserInfo.
            mLangService.getOtherUserInfo(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                @Override
                public void onNext(UserInfo userInfo) {
                    hideLoadingView();
                    mOtherUserInfo = userInfo;
                    bindUserInfo(userInfo);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                }
            });
        } else {
            // Anchor path: the profile and the guard rank list are requested in parallel, so the
            // guard header may fill before or after the profile binds.
            mLangService.anchorInfo(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            hideLoadingView();
                            mOtherUserInfo = userInfo;
                            bindUserInfo(userInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                        }
                    });
            // A raw HttpSubscriber is used here, so onNext receives Object and casts it to
            // GuardListBean.
            mLangService.getAnchorGuardRankList(userId, 0, 1).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleGuardList((GuardListBean) o);
                        }

                        // Keeps guardFirst from the response, then filters the content list in
                        // place down to records whose user id equals the logged-in user's. The
                        // first survivor becomes guardModel and its user fills the guard avatar
                        // and name; if none survive, the guard fields stay null.
                        private void handleGuardList(GuardListBean guardListBean) {
                            if (guardListBean == null || guardListBean.getSecond() == null) {
                                return;
                            }
                            guardFirst = guardListBean.getFirst();
                            List<GuardListBean.SecondModel.GuardModel> content = guardListBean.getSecond().getContent();
                            // A null list carries no guard records, so there is nothing to keep.
                            if (content == null) {
                                return;
                            }
                            // Removal goes through the iterator because removing from the list
                            // inside a for-each would throw ConcurrentModificationException.
                            // Example: content [A, me, B] is left as [me].
                            Iterator<GuardListBean.SecondModel.GuardModel> iterator = content.iterator();
                            //只保留当前登录用户的守护记录
                            while (iterator.hasNext()) {
                                GuardListBean.SecondModel.GuardModel next = iterator.next();
                                if (!TextUtils.equals(next.user.id, mUserInfo.id)) {
                                    iterator.remove();
                                }
                            }
                            if (content == null || content.size() <= 0) {
                                return;
                            }
                            guardModel = content.get(0);
                            guardUserInfo = guardModel.user;

                            if (guardUserInfo != null) {
                                ImageDisplayHelper.getInstance().loadCircleImage(mContext, guardUserInfo.headerImg, getBinding().otherHeadView.ivGuardHead);
                                getBinding().otherHeadView.tvGuardName.setText(guardUserInfo.nickname);
                            }
                        }
                    });
        }
    }

    /**
     * Renders the whole header from one profile and builds the banner, thumbnails, tabs, app bar
     * listener, voice clip and bubble animation. It runs once per successful fetch; a null profile
     * is ignored.
     */
    private void bindUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;
        if (userInfo.black) {
            blacked = true;
        }
        // Unlike blacked, followed is set both ways, so it always mirrors the fetched profile.
        if (userInfo.followed) {
            followed = true;
        } else {
            followed = false;
        }
        // On the viewer's own profile the more, follow and like controls are hidden.
        if (TextUtils.equals(userInfo.id, mUserInfo.id)) {//是当前登录用户
            getBinding().viewOtherHead.ivMore.setVisibility(View.GONE);
            getBinding().btAddAttention.setVisibility(View.GONE);
            getBinding().btLike.setVisibility(View.GONE);
            getBinding().ivMore.setVisibility(View.GONE);
        }

        //设置昵称
        getBinding().tvCenterTitle.setText(TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias);
        //设置昵称，yuanfenhao
        getBinding().otherHeadView.tvUserName.setText(userInfo.nickname + "（" + userInfo.yuanfenhao + "）");

        // Any online value other than the exact string "offline" shows the online group, including
        // null.
        if (!TextUtils.equals("offline", userInfo.online)) {

            getBinding().otherHeadView.llOnlineGroup.setVisibility(View.VISIBLE);//在线状态
        } else {
            getBinding().otherHeadView.llOnlineGroup.setVisibility(View.GONE);
        }
        if (userInfo.realpersonauthok) {
            getBinding().otherHeadView.ivRealName.setVisibility(View.VISIBLE);
        } else {
            getBinding().otherHeadView.ivRealName.setVisibility(View.GONE);
        }
        if (userInfo.headerImgReal) {
            getBinding().otherHeadView.ivAuthenticateSelf.setVisibility(View.VISIBLE);
        } else {
            getBinding().otherHeadView.ivAuthenticateSelf.setVisibility(View.GONE);
        }
        // Age text is computed by TimeUtils from the birthday field.
        getBinding().otherHeadView.tvUserAge.setText(String.valueOf(TimeUtils.getAgeByBirth(userInfo.birthday)));

        // Only sex 2 gets the first icon and background; any other value, including an unset one,
        // gets the second.
        if (userInfo.sex == 2) {//女性
            Drawable drawable = getResources().getDrawable(R.drawable.ic_other_header_woman);
            getBinding().otherHeadView.tvUserAge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            getBinding().otherHeadView.tvUserAge.setBackgroundResource(R.drawable.shape_5_ff7b6a);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_other_header_man);
            getBinding().otherHeadView.tvUserAge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            getBinding().otherHeadView.tvUserAge.setBackgroundResource(R.drawable.shape_5_7d7bff);
        }
        //设置个人签名
        getBinding().otherHeadView.tvSlogan.setText(TextUtils.isEmpty(userInfo.slogan) ? "暂未留下自我介绍信息" : userInfo.slogan);

        //标签
        if (userInfo.tags != null && userInfo.tags.getLiketag().size() > 0) {
            // A wrapping row layout that reports no vertical scrolling, so the tag list does not
            // scroll on its own inside the scrolling page.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            getBinding().otherHeadView.likeRecycler.setLayoutManager(flexboxLayoutManager);
            FlexBoxAdapter flexBoxAdapter = new FlexBoxAdapter(userInfo.tags.getLiketag(), R.drawable.shape_5_f1f1f6, 0xFF4A4A50);
            getBinding().otherHeadView.likeRecycler.setAdapter(flexBoxAdapter);
        }
        AppSettingUtil.getInstance().getAppSettingBean();

        // Anchor profiles show only the province fields; other profiles append city to province,
        // and their IP line is gated on city rather than province.
        if (userInfo.anchor) {
            if (!TextUtils.isEmpty(userInfo.province)) {
                getBinding().otherHeadView.tvIpAddress.setVisibility(View.VISIBLE);
                getBinding().otherHeadView.tvIpAddress.setText("IP上网位置：" + userInfo.province);
            } else {
                getBinding().otherHeadView.tvIpAddress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.userProvince)) {
                getBinding().otherHeadView.tvUserAddress.setVisibility(View.VISIBLE);
                getBinding().otherHeadView.tvUserAddress.setText("家乡:" + userInfo.userProvince);
            } else {
                getBinding().otherHeadView.tvUserAddress.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(userInfo.city)) {
                getBinding().otherHeadView.tvIpAddress.setVisibility(View.VISIBLE);
                getBinding().otherHeadView.tvIpAddress.setText("IP上网位置：" + userInfo.province + userInfo.city);
            } else {
                getBinding().otherHeadView.tvIpAddress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.userProvince)) {
                getBinding().otherHeadView.tvUserAddress.setVisibility(View.VISIBLE);
                getBinding().otherHeadView.tvUserAddress.setText("家乡:" + userInfo.userProvince + userInfo.userCity);
            } else {
                getBinding().otherHeadView.tvUserAddress.setVisibility(View.GONE);
            }
        }
        // Runs after the address branches and overrides their visibility: a first isShowLocation
        // entry that parses as "true" shows both lines, any other entry hides both, and a null or
        // empty list shows both.
        TagsBean tags = userInfo.tags;
        ArrayList<String> isShowLocation = tags != null ? tags.getIsShowLocation() : null;
        if (isShowLocation != null) {
            if (isShowLocation.size() > 0) {
                if (Boolean.parseBoolean(isShowLocation.get(0))) {
                    getBinding().otherHeadView.tvIpAddress.setVisibility(View.VISIBLE);
                    getBinding().otherHeadView.tvUserAddress.setVisibility(View.VISIBLE);
                } else {
                    getBinding().otherHeadView.tvIpAddress.setVisibility(View.GONE);
                    getBinding().otherHeadView.tvUserAddress.setVisibility(View.GONE);
                }
            } else {
                getBinding().otherHeadView.tvIpAddress.setVisibility(View.VISIBLE);
                getBinding().otherHeadView.tvUserAddress.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().otherHeadView.tvIpAddress.setVisibility(View.VISIBLE);
            getBinding().otherHeadView.tvUserAddress.setVisibility(View.VISIBLE);
        }

        //设置banner
        mBannerImageLoader = new BannerImageLoader(UiUtil.getDisplayWidth(), UiUtil.dip2px(610));
        // The loader is sized to the display width and 610 dp high and is set before the images
        // are supplied.
        getBinding().otherHeadView.banner.setImageLoader(mBannerImageLoader);
        getBinding().otherHeadView.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        getBinding().otherHeadView.banner.setIndicatorGravity(BannerConfig.CENTER);

        // The header image is appended as the first banner entry; album results in handleMessage
        // extend the same list later.
        imageUrls.add(userInfo.headerImg);

        SmallUserHeaderModel smallUserHeaderModel = new SmallUserHeaderModel();
        // The first thumbnail starts selected, matching the banner's first page.
        smallUserHeaderModel.setSekect(true);
        smallUserHeaderModel.setUserHeader(userInfo.headerImg);
        headerModels.add(smallUserHeaderModel);

        getBinding().otherHeadView.banner.setImages(imageUrls);
        mBannerImageLoader.setType(1);
        getBinding().otherHeadView.banner.isAutoPlay(true);
        getBinding().otherHeadView.banner.setViewPagerIsScroll(true);
        // A tap first applies the same like rules as the like button, skipping them when
        // isStrikeUp returns 1, and then opens the full-screen preview at the tapped position over
        // every banner url. userInfo here is the same object as mOtherUserInfo, so the isLike it
        // sets is seen by the other like paths.
        getBinding().otherHeadView.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (userInfo == null) return;
                if (mUserInfo.anchor && userInfo.anchor) {
                    //主播不能喜欢主播
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.like_not_anchors));

                } else if (!mUserInfo.anchor && !userInfo.anchor) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.users_not_like));

                } else if (CommonUtil.getInstance().isStrikeUp(userInfo.id) != 1) {
                    if (mUserInfo.anchor) {
                        // isLike is set and the toast shown only when sendAnchorSayHello returns
                        // true.
                        if (commonPresenter.sendAnchorSayHello(userInfo.id)) {
                            userInfo.isLike = 1;
                            MessageToast.show(OtherPersonPageActivity.this, "表白成功，请等待回复");
                        }

                    } else {
                        //用户表白动画 是否有道具
                        commonPresenter.requestBagGifts();
                    }
                }
                //预览大图
                List<LocalMedia> selectList = new ArrayList<>();
                // Builds one LocalMedia per banner url, in banner order, so the tapped position
                // indexes the same image in the preview.
                for (int i = 0; i < imageUrls.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imageUrls.get(i));
                    selectList.add(localMedia);
                }
                // The preview is opened from BaseApplication's current activity rather than from
                // this activity instance.
                PictureSelector.create(BaseApplication.getInstance().currentActivity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        //设置viewpager的监听
        getBinding().otherHeadView.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Marks only the thumbnail at the banner's current page as selected. Example: with
            // three thumbnails and position 1, the flags become false, true, false.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < headerModels.size(); i++) {
                    if (i == position) {
                        headerModels.get(i).setSekect(true);
                    } else {
                        headerModels.get(i).setSekect(false);
                    }
                    headerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Thumbnails are laid out horizontally under the banner and share the headerModels list
        // with the adapter.
        RecyclerView userPhotos = getBinding().otherHeadView.photoRecyclerview;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        userPhotos.setLayoutManager(layoutManager);

        headerAdapter = new SmallUserHeaderAdapter(headerModels);
        userPhotos.setAdapter(headerAdapter);
        // The banner is started only after its images, listeners and the thumbnail adapter are in
        // place.
        getBinding().otherHeadView.banner.start();

        // Album results for the viewed id arrive in handleMessage under the DataPresenter tag.
        mDataPresenter = new DataPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        mDataPresenter.loadUserAlbumList(userInfo.id, 0, 3);

        // Branches on the intent's anchor flag, not on the profile's own anchor field. Anchors
        // show star as the level; others show userLevel cast to int, so 5.7 shows "Lv5".
        if (anchor) {
            //魅力值
            getBinding().otherHeadView.ivWealthCharm.setImageResource(R.drawable.ic_other_info_charm_icon);
            getBinding().otherHeadView.tvWealthCharm.setText("Lv" + userInfo.star);

            if (tags != null) {
                ArrayList<String> isShowGrade = tags.getIsShowGrade();
                if (isShowGrade != null && isShowGrade.size() > 0) {
                    // Level text is blanked when star is above 2 and the first isShowGrade entry
                    // parses as true; star 3 with "true" shows empty, star 2 keeps "Lv2".
                    if (userInfo.star > 2 && Boolean.parseBoolean(isShowGrade.get(0))) {
                        getBinding().otherHeadView.tvWealthCharm.setText("");
                    }
                }
            }

            getBinding().otherHeadView.tvWealthCharm.setTextColor(0xFF9D71A4);
            getBinding().otherHeadView.rlGuardGroup.setVisibility(View.VISIBLE);
            getBinding().otherHeadView.rlRecordGroup.setVisibility(View.VISIBLE);
            getBinding().otherHeadView.llCreditStarGroup.setVisibility(View.VISIBLE);
            //信誉值
            if (userInfo.tags != null) {
                if (userInfo.tags.creditstar != null) {
                    if (userInfo.tags.creditstar.size() > 0) {
                        getBinding().otherHeadView.tvCreditStar.setText("Lv" + userInfo.tags.creditstar.get(0));
                    } else {
                        getBinding().otherHeadView.tvCreditStar.setText("Lv6");
                    }
                } else {
                    getBinding().otherHeadView.tvCreditStar.setText("Lv6");
                }
            } else {
                getBinding().otherHeadView.tvCreditStar.setText("Lv6");
            }


        } else {
            getBinding().otherHeadView.llCreditStarGroup.setVisibility(View.GONE);
            //财富 等级
            getBinding().otherHeadView.ivWealthCharm.setImageResource(R.drawable.ic_other_info_wealth_icon);
            getBinding().otherHeadView.tvWealthCharm.setText("Lv" + (int) userInfo.userLevel);
            if (tags != null) {
                ArrayList<String> isShowGrade = tags.getIsShowGrade();
                if (isShowGrade != null && isShowGrade.size() > 0) {
                    // The comparison uses the raw userLevel, so 4.5 counts as above 4 and is
                    // blanked when isShowGrade allows it, although the text would read "Lv4".
                    if (userInfo.userLevel > 4 && Boolean.parseBoolean(isShowGrade.get(0))) {
                        getBinding().otherHeadView.tvWealthCharm.setText("");
                    }
                }
            }
            // A logged-in anchor whose star is below 3 sees no user level at all, whatever
            // isShowGrade says.
            if (mUserInfo.anchor && mUserInfo.anchorInfoVO != null) {
                //登录的是主播且星级小于3时不显示用户等级
                if (mUserInfo.anchorInfoVO.star < 3) {
                    getBinding().otherHeadView.tvWealthCharm.setText("");
                }
            }

            getBinding().otherHeadView.tvWealthCharm.setTextColor(0xFF9F816A);
            getBinding().otherHeadView.rlGuardGroup.setVisibility(View.GONE);
            getBinding().otherHeadView.rlRecordGroup.setVisibility(View.GONE);

        }
        //隐藏toolbar
        getBinding().toolbar.setAlpha(0);
        // The toolbar starts invisible; the app bar offset listener reveals it as the header
        // collapses.
        getBinding().toolbar.setVisibility(View.GONE);
        //设置fragments
        initFragments(userInfo);
        //设置顶部导航栏
        initTitle();
        // Posted to the collapsing toolbar's queue, so the listener is added after this call
        // returns rather than during binding.
        getBinding().collapsingToolbar.post(this::setupAppBarListener);


        //录音
        AnchorInfoModel anchorInfoVO = userInfo.anchorInfoVO;
        // The anchor info's voice wins whenever anchorInfoVO is present, even if that voice is
        // empty.
        if (anchorInfoVO != null) {
            voicePath = anchorInfoVO.voice;
        } else {
            voicePath = userInfo.voice;
        }
        // The clip downloads and autoplays only when the viewed profile is an anchor and the
        // viewer is not; an anchor viewing an anchor, or anyone viewing a non-anchor, gets the
        // record group hidden.
        if (userInfo.anchor) {
            if (mUserInfo.anchor) {
                getBinding().otherHeadView.rlRecordGroup.setVisibility(View.GONE);
            } else {
                DownloadRecordUtil.getInstance().startDownLoad(voicePath, new CompleteListener() {
                    @Override
                    public void onStartPlay(String voiceFilePath) {
                        voicePath = voiceFilePath;
                        playVoice(voicePath);
                    }
                });
            }
        } else {
            getBinding().otherHeadView.rlRecordGroup.setVisibility(View.GONE);
        }

        // Floats the bubble between -6 and 6 px on translationY for 1 s per run, four runs with
        // reversal on each repeat, then fades alpha from 1 to 0 over 0.5 s; playSequentially
        // starts the fade after the float ends, about 4.5 s in total.
        if (userInfo.anchor) {
            getBinding().ivButtomBubble.setVisibility(View.VISIBLE);
            mMAnimatorSet = new AnimatorSet();
            ObjectAnimator trans = ObjectAnimator.ofFloat(getBinding().ivButtomBubble, "translationY", -6, 6, -6);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(getBinding().ivButtomBubble, "alpha", 1, 0);
            trans.setDuration(1000);
            trans.setRepeatCount(3);
            trans.setRepeatMode(ObjectAnimator.REVERSE);
            alpha.setDuration(500);
            mMAnimatorSet.playSequentially(trans, alpha);
            mMAnimatorSet.setInterpolator(new LinearInterpolator());
            mMAnimatorSet.start();
        }

        // Restores the liked label and grey background when isStrikeUp already returns 1 for this
        // profile.
        if (CommonUtil.getInstance().isStrikeUp(userInfo.id) == 1) {
            getBinding().btLike.setText("已喜欢");
            getBinding().btLike.setBackgroundResource(R.drawable.shape_8_b7b2b2);
        }
    }

    /**
     * Maps header collapse to a fraction f = |offset| / totalScrollRange, 0 when expanded and 1
     * when fully collapsed. Example: offset -300 with range 600 gives 0.5, so both the status bar
     * alpha and the toolbar alpha become 0.5.
     */
    private void setupAppBarListener() {
        getBinding().collapsingToolbar.getHeight();
        ImmersionBar.getStatusBarHeight(this);

        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float f = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                // f is compared exactly to 1 and 0; only the two end positions swap between the
                // toolbar and the header top bar, and every fraction in between shows both.
                if (f == 1) {
                    ImmersionBar.with(OtherPersonPageActivity.this)
                            .statusBarAlpha(1.0f)
                            .statusBarDarkFont(true)
                            .init();
                    getBinding().toolbar.setAlpha(1);
                    getBinding().toolbar.setVisibility(View.VISIBLE);
                    getBinding().viewOtherHead.llTopBarContent.setVisibility(View.GONE);
                } else if (f == 0) {
                    ImmersionBar.with(OtherPersonPageActivity.this)
                            .statusBarAlpha(0)
                            .statusBarDarkFont(false,0.2f)
                            .init();
                    getBinding().toolbar.setAlpha(0);
                    getBinding().toolbar.setVisibility(View.GONE);
                    getBinding().viewOtherHead.llTopBarContent.setVisibility(View.VISIBLE);
                } else {
                    ImmersionBar.with(OtherPersonPageActivity.this)
                            .statusBarAlpha(f)
                            .statusBarDarkFont(false,f)
                            .init();
                    getBinding().toolbar.setAlpha(f);
                    getBinding().toolbar.setVisibility(View.VISIBLE);
                    getBinding().viewOtherHead.llTopBarContent.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Plays the clip through the shared MediaUtil player and writes its length as minutes and
     * seconds: a 75 s clip shows 1‘15" and a 42 s clip shows 42". An empty path hides the record
     * group instead.
     */
    private void playVoice(String voicePath) {
        if (!TextUtils.isEmpty(voicePath)) {
            MediaUtil.getInstance().play(voicePath);
            // Integer division drops partial seconds, so 1999 ms reads as 1 s.
            int duration = MediaUtil.getInstance().getPlayer().getDuration() / 1000;
            int mins = duration / 60;
            int secs = duration % 60;
            if (mins > 0) {
                getBinding().otherHeadView.tvRecordTime.setText(String.format(Locale.getDefault(), "%d‘%d\"", mins, secs));
            } else {
                getBinding().otherHeadView.tvRecordTime.setText(String.format(Locale.getDefault(), "%s\"", secs));
            }
            recordAnimView = getBinding().otherHeadView.recordPlay;
            recordAnimView.setFillMode(SVGAImageView.FillMode.Backward);
            SVGAParser parser = new SVGAParser(mContext);
            // The animation is decoded asynchronously from assets and starts only in onComplete;
            // on a decode error the view is left without a drawable.
            parser.decodeFromAssets("play_user_record.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    recordAnimView.setImageDrawable(drawable);
                    // 0 loops means the animation repeats until playback stops and calls
                    // stopAnimation(false).
                    recordAnimView.setLoops(0);
                    recordAnimView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
            // When MediaUtil reports that playback stopped, the record animation is halted without
            // clearing its frame.
            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                @Override
                public void onStop() {
                    recordAnimView.stopAnimation(false);
                }
            });
        } else {
            getBinding().otherHeadView.rlRecordGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Records a statistics event on every resume, not just on the first entry.
        super.onResume();
        //统计页面进入事件
        CommonUtil.getInstance().enterStatisticsPage("进入了他人主页页面onResume", "otherPersonPage");
    }

    /**
     * Builds tabs from titles; tapping a title selects that ViewPager page, and ViewPagerHelper
     * keeps the indicator in step with swipes. It must run after initFragments, because getCount
     * and getTitleView read titles.
     */
    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(0xFF787484);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setText(titles.get(index));
                // Each title gets 45 dp of padding on both sides, and the indicator line has a
                // fixed 92 dp width in MODE_EXACTLY.
                simplePagerTitleView.setPadding(UiUtil.dip2px(45), 0, UiUtil.dip2px(45), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 92));
                indicator.setColors(Color.BLACK);
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    /**
     * Non-anchor profiles get only the data tab with the indicator hidden; anchor profiles get
     * data, dynamic and video tabs in that order. fragments and titles are filled in the same
     * order, so index i of one names index i of the other.
     */
    private void initFragments(UserInfo userInfo) {
        Fragment dynamicFragment = (Fragment) ARouter.getInstance().build("/fragment/DynamicFragment")
                .withString("userId", userInfo.id).navigation();
        Fragment dataInfoFragment = (Fragment) ARouter.getInstance().build("/fragment/DataInfoFragment")
                .withParcelable("mOtherUserInfo", userInfo).navigation();
        Fragment videoFragment = (Fragment) ARouter.getInstance().build("/fragment/AnchorShortVideoFragment")
                .withParcelable("mOtherUserInfo", userInfo).navigation();

        List<Fragment> fragments = new ArrayList<>();
        HomeAdapter homeAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        titles = new ArrayList<>();
        if (!userInfo.anchor) {
            fragments.add(dataInfoFragment);
            titles.add(getString(R.string.data));

            getBinding().magicIndicator.setVisibility(View.GONE);
        } else {
            fragments.add(dataInfoFragment);
            fragments.add(dynamicFragment);
            fragments.add(videoFragment);
            titles.add(getString(R.string.data_info));
            titles.add(getString(R.string.dynamic_other));
            titles.add(getString(R.string.video));

        }
        // The adapter is attached only after the fragment list has been filled.
        getBinding().viewPager.setAdapter(homeAdapter);
    }

    /**
     * Follow, record, guard, credit, like and message taps go through RxViewUtil.throttleClick,
     * while back and more use plain listeners; every one of them lands in onClick.
     */
    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().btAddAttention, this);//关注
        getBinding().viewOtherHead.ivBackClose.setOnClickListener(this);
        getBinding().viewOtherHead.ivMore.setOnClickListener(this);
        getBinding().ivBackClose.setOnClickListener(this);
        getBinding().ivMore.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().otherHeadView.rlRecordGroup, this);
        RxViewUtil.throttleClick(getBinding().otherHeadView.rlGuardGroup, this);
        RxViewUtil.throttleClick(getBinding().otherHeadView.llCreditStarGroup, this);
        RxViewUtil.throttleClick(getBinding().btLike,this);//喜欢
        RxViewUtil.throttleClick(getBinding().btSendMessage, this);//私信
    }


    /**
     * Dispatches on the view id. Branches that need the fetched profile return early while
     * mOtherUserInfo is null.
     */
    @Override
    public void onClick(View view) {
        LogUtils.e("view--------" + view);
        switch (view.getId()) {
            case R.id.bt_add_attention: {//关注
                if (mOtherUserInfo == null) return;
                // Follow rules: an anchor that is not kf cannot follow another anchor, and two
                // non-anchors cannot follow each other; otherwise it follows when not yet
                // following, or asks for confirmation before unfollowing.
                if (mUserInfo.anchor && !mUserInfo.kf && mOtherUserInfo.anchor) {//是主播同时不是客服
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.anchor_not_follow));
                    break;
                }
                if (!mUserInfo.anchor && !mOtherUserInfo.anchor) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.users_not_follow));
                    break;
                }
                if (!followed) {
                    follow();
                    break;
                }
                // Confirming dismisses the dialog before unfollowing; cancelling does nothing, so
                // followed stays unchanged.
                CancleAttentionDialog cancelDialog = new CancleAttentionDialog();
                cancelDialog.showNow(getSupportFragmentManager(), "cancleAttentionDialog");
                cancelDialog.setClickLister(new CancleAttentionDialog.ClickLister() {
                    @Override
                    public void onSure() {
                        cancelDialog.dismissAllowingStateLoss();
                        unfollow();
                    }

                    @Override
                    public void onCecal() {
                    }
                });
                break;
            }
            case R.id.iv_back_close:
                finish();
                break;
            // One dialog instance is reused, and its arguments are rebuilt each time from the
            // current blacked and followed values. Top opens the complaint page, center toggles
            // the block, and bottom toggles the follow under the same role rules as the follow
            // button.
            case R.id.iv_more: {
                if (mOtherUserInfo == null) return;
                if (moreDialog == null) {
                    moreDialog = new CommonBottomDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putBoolean("black", blacked);
                bundle.putBoolean("followed", followed);

                moreDialog.setArguments(bundle);
                moreDialog.show(getSupportFragmentManager(), "commonBottomDialog");
                moreDialog.setClickListener(new CommonBottomDialog.OnClickLisenter() {
                    @Override
                    public void onTopClick() {
                        // The complaint page receives the injected userId, not the fetched
                        // profile's id.
                        ARouter.getInstance().build("/activity/MyComplaintActivity").withString("userId", userId).navigation();
                        if (moreDialog != null) moreDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCenterClick() {
                        // Passes true to block when the person is not currently blocked, and false
                        // to unblock when they are.
                        updateBlackState(!blacked);
                        if (moreDialog != null) moreDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onBottomClick() {
                        if (mOtherUserInfo == null) return;

                        if (mUserInfo.anchor && !mUserInfo.kf && mOtherUserInfo.anchor) {//是主播同时不是客服
                            MessageToast.show(mContext, mContext.getResources().getString(R.string.anchor_not_follow));

                        } else if (!mUserInfo.anchor && !mOtherUserInfo.anchor) {
                            MessageToast.show(mContext, mContext.getResources().getString(R.string.users_not_follow));

                        } else {
                            if (!followed) {
                                follow();
                            } else {
                                unfollow();
                            }
                            followed = !followed;
                        }

                        if (moreDialog != null) moreDialog.dismissAllowingStateLoss();
                    }
                });
                break;
            }
            // Opens the FAQ web page and records a statistics event only when the app settings
            // hold a non-empty FAQ url.
            case R.id.ll_credit_star_group:
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (!TextUtils.isEmpty(appSettingBean.getFaq())) {
                            ARouter.getInstance().build("/activity/WebActivity")
                            .withString("title","常见问题")
                            .withString("url",appSettingBean.getFaq()).navigation();
                            //统计点击了常见问题
                    CommonUtil.getInstance().enterStatisticsPage("点击了常见问题", "FAQPage");
                }
                break;
            case R.id.rl_guard_group://守护详情
                // With no guard record for the viewer, the tap opens the guard gift dialog;
                // otherwise it opens the guard list with the serialized profile.
                if (guardUserInfo == null) {
                    showSendGiftDialog();
                    return;
                }
                if (mOtherUserInfo == null) return;
                ARouter.getInstance().build("/activity/GuardListActivity").withSerializable("mOtherUserInfo", mOtherUserInfo).navigation();
                break;
            case R.id.bt_like://喜欢
                // Same role rules as the banner tap: anchor-to-anchor and user-to-user likes only
                // show a toast. An anchor viewer says hello directly, while a user viewer requests
                // bag gifts, and the flow continues in handleMessage at what 2.
                if (mOtherUserInfo == null) return;
                if (mUserInfo.anchor && mOtherUserInfo.anchor) {
                    //主播不能喜欢主播
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.like_not_anchors));

                } else if (!mUserInfo.anchor && !mOtherUserInfo.anchor) {
                    MessageToast.show(mContext, mContext.getResources().getString(R.string.users_not_like));

                } else {
                    if (CommonUtil.getInstance().isStrikeUp(mOtherUserInfo.id) == 1) {
                        ToolsHelper.showToast("已喜欢过");
                    } else {
                        if (mUserInfo.anchor) {
                            if (commonPresenter.sendAnchorSayHello(mOtherUserInfo.id)) {
                                mOtherUserInfo.isLike = 1;
                                MessageToast.show(OtherPersonPageActivity.this, "表白成功，请等待回复");

                            }

                        } else {
                            //用户表白动画 是否有道具
                            commonPresenter.requestBagGifts();
                        }
                    }
                }
                break;
            case R.id.rl_record_group:
                // The animation state serves as the playing flag: an idle animation starts
                // playback and animation, a running one pauses the player and stops the animation.
                if (!TextUtils.isEmpty(voicePath) && recordAnimView != null) {
                    if (!recordAnimView.isAnimating()) {
                        MediaUtil.getInstance().play(voicePath);
                        recordAnimView.startAnimation();
                    } else {
                        MediaUtil.getInstance().getPlayer().pause();
                        recordAnimView.stopAnimation(false);
                    }
                }
                break;
            case R.id.bt_send_message:
                //跳转会话
                if (mOtherUserInfo == null) return;
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return;
                // sessionType stays 0 unless the viewed profile is followed or a friend, in which
                // case it becomes 2.
                int sessionType = 0;
                // Skips the role rules when the viewer is an anchor with kf set, or a non-anchor
                // whose customerServiceid equals the viewed id; the session opens at once with
                // type 0.
                if ((mUserInfo.anchor &&                     //当前用户是主播且是客服：联系不受限制
                        mUserInfo.kf) || (!mUserInfo.anchor &&             //当前用户为普通用户且对方为其客服人员
                        TextUtils.equals(mUserInfo.customerServiceid, mOtherUserInfo.id))) {
                    sessionType = 0;
                    SessionHelper.startP2PSession(mContext, mOtherUserInfo.id, sessionType, TextUtils.isEmpty(mOtherUserInfo.alias) ? mOtherUserInfo.nickname : mOtherUserInfo.alias, "");
                    return;
                }
                // Anchor viewers can open a chat only with non-anchors, and user viewers only with
                // anchors; the other pairing shows a toast and returns.
                if (userInfo.anchor) {//当前用户是主播
                    if (mOtherUserInfo.anchor) {
                        MessageToast.show(mContext, mContext.getResources().getString(R.string.anchor_not_communicate));
                        return;
                    }
                    if (mOtherUserInfo.followed || mOtherUserInfo.friend) {
                        sessionType = 2;
                    }
                    SessionHelper.startP2PSession(mContext, mOtherUserInfo.id, sessionType, TextUtils.isEmpty(mOtherUserInfo.alias) ? mOtherUserInfo.nickname : mOtherUserInfo.alias, "");
                } else {//用户
                    if (!mOtherUserInfo.anchor) {
                        MessageToast.show(mContext, mContext.getResources().getString(R.string.user_not_contact));
                        return;
                    }
                    if (mOtherUserInfo.followed || mOtherUserInfo.friend) {
                        sessionType = 2;
                    }
                    SessionHelper.startP2PSession(mContext, mOtherUserInfo.id, sessionType, TextUtils.isEmpty(mOtherUserInfo.alias) ? mOtherUserInfo.nickname : mOtherUserInfo.alias, null);

                }
                break;
        }
    }

    /**
     * Opens the gift dialog in guard mode with the viewed person as the only selected recipient.
     * Cost is sendCount × coinPrice × recipients, so 3 × 100 × 1 = 300 coins; a balance below that
     * shows the recharge hint, otherwise the guard is bought with sendCount as the day count.
     */
    private void showSendGiftDialog() {
        if (mOtherUserInfo == null) {
            return;
        }
        SendGiftDialog sendGiftDialog = new SendGiftDialog();
        Bundle bundle = new Bundle();
        ArrayList<SendUserInfo> sendUserInfos = new ArrayList<>();
        SendUserInfo sendUserInfo = new SendUserInfo();
        sendUserInfo.userInfo = mOtherUserInfo;
        sendUserInfo.select = true;
        sendUserInfos.add(sendUserInfo);
        bundle.putParcelableArrayList("userList", sendUserInfos);
        bundle.putString("eventId", "home_guard_gift");
        bundle.putBoolean("mIsGuard",true);
        sendGiftDialog.setArguments(bundle);
        sendGiftDialog.show(getSupportFragmentManager(), "sendGiftDialog");
        sendGiftDialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendSelected(KeyBoardInfo keyBoardInfo, List<SendUserInfo> list, boolean isCountDown) {

                // Only GiftInfo selections are handled; any other KeyBoardInfo is ignored.
                if (keyBoardInfo instanceof GiftInfo) {
                    GiftInfo giftInfo = (GiftInfo) keyBoardInfo;
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    int totalCoin = giftInfo.sendCount * giftInfo.coinPrice * list.size();
                    if (userBalance.canUserCoin < totalCoin) {
                        //余额不足
                        CallUtil.getInstance().showHintRecharge(getSupportFragmentManager(), "", "home_gift", false);
                    } else {
                        //购买守护
                        RequestBody batchesCode = CommonUtil.getInstance().toRequestBody(mOtherUserInfo.id);
                        RequestBody guardDays = CommonUtil.getInstance().toRequestBody(String.valueOf(giftInfo.sendCount));
                        RequestBody giftIdBody = CommonUtil.getInstance().toRequestBody(giftInfo.id);
                        mLangService.postAnchorguardGivegift(batchesCode, guardDays, giftIdBody)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String s) {
                                        MessageToast.show(mContext, "赠送成功");
                                        // The dialog is dismissed only after the server confirms
                                        // the gift.
                                        sendGiftDialog.dismissAllowingStateLoss();
                                    }
                                });
                    }
                }
            }

            @Override
            public void onAnchorDemandGift(KeyBoardInfo keyBoardInfo, List<SendUserInfo> list
            ) {
            }
        });
    }

    /**
     * Blocks or unblocks through LangService and toasts the server's string. Unblocking also
     * removes the id from the NIM friend blacklist once the server call succeeds; the NIM
     * callbacks do nothing with the result.
     */
    private void updateBlackState(boolean isAdd) {
        if (isAdd) {
            mLangService.black(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    MessageToast.show(mContext, s);
                }
            });
            blacked = !blacked;

        } else {
            mLangService.unBlack(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    MessageToast.show(mContext, s);

                    NIMClient.getService(FriendService.class).removeFromBlackList(userId).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
                }
            });
            blacked = !blacked;
        }
    }

    /**
     * followed becomes true only in the success callback; failures fall through to
     * HttpSubscriber's default error handling.
     */
    private void follow() {
        mLangService.followed(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                followed = true;
                MessageToast.showHint(OtherPersonPageActivity.this, "关注成功");
            }
        });
    }

    /**
     * followed becomes false only when the server confirms the unfollow.
     */
    private void unfollow() {
        mLangService.unFollow(userId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                followed = false;
                MessageToast.showHint(OtherPersonPageActivity.this, "已取消关注");
            }
        });
    }

    /**
     * IView callbacks with empty bodies, so presenter messages sent through them are dropped.
     */
    @Override
    public void showMessage(int msgId) {

    }

    @Override
    public void showMessage(String content) {

    }

    /**
     * Routes a message by comparing its tag to the presenter's simple class name, then by its what
     * code.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.tag, DataPresenter.class.getSimpleName())) {
            switch (message.what) {
                // Each album url is appended to both imageUrls and headerModels as an unselected
                // thumbnail, and the banner is then updated with the full list.
                case 8: {//相册图片
                    AlbumsListInfo albumsListInfo = (AlbumsListInfo) message.obj;
                    // Album photos are appended to imageUrls after the header so banner positions
                    // stay in step with headerModels.
                    List<AlbumsListInfo.ContentBean> contentBeans = albumsListInfo.content;
                    for (int i = 0, size = contentBeans.size(); i < size; i++) {
                        imageUrls.add(contentBeans.get(i).getUrl());
                        SmallUserHeaderModel smallUserHeaderModel = new SmallUserHeaderModel();
                        smallUserHeaderModel.setUserHeader(contentBeans.get(i).getUrl());
                        headerModels.add(smallUserHeaderModel);
                    }
                    getBinding().otherHeadView.banner.update(imageUrls);
                    headerAdapter.notifyDataSetChanged();

                    break;
                }
                // Each album whose content equals "public" is loaded. Otherwise it is skipped when
                // its access mode is "pay" or its content contains "publicVideo" or "private", and
                // loaded as "public" in all other cases; content "publicVideo" is therefore
                // skipped.
                case 10://相册列表
                    List<EstablishAlbumsInfo> infos = (List<EstablishAlbumsInfo>) message.obj;
                    if (infos != null && infos.size() > 0) {
                        for (EstablishAlbumsInfo info : infos) {
                            if ("public".equals(info.getContent())) {
                                mDataPresenter.loadAlbumsByAccess("public", String.valueOf(info.id), 0);
                            } else {
                                if ("pay".equals(info.getAccessMode()) || info.getContent().contains("publicVideo") ||
                                        info.getContent().contains("private")) {
                                } else {
                                    mDataPresenter.loadAlbumsByAccess("public", String.valueOf(info.id), 0);
                                }
                            }
                        }
                    }
                    break;
            }
        } else if (TextUtils.equals(message.tag, CommonPresenter.class.getSimpleName())){
            switch (message.what) {
                // Marks the profile as liked, shows the toast and reports a statistic; the like
                // button's label is left unchanged here.
                case 3:
                    mOtherUserInfo.isLike = 1;
                    MessageToast.show(this,  "表白成功，请等待回复");
                    commonPresenter.reportAccostStatistics("用户没钱呼起助手", "在他人主页面");
                    break;
                // Shows the recharge prompt and reports the failed accost.
                case -1:
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                    //统计搭讪失败
                    commonPresenter.reportAccostStatistics("搭讪失败提示充值", "在他人主页面");
                    break;
                // Marks the profile as liked and greys the button. Any non-zero coin, diamond or
                // point in EarningsInfo sends the earnings message; when all three are zero, the
                // like animation plays and a plain accost message is sent. The statistic is picked
                // by online state, and a null online value counts as offline.
                case 1: {

                    mOtherUserInfo.isLike = 1;
                    getBinding().btLike.setText("已喜欢");
                    getBinding().btLike.setBackgroundResource(R.drawable.shape_8_b7b2b2);
                    EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                    if (earningsInfo.coin != 0 || earningsInfo.diamond != 0 || earningsInfo.point != 0) {
                        //发送带收益的消息
                        commonPresenter.sendEarningsMessage(mOtherUserInfo.id,earningsInfo);

                    }else {
                        //展示动画
                        commonPresenter.showLikeAnimation(getBinding().rootLayout,this);
                        //发送文本消息
                        commonPresenter.sendAccostMessage(mOtherUserInfo.id, earningsInfo, null);
                    }
                    MessageToast.show(this,  "表白成功，请等待回复");
                    //按对方在线状态统计搭讪成功
                    if (mOtherUserInfo.online != null && !TextUtils.equals(mOtherUserInfo.online, OnlineType.OFFLINE.getValue())) {
                        commonPresenter.reportAccostStatistics("女用户在线搭讪成功","在他人主页面");
                    }else {
                        commonPresenter.reportAccostStatistics("女用户不在线,搭讪成功","在他人主页面");
                    }
                    break;
                }
                // Falls back to inspecting a plain text message to the viewed person.
                case -2: {
                    commonPresenter.inspectMessage(mOtherUserInfo.id, "", "", MessageType.TEXT.getValue());
                    break;
                }
                // Searches for the first bag entry with the matching goods name and a count above
                // 0; the loop breaks there, so earlier non-matching entries reset it to null only
                // until the match. Without a card, a balance with canUserCoin at least 1 or
                // diamond above 1 sends text; otherwise requestSayHello runs, so coin 0 with
                // diamond exactly 1.0 lands in requestSayHello.
                case 2: {
                    List<BagGiftInfo> bagGiftInfos = (List<BagGiftInfo>) message.obj;
                    if (bagGiftInfos.size() > 0) {
                        for (BagGiftInfo bagGiftInfo : bagGiftInfos) {
                            if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {//是否有搭讪卡
                                taskCardGift = bagGiftInfo;
                                break;
                            } else {
                                taskCardGift = null;
                            }
                        }

                    } else {
                        taskCardGift = null;

                    }
                    if (taskCardGift != null) {
                        //搭讪卡
                        commonPresenter.inspectMessage(mOtherUserInfo.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());

                    } else {
                        //用户搭讪主播
                        UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                        if (userBalance != null && (userBalance.canUserCoin >= 1.0 || userBalance.diamond > 1.0)) {
                            commonPresenter.inspectMessage(mOtherUserInfo.id, "", "", MessageType.TEXT.getValue());

                        } else {
                            commonPresenter.requestSayHello(mOtherUserInfo.id);
                        }
                    }

                    break;
                }
                // Reuses the card found by the last what 2 message, and shows the recharge prompt
                // when there was none.
                case -3: {
                    if (taskCardGift != null) {
                        commonPresenter.inspectMessage(mOtherUserInfo.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                    } else {
                        CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                    }
                    break;
                }
            }
        }

    }

    @Override
    protected void onPause() {
        // Leaving the page stops the shared player and the record animation; recordAnimView is
        // null when no voice clip was played.
        super.onPause();
        MediaUtil.getInstance().stop();
        if (recordAnimView != null) {
            recordAnimView.stopAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy. Listeners are removed before cancel and end, so
        // those calls fire no end callbacks into a destroyed activity.
        MediaUtil.getInstance().stop();
        if (recordAnimView != null) {
            recordAnimView.stopAnimation();
            recordAnimView.setClearsAfterStop(true);
        }
        if (mMAnimatorSet != null) {
            mMAnimatorSet.removeAllListeners();
            mMAnimatorSet.cancel();
            mMAnimatorSet.end();
        }
        super.onDestroy();
    }
}
