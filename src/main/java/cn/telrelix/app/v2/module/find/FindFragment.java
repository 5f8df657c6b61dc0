/*
 * Builds the square screen: a ViewPager of child fragments with a matching tab strip, and for
 * anchor accounts a create button that opens a small action popup. updateData calls setupPages
 * first, then initTitle. setupPages decides which pages exist from the UI settings, the logged-in
 * user and the app settings, and fills tabTitles in the same order. initTitle then binds a
 * CommonNavigator to the pager. The lifecycle and visibility callbacks pause or release video on
 * the current page when it is a DynamicVideoFragment, and onActivityResult forwards picked media
 * to the publish screen.
 */
package cn.telrelix.app.v2.module.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.adddynamic.ReleaseDynamicsActivity;
import cn.telrelix.app.v2.anchor.module.activity.profit.GiftIncomeActivity;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.FragmentSquareBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.LotBarFragment;
import cn.telrelix.app.v2.module.fingerweb.NewLotBarFragment;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseImmersionFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.LinePageIndicator;
import com.belraren.common.view.widget.TransitionCofyTitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 广场
 */
public class FindFragment extends BaseImmersionFragment<FragmentSquareBinding> {

    /**
     * Tab labels, kept index-for-index in step with pageFragments; initTitle reads them to build
     * each tab title.
     */
    private List<String> tabTitles;
    private List<Fragment> pageFragments; // 每个包含的tab的fragment

    /**
     * Page index last reported by the page-change listener, which is only added for anchor users.
     * It starts at 0, so the create button acts on the first page until a swipe happens.
     */
    private int mSelectPosition;
    private PopupWindow popupWindow;
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    private HomeAdapter pagerAdapter;

    /**
     * Request codes for results that come back to onActivityResult; both codes get the same media
     * handling there.
     */
    private static final int REQUEST_CODE_PUBLISH = 333;
    private static final int REQUEST_CODE_PICK_MEDIA = 444;
    private UserInfo mUserInfo;
    /**
     * Last value passed to setUserVisibleHint. While it is false, onResume skips the video
     * release.
     */
    private boolean visibleToUser = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views cached here are used by setupPages, initTitle and the public setCurrentItem,
        // so this method has to run before any of them.
        mUserInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        magicIndicator = getBinding().magicIndicator;
        mViewPager = getBinding().viewPager;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Jumps to the first CmsFragment page, if there is one. Nothing happens when the pages are
        // not built yet or no CMS page was added.
        RxViewUtil.throttleClick(getBinding().cmsIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageFragments == null || pageFragments.size() == 0) {
                    return;
                }
                for (int i = 0; i < pageFragments.size(); i++) {
                    if (pageFragments.get(i) instanceof CmsFragment) {
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void updateData() {
        // Pages come first because the navigator reads tabTitles and binds to the pager adapter,
        // and setupPages sets up both.
        setupPages();
        initTitle();
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2px(9));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs until setupPages has filled tabTitles.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Unselected tabs use text size 14 in gray with normal weight; the selected tab
                // grows to 18, bold, in the accent color.
                TransitionCofyTitleView simplePagerTitleView = new TransitionCofyTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_f55971));
                simplePagerTitleView.setNormalTextSize(14);
                simplePagerTitleView.setSelectedTextSize(18);
                simplePagerTitleView.setSelectTypeStyleFace( Typeface.BOLD);
                simplePagerTitleView.setNormalTypeStyleFace(Typeface.NORMAL);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position, which matches the page position because
                        // titles and pages are added in the same order.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded 3dp accent line under the selected title, as wide as its text.
                // It accelerates at the start of a move and decelerates at the end.
                LinePageIndicator linePageIndicator = new LinePageIndicator(context);
                linePageIndicator.setRoundRadius(UiUtil.dip2px(2));
                linePageIndicator.setLineHeight(UiUtil.dip2px(3));
                linePageIndicator.setYOffset(UiUtil.dip2px(2));
                linePageIndicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                linePageIndicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                linePageIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePageIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePageIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager so that swiping moves the tab highlight and tab clicks move
        // the pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    /**
     * Creates every candidate page up front, then keeps only those the settings allow, then adds
     * the titles under the same conditions in the same order. A page added without its title, or
     * the reverse, would shift every label after it.
     */
    private void setupPages() {
        Fragment f = (Fragment) ARouter.getInstance().build("/fragment/NearbyDynamicFragment").navigation();
        pageFragments = new ArrayList<>();
        LotBarFragment f2 = new LotBarFragment();
        NewLotBarFragment newf = (NewLotBarFragment) ARouter.getInstance().build("/fragment/NewLotBarFragment").navigation();
        // Turned on only for logged-in non-anchor users whose level reaches the configured
        // threshold.
        boolean isShowCmsFragment = false;
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        UiParams params = null;
        //动态相关隐藏设置
        if (uiSettingInfo != null && uiSettingInfo.params != null) {
            // A hidden flag counts only when it equals "1". A null or any other value leaves the
            // page shown. The nearby page also needs a logged-in user who is not restricted.
            params = uiSettingInfo.params;
            String hiddenDynamic = params.hiddenDynamic;
            String hiddenNewYuanba = params.hiddenNewYuanba;
            String hiddenYuanba = params.hiddenYuanba;
            if (!TextUtils.equals(hiddenDynamic, "1")) {
                //已登陆 && 帐号未被禁
                if (mUserInfo != null && !mUserInfo.restricted) {
                    pageFragments.add(f);
                }
            }
            if (!TextUtils.equals(hiddenNewYuanba, "1")) {
                pageFragments.add(newf);
            }

            if (!TextUtils.equals(hiddenYuanba, "1")) {
                pageFragments.add(f2);
            }
        } else {
            // With no UI settings, only the nearby page is added; it does not check login here.
            pageFragments.add(f);
        }


        if (mUserInfo != null && !mUserInfo.anchor) {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean.isClient_isShowCmsFragment()) {
                int clientShowCmsFragmentLevel = appSettingBean.getClient_ShowCmsFragmentLevel();
                // Example: a threshold of 5 shows the CMS tab to users at level 5 or higher, and
                // hides it at level 4.
                if (mUserInfo.userLevel >= clientShowCmsFragmentLevel) {
                    isShowCmsFragment = true;
                }
            }
        }

