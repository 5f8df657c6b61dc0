/*
 * Shows the user's bag as one tab page per item type. initData requests the bag through the
 * injected LangService and groups the returned items by goods type into bagGiftsByType. It then
 * calls setupViewPager, which builds tabTitles and one routed MyBagFragment per page, and
 * initTitle, which builds the tab strip from tabTitles and links it to the pager. Tab index i
 * selects pager page i, so both lists must stay in the same order. setupViewPager must run first
 * because the strip reads tabTitles.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityNewMineBagBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.ColorTransitionTitleView;
import com.belraren.common.view.widget.LinePageIndicator;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.NEW_MINE_BAG_ACTIVITY)
public class NewMineBagActivity extends BaseActivity<ActivityNewMineBagBinding> {

    /**
     * Filled by the generated ARouter injector, not by this class; initData calls it directly, so
     * injection has to have happened before then.
     */
    @Autowired
    LangService mLangService;

    /**
     * Bag items keyed by goodsInfo.goodsType, each list in arrival order; HashMap keeps no key
     * order, so the tabs after the combined special tab follow the map's iteration order, not the
     * server's.
     */
    private HashMap<String, ArrayList<BagGiftInfo>> bagGiftsByType = new HashMap<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Result code 100 is set up front, so the caller gets it whichever way the screen closes,
        // including the back button.
        setResult(100, new Intent());
        getBinding().titleBar.titleText.setText("背包");
        // The loading view is hidden again in onNext, onError or onDestroy.
        showLoadingView();

        // The request is bound to DESTROY, so a reply arriving after the activity is destroyed is
        // not delivered to the views.
        mLangService.myBag()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> bagGiftInfos) {
                        hideLoadingView();
                        for (BagGiftInfo bagGiftInfo : bagGiftInfos) {
                            // Items without goodsInfo have no type to group by and are dropped.
                            if (bagGiftInfo.goodsInfo != null) {
                                GiftInfo goodsInfo = bagGiftInfo.goodsInfo;
                                ArrayList<BagGiftInfo> bagGiftInfos2 = bagGiftsByType.get(goodsInfo.goodsType);
                                if (bagGiftInfos2 != null) {
                                    bagGiftInfos2.add(bagGiftInfo);
                                } else {
                                    bagGiftInfos2 = new ArrayList<>();
                                    bagGiftInfos2.add(bagGiftInfo);
                                }
                                // Needed for a freshly created list; for an existing one it stores
                                // the same list again. Example: types gift, gift, honor give
                                // {gift=[a, b], honor=[c]}.
                                bagGiftsByType.put(goodsInfo.goodsType, bagGiftInfos2);
                            }
                        }

                        // With nothing grouped, neither the pager nor the strip is set up and the
                        // screen stays empty once loading hides.
                        if (bagGiftsByType.size() > 0) {
                            setupViewPager();
                            initTitle();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(v -> finish());
    }

    private List<String> tabTitles;

    /**
     * Example: with {gift=[a], honor=[c]}, c goes into fixedPriceList and becomes tab 特殊物品 with
     * goodsType fixedPrice. The loop then adds 普通礼物 for gift, while honor takes the default branch
     * and adds nothing, giving two titles and two fragments.
     */
    private void setupViewPager() {
        tabTitles = new ArrayList<>();
        List<Fragment> fmgs = new ArrayList<>();
        // Gathers the fixedPrice, cashcoupon and honor items into one list, so these three types
        // share a single page passed goodsType fixedPrice.
        ArrayList<BagGiftInfo> fixedPriceList = new ArrayList<>();
        if (bagGiftsByType.get("fixedPrice") != null) {
            fixedPriceList.addAll(bagGiftsByType.get("fixedPrice"));
        }
        if (bagGiftsByType.get("cashcoupon") != null) {
            fixedPriceList.addAll(bagGiftsByType.get("cashcoupon"));
        }
        if (bagGiftsByType.get("honor") != null) {
            fixedPriceList.addAll(bagGiftsByType.get("honor"));
        }
        // Added before the loop, so when this combined tab exists it is page 0.
        if (fixedPriceList.size() > 0) {
            tabTitles.add("特殊物品");
            Fragment bagFragment = (Fragment) ARouter.getInstance().build("/fragment/MyBagFragment")
                    .withParcelableArrayList("bagGiftInfos", fixedPriceList)
                    .withString("goodsType", "fixedPrice")
                    .navigation();
            fmgs.add(bagFragment);
        }
        // Each matched case adds a title and then reaches the fragment below, so title and
        // fragment land at the same index.
        for (String key : bagGiftsByType.keySet()) {

            switch (key) {
                case "game":
                    tabTitles.add("游戏");
                    break;
                case "gift":
                    tabTitles.add("普通礼物");
                    break;
                case "interaction":
                    tabTitles.add("互动礼物");
                    break;
                case "guard":
                    tabTitles.add("守护礼物");
                    break;
                case "gamecoin":
                    tabTitles.add("金豆礼物");
                    break;
                case "key":
                    tabTitles.add("特权礼物");
                    break;
                case "discountCard":
                    tabTitles.add("折扣卡");
                    break;
                case "taskcard":
                    tabTitles.add("任务卡");
                    break;
                default:
                    // A type without a title of its own gets no page, so each title stays on its page.
                    continue;
            }
            if (TextUtils.equals(key, "fixedPrice") || TextUtils.equals(key, "cashcoupon") || TextUtils.equals(key, "honor")) {
                continue;
            }
            ArrayList<BagGiftInfo> bagGiftInfos = bagGiftsByType.get(key);
            Fragment bagFragment = (Fragment) ARouter.getInstance().build("/fragment/MyBagFragment")
                    .withParcelableArrayList("bagGiftInfos", bagGiftInfos)
                    .withString("goodsType", key)
                    .navigation();
            fmgs.add(bagFragment);
        }
        // The fragments reach HomeAdapter in the same order as tabTitles.
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fmgs);
        getBinding().viewPager.setAdapter(adapter);
    }

    /**
     * Must run after setupViewPager, since getCount and getTitleView read tabTitles.
     */
    private void initTitle() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView commonPagerTitleView = new ColorTransitionTitleView(context);
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_a39fc3));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_2d2d32));
                commonPagerTitleView.setTextSize(18);

                commonPagerTitleView.setMinScale(1.0f);
                // index stays below getCount(), which is tabTitles.size(), so the lookup is in
                // range.
                commonPagerTitleView.setText(tabTitles.get(index));
                commonPagerTitleView.setPadding(UiUtil.dip2px(20), 0, UiUtil.dip2px(20), 0);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index makes a tap on tab i show page i.
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator indicator = new LinePageIndicator(context);
                indicator.setRoundRadius(UiUtil.dip2px(2));
                indicator.setLineHeight(UiUtil.dip2px(4));
                indicator.setYOffset(UiUtil.dip2px(2));
                indicator.setStartColor(ContextCompat.getColor(context, R.color.black));
                indicator.setEndColor(ContextCompat.getColor(context, R.color.black));
                indicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(UiUtil.dip2px(30));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        getBinding().magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the strip so the indicator follows
        // swipes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    /**
     * Hides the loading view here as well, because once the request is cut at DESTROY its onNext
     * and onError no longer run to hide it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_mine_bag;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
