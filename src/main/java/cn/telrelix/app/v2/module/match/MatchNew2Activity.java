/*
 * Shows a two-column, shuffled list of online anchors tagged for the special offer, and starts
 * calls from it. Each resume reloads the user's bag into GiftUtil and the balance into CallUtil;
 * the bag also drives the hint text and isSpecialOfferCard. Tapping an anchor rereads the cached
 * bag. Without a usable "视频特惠卡" it opens one of two dialogs chosen by the tapped user's payed
 * flag; otherwise checkCardAndCall and startCall check the coin balance and place the call through
 * CallUtil.
 */
package cn.telrelix.app.v2.module.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityMatchNew2Binding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallListener;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.view.dialog.GrabSpecialCardDialog;
import cn.telrelix.app.v2.view.dialog.NoPayGrabSpecialCardDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.MATCH_NEW2_ACTIVITY)
public class MatchNew2Activity extends BaseListActivity<UserInfo, ActivityMatchNew2Binding> {
    /**
     * Package-private so the ARouter injector can assign it.
     */
    LangService mLangService;
    /**
     * Chooses the call branch in checkCardAndCall and startCall; its value "video" selects the
     * video paths.
     */
    String sayType = "video";
    private MatchNew2Adapter mMatchAdapter;
    /**
     * Reset to true on each resume and set false by loadBagGifts when a "视频卡" with a positive
     * count exists; passed only to video calls.
     */
    private boolean isSpecialOfferCard = true;
    /**
     * Set once a positive-count "视频特惠卡" is found and never cleared here, so it stays set for the
     * activity's lifetime.
     */
    private BagGiftInfo mSpecialOfferCard;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalGridLayoutManager(this, 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must be reset before loadBagGifts, which can only turn it false.
        isSpecialOfferCard = true;
        loadBagGifts();
        loadUserBalance();
    }

    private void loadUserBalance() {
        mLangService.userBalance()
                .subscribe(new HttpSubscriber<UserBalanceInfo>() {
                    @Override
                    public void onNext(UserBalanceInfo userBalanceInfo) {
                        saveBalance(userBalanceInfo);
                    }

                    private void saveBalance(UserBalanceInfo userBalanceInfo) {
                        CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                    }
                });
    }