        // The CMS page is always last, and the cmsIcon shortcut becomes visible together with it.
        if (isShowCmsFragment) {
            CmsFragment f3 = new CmsFragment();
            pageFragments.add(f3);
            getBinding().cmsIcon.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new HomeAdapter(getChildFragmentManager(), pageFragments);
        mViewPager.setAdapter(pagerAdapter);
        // Rebuilds the titles with the same checks as the pages, so for example hiddenDynamic "1"
        // with the other two unset gives pages NewLotBar, LotBar and titles "最新榜单", lot_bar.
        tabTitles = new ArrayList<>();
        //动态相关隐藏设置
        if (params != null) {
            String hiddenDynamic = params.hiddenDynamic;
            String hiddenNewYuanba = params.hiddenNewYuanba;
            String hiddenYuanba = params.hiddenYuanba;
            if (!TextUtils.equals(hiddenDynamic, "1")) {
                //已登陆 && 帐号未被禁
                if (mUserInfo != null && !mUserInfo.restricted) {
                    tabTitles.add(getString(R.string.nearby_activities));
                }
            }
            if (!TextUtils.equals(hiddenNewYuanba, "1")) {
                tabTitles.add("最新榜单");
            }

            if (!TextUtils.equals(hiddenYuanba, "1")) {
                tabTitles.add(getString(R.string.lot_bar));
            }
        } else {
            // Matches the single nearby page added when there are no UI settings.
            tabTitles.add(getString(R.string.nearby_activities));
        }


        // Added after the settings-driven titles, mirroring the CMS page being appended last.
        if (isShowCmsFragment)
            tabTitles.add("精选壁纸");

        // Reads the user again without the login requirement; the create button is only set up for
        // anchors who are not restricted.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && userInfo.anchor && !mUserInfo.restricted) {
            getBinding().createIcon.setVisibility(View.VISIBLE);
            getBinding().createIcon.setImageResource(R.drawable.ic_add_create);
            RxViewUtil.throttleClick(getBinding().createIcon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button only acts on the first page. The popup opens only when
                    // isRealpersonauthok returns false.
                    if (mSelectPosition == 0) {
                        //检查是否实名认证
                        if (!CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().topActivity).getSupportFragmentManager())) {
                            showPopup();
                        }
                    }
                }
            });
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the create button shown only on page 0, which is the same page its
                    // click handler acts on.
                    mSelectPosition = position;
                    if (position == 0) {
                        getBinding().createIcon.setImageResource(R.drawable.ic_add_create);
                        getBinding().createIcon.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().createIcon.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            getBinding().createIcon.setVisibility(View.GONE);
        }
    }

    private void showPopup() {
        // One PopupWindow is reused, but its content view is inflated again and the click
        // listeners are attached again on each call.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getActivity());
        }
        View female_popup = getLayoutInflater().inflate(R.layout.pop_homepage_send, null);
        popupWindow.setContentView(female_popup);
        // 120dp wide. Showing it below createIcon shifted 98dp left and 5dp down lines it up under
        // the button.
        int popWidth = UiUtil.dip2px(120);
        LinearLayout tv_dynamic = female_popup.findViewById(R.id.tv_dynamic);
        LinearLayout tv_vedio = female_popup.findViewById(R.id.tv_vedio);
        LinearLayout tv_profit = female_popup.findViewById(R.id.tv_profit);
        tv_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/ReleaseDynamicsActivity").navigation();
                popupWindow.dismiss();
            }
        });
        tv_vedio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked videos come back through onActivityResult with
                // REQUEST_CODE_PICK_MEDIA.
                PictureSelectorUtils.selectVideosForFragment(FindFragment.this, REQUEST_CODE_PICK_MEDIA);
                popupWindow.dismiss();
            }
        });
        tv_profit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GiftIncomeActivity.class));
                popupWindow.dismiss();
            }
        });
        popupWindow.setWidth(popWidth);
        popupWindow.setOutsideTouchable(true);
        //背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Makes the host window slightly translucent while the popup is open; onPopupDismiss does
        // not change it back.
        lp.alpha = 0.9f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so the activity window keeps key input while the popup is shown.
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(getBinding().createIcon, UiUtil.dip2px(-98), UiUtil.dip2px(5));
        popupWindow.setOnDismissListener(() -> onPopupDismiss());
    }

    private static void onPopupDismiss() {
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(getBinding().view).statusBarDarkFont(true).init();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are read as picture selector results and handled the same way.
        if (requestCode == REQUEST_CODE_PUBLISH || requestCode == REQUEST_CODE_PICK_MEDIA) {
            // 图片、视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Opens the publish screen only when at least one item came back; the whole selection
            // goes in the "dynamicRes" extra.
            if (selectList.size() > 0) {
                Intent intent = new Intent(getActivity(), ReleaseDynamicsActivity.class);
                intent.putParcelableArrayListExtra("dynamicRes", (ArrayList<LocalMedia>) selectList);
                startActivity(intent);
            }
        }
    }

    /**
     * Delegates to the pager, so it needs initData to have run, and i should be a valid index in
     * the current page list.
     */
    public void setCurrentItem(int i) {
        mViewPager.setCurrentItem(i);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens on resume while this fragment is marked as not visible to the user.
        if (!visibleToUser)
            return;
        if (mViewPager != null && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            // Only the page currently shown is checked; other pages in the adapter are left alone.
            if (pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof DynamicVideoFragment) {
                ((DynamicVideoFragment) pagerAdapter.getItem(mViewPager.getCurrentItem())).releaseVideo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike onResume, pausing does not check visibleToUser.
        if (mViewPager != null && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            if (pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof DynamicVideoFragment) {
                ((DynamicVideoFragment) pagerAdapter.getItem(mViewPager.getCurrentItem())).pauseVideo();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored first so the next onResume sees the new visibility.
        visibleToUser = isVisibleToUser;
        if (mViewPager != null && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            if (pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof DynamicVideoFragment) {
                DynamicVideoFragment dynamicVideoFragment = (DynamicVideoFragment) pagerAdapter.getItem(mViewPager.getCurrentItem());
                // Becoming visible calls releaseVideo on the current video page; becoming hidden
                // calls pauseVideo.
                if (isVisibleToUser) {
                    //可见
                    dynamicVideoFragment.releaseVideo();
                } else {
                    //不可见
                    dynamicVideoFragment.pauseVideo();
                }
            }
        }
    }
}