    private void loadBagGifts() {
        // The full bag is cached in GiftUtil because the item-click handler reads it later instead
        // of refetching.
        mLangService.myBag().subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> bagGiftInfo) {
                BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                bagGiftOutInfo.bagGiftInfoList = bagGiftInfo;
                GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);
                BagGiftInfo sCard = null;
                if (bagGiftInfo.size() > 0) {
                    // If several entries match, the last "视频特惠卡" wins; an empty list leaves sCard
                    // null and shows the generic offer text.
                    for (BagGiftInfo bagGiftInfo1 : bagGiftInfo) {
                        if (TextUtils.equals(bagGiftInfo1.goodsInfo.name, "视频特惠卡")
                                && bagGiftInfo1.count > 0) {
                            sCard = bagGiftInfo1;
                        }
                        if (TextUtils.equals(bagGiftInfo1.goodsInfo.name, "视频卡")
                                && bagGiftInfo1.count > 0) {
                            isSpecialOfferCard = false;
                        }
                    }
                }
                if (null != sCard) {
                    // E.g. a count of 3 yields "您有3张视频特惠卡".
                    getBinding().tvSpecialOfferHint.setText(String.format("您有%d张视频特惠卡", sCard.count));
                } else {
                    getBinding().tvSpecialOfferHint.setText("在本专区拨打视频，每分钟只需45金币\n（享5折特惠）…");
                }
                getBinding().tvSpecialOfferHint.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        // White bars with dark status-bar icons, since isDark returns true.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // isRefresh is ignored: every load asks for page 0 with size 20, filtered to online
        // anchors whose isOpenSpecialOffer tag contains "true".
        showLoadingView();
        Map<String, Object> map = new HashMap<>();
        map.put("online", true);
        Map<String, Object> stringArrayListMap = new HashMap<>();
        stringArrayListMap.put("isOpenSpecialOffer", Arrays.asList(new String[]{"true"}));
        map.put("tags", stringArrayListMap);
        mLangService.searchAnchor(0, 20, map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                    @Override
                    public void onNext(SearchAnchorInfo result) {
                        handleSearchResult(result);
                    }

                    private void handleSearchResult(SearchAnchorInfo result) {
                        hideLoadingView();
                        List<UserInfo> userInfos = result.content;
                        if (null != userInfos && userInfos.size() != 0) {
                            // Shuffles the returned list in place, so the grid order differs on
                            // each load.
                            Collections.shuffle(userInfos);
                            onDataSuccess(userInfos);
                        } else {
                            // Empty results and errors both pass null to onDataSuccess after
                            // hiding the loading view, letting the base list show its empty state.
                            onDataSuccess(null);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
        // Reads mMatchAdapter, so getBaseQuickAdapter must already have created it.
        mMatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped view's tag must hold the UserInfo; taps on views without a tag are
                // ignored.
                if (null == view.getTag()) {
                    return;
                }
                UserInfo userInfo = (UserInfo) view.getTag();
                BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
                if (null != bagGiftInfoList && null != bagGiftInfoList.bagGiftInfoList && bagGiftInfoList.bagGiftInfoList.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftInfoList.bagGiftInfoList) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频特惠卡") && bagGiftInfo.count > 0) {
                            mSpecialOfferCard = bagGiftInfo;
                        }
                    }
                }
                // No card means no call: a dialog is shown, chosen by the tapped user's payed
                // flag, and showNow adds it immediately.
                if (null == mSpecialOfferCard) {
                    if (userInfo.payed) {
                        GrabSpecialCardDialog grabSpecialCardDialog = new GrabSpecialCardDialog();
                        grabSpecialCardDialog.showNow(getSupportFragmentManager(), "grabSpecialCardDialog");
                    } else {
                        NoPayGrabSpecialCardDialog noPayGrabSpecialCardDialog = new NoPayGrabSpecialCardDialog();
                        noPayGrabSpecialCardDialog.showNow(getSupportFragmentManager(), "noPayGrabSpecialCardDialog");
                    }
                    return;
                }
                checkCardAndCall(userInfo);
            }
        });
    }

    private void checkCardAndCall(UserInfo userInfo) {
        int av;
        // The audio branch is taken only when sayType equals "audio".
        if (TextUtils.equals(sayType, "audio")) {
            av = AVChatType.AUDIO.getValue();
        } else {
            av = AVChatType.VIDEO.getValue();
        }
        BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
        if (null != bagGiftInfoList && null != bagGiftInfoList.bagGiftInfoList && bagGiftInfoList.bagGiftInfoList.size() > 0) {
            for (BagGiftInfo bagGiftInfo : bagGiftInfoList.bagGiftInfoList) {
                if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频特惠卡") && bagGiftInfo.count > 0) {
                    // The card is recorded only for video calls; a call is placed only when
                    // mSpecialOfferCard is set.
                    if (av == AVChatType.VIDEO.getValue()) {
                        mSpecialOfferCard = bagGiftInfo;
                    }
                }
            }
        }
        if (null != mSpecialOfferCard) {
            startCall(userInfo);
        }
    }

    private void startCall(UserInfo userInfo) {
        // The threshold is inclusive: 50 coins shows the recharge hint, while 51 continues. It
        // relies on loadUserBalance having stored a balance.
        if (CallUtil.getInstance().getUserBalance().canUserCoin <= 50) {
            CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
            return;
        }
        if (TextUtils.equals(sayType, "audio")) {
            // The call is started from the application's current activity, not from this instance,
            // cast to FragmentActivity.
            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo,
                    AVChatType.AUDIO.getValue(), "", new CallListener() {
                        @Override
                        public void CallSuccess() {

                        }

                        @Override
                        public void CallFail() {

                        }
                    });
        } else if (TextUtils.equals(sayType, "video")) {
            // Only the video call passes isSpecialOfferCard. Both listeners are empty, so call
            // success or failure is not handled here.
            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo,
                    AVChatType.VIDEO.getValue(), "", new CallListener() {
                        @Override
                        public void CallSuccess() {

                        }

                        @Override
                        public void CallFail() {

                        }
                    }, isSpecialOfferCard);
        }
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Wraps the base class's mList and keeps the adapter for setListener.
        mMatchAdapter = new MatchNew2Adapter(mList);
        return mMatchAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_new2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().commonHead.titleText.setText("特惠专区");
        // Two columns with 10 dp spacing, including the outer edges.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtil.dip2px(10), true));
        // Starting the refresh layout's refresh is what triggers the first load.
        mSmartRefreshLayout.autoRefresh();
    }
}
