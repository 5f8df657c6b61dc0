/*
 * Lists the bag items passed in through the fragment's arguments and lets the user act on one by
 * tapping it. For goods type "gamecoin", anchor users also see a balance row filled by
 * loadUserBalance, and tapping an item opens ChangeGoldBeansDialog. Submitting that dialog calls
 * convertToGameCoin, removes the item and refreshes the balance. Other users get a BagDialog whose
 * text and button depend on the item's catalog name, name or goods type, and whose button routes
 * to another screen. The list itself is never fetched over the network; requestData only refreshes
 * the balance.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentMyBagBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.dialog.BagDialog;
import cn.telrelix.app.v2.view.dialog.ChangeGoldBeansDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 我的背包
 */
@SuppressWarnings("all")
@Route(path = RoutConstants.Fragment.MY_BAG_FRAGMENT)
public class MyBagFragment extends BaseListFragment<BagGiftInfo, FragmentMyBagBinding> {
    /**
     * The same adapter that getBaseQuickAdapter returns, kept with its own type so initData can
     * attach the item click listener.
     */
    private MineBagAdapter bagAdapter;
    /**
     * Items from the arguments; kept in step with the adapter when an item is converted.
     */
    ArrayList<BagGiftInfo> bagGiftInfos;
    /**
     * Goods type from the arguments; "gamecoin" turns on the balance row and the conversion
     * dialog.
     */
    String goodsType;
    /**
     * Created once in initData and reused for every tap, which is why its isAdded, isVisible and
     * isRemoving state is checked before showing it.
     */
    private ChangeGoldBeansDialog goldBeansDialog;

    /**
     * Read once in initData; its anchor flag picks the click behavior.
     */
    private UserInfo mUserInfo;

    LangService mLangService;

    @Override
    public void updateData() {
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Wraps the base class's mList.
        bagAdapter = new MineBagAdapter(mList);
        return bagAdapter;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // isLoadMore is ignored, and nothing happens for other goods types, since the items arrive
        // only through the arguments.
        if (TextUtils.equals(goodsType, "gamecoin")) {
            loadUserBalance();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // bagAdapter is only assigned in getBaseQuickAdapter, which must have run by the end of
        // this call for the click listener below to attach.
        super.initData(savedInstanceState);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (TextUtils.equals(goodsType, "gamecoin")) {
            // Only anchors get the balance row and an immediate balance request; non-anchors in
            // gamecoin mode have the row hidden.
            if (mUserInfo.anchor) {
                getBinding().balanceLayout.setVisibility(View.VISIBLE);
                requestData(false);
            } else {
                getBinding().balanceLayout.setVisibility(View.GONE);
            }
        } else {
            getBinding().balanceLayout.setVisibility(View.GONE);
        }
        // Must exist before setListener runs, because that method registers the submit callback on
        // it.
        goldBeansDialog = new ChangeGoldBeansDialog();
        mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, UiUtil.dip2px(10), true));
        bagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops taps that come too soon after the previous one.
                if (com.belraren.common.utils.DoubleClick.isShortFastClick()) return;
                if (mUserInfo.anchor) {
                    // The item comes from the clicked view's tag, not from the position, so each
                    // item view's tag must hold its BagGiftInfo.
                    BagGiftInfo bagGiftInfo = (BagGiftInfo) view.getTag();
                    // Anchors who tap items outside gamecoin mode get no response.
                    if (TextUtils.equals(goodsType, "gamecoin")) {
                        // Shows the dialog only when it is not already attached, visible or being
                        // removed; a tap while it is visible dismisses it instead.
                        if (!goldBeansDialog.isAdded() && !goldBeansDialog.isVisible() && !goldBeansDialog.isRemoving()) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("giftInfo", bagGiftInfo);
                            // The position travels with the item so the submit callback knows
                            // which row to remove.
                            bundle.putInt("position", position);
                            goldBeansDialog.setArguments(bundle);
                            goldBeansDialog.show(getChildFragmentManager(), "changeGoldBeansDialog");
                        } else {
                            if (goldBeansDialog != null && goldBeansDialog.isVisible())
                                goldBeansDialog.dismissAllowingStateLoss();
                        }
                    }
                } else {
                    BagDialog bagDialog;
                    final BagGiftInfo bagGiftInfo = ((BagGiftInfo) view.getTag());
                    bagDialog = new BagDialog();
                    // showNow commits synchronously, so the dialog is attached before the setters
                    // below run.
                    bagDialog.showNow(getChildFragmentManager(), "bagDialog");
                    bagDialog.setName(bagGiftInfo.goodsInfo.catalogname);
                    bagDialog.loadGiftImage(bagGiftInfo.goodsInfo.iconUrl);
                    // The first matching branch wins: exact catalog names are checked first, then
                    // contains checks on the name, catalog name and goods type.
                    if (TextUtils.equals("搭讪卡", bagGiftInfo.goodsInfo.catalogname)) {
                        bagDialog.setContentText("搭讪卡可用于喜欢使用，每张搭讪卡抵扣一次喜欢（等值1金币）；有效期至当日24点");
                        bagDialog.setButtonText("搭讪女神");
                    } else if (TextUtils.equals("女神之钥", bagGiftInfo.goodsInfo.catalogname)) {
                        bagDialog.setContentText("女神之钥可用于解锁心动女神，解锁之后可免费畅聊");
                        bagDialog.setButtonText("解锁女神");
                    } else if (TextUtils.equals("语音卡", bagGiftInfo.goodsInfo.catalogname)) {
                        bagDialog.setContentText("语音卡可用于跟女用户语音通话1分钟；有效期至当日24点");
                        bagDialog.setButtonText("与女神语音通话");
                    } else if (TextUtils.equals("视频卡", bagGiftInfo.goodsInfo.catalogname)) {
                        bagDialog.setContentText("视频卡可用于跟女用户视频通话1分钟；有效期至当日24点");
                        bagDialog.setButtonText("与女神视频通话");
                    } else if (bagGiftInfo.goodsInfo.name.contains("音视频月卡")) {
                        bagDialog.setContentText("音视频月卡可跟优选女用户不限时免费畅聊\n时间30天");
                        bagDialog.setButtonText("与女神视频通话");
                    } else if (bagGiftInfo.goodsInfo.name.contains("音视频周卡")) {
                        bagDialog.setContentText("音视频周卡可跟优选女用户不限时免费畅聊\n时间7天");
                        bagDialog.setButtonText("与女神视频通话");
                    } else if (bagGiftInfo.goodsInfo.catalogname.contains("固定价格视频卡")) {
                        // This branch and the later ones put goodsInfo.name in the header in place
                        // of the catalog name.
                        bagDialog.setName(bagGiftInfo.goodsInfo.name);
                        bagDialog.setContentText("接通之后，享受特惠视频体验，每分钟仅仅只需要40金币，特惠视频机会难得，一定要珍惜每次机会哦");
                        bagDialog.setButtonText("与女神视频通话");
                    } else if (bagGiftInfo.goodsInfo.goodsType.contains("gamecoin")) {
                        bagDialog.setName(bagGiftInfo.goodsInfo.name);
                        bagDialog.setContentText("");
                        bagDialog.setButtonText("立即赠送");
                    } else {
                        bagDialog.setName(bagGiftInfo.goodsInfo.name);
                        bagDialog.setContentText("");
                        bagDialog.setButtonText("确定");
                    }
                    bagDialog.setBagListener(new BagDialog.BagListener() {
                        @Override
                        public void onOpenClick() {
                            // The routing checks differ from the text checks above. The
                            // fixed-price card and gamecoin use exact equality here, and the voice
                            // card and the month and week cards have no branch of their own. Those
                            // items reach the final else, which uses position 0, child 2.
                            if (TextUtils.equals("搭讪卡", bagGiftInfo.goodsInfo.catalogname)) {
                                TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                                taskGoToUrlModel.setPosition(0);
                                taskGoToUrlModel.setChildPosition(0);
                                // The target is given by TaskGoToUrlModel as (position, child):
                                // (0,0) here and for gamecoin, (0,1) for the video card, (2,0) for
                                // the key, and (0,2) otherwise.
                                ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                            } else if (TextUtils.equals("视频卡", bagGiftInfo.goodsInfo.catalogname)) {
                                TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                                taskGoToUrlModel.setPosition(0);
                                taskGoToUrlModel.setChildPosition(1);
                                ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                            } else if (TextUtils.equals("固定价格视频卡", bagGiftInfo.goodsInfo.catalogname)) {
                                // Opens the match screen in video mode instead of MainActivity.
                                ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", "video").navigation();
                            } else if (TextUtils.equals("女神之钥", bagGiftInfo.goodsInfo.catalogname)) {
                                TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                                taskGoToUrlModel.setPosition(2);
                                taskGoToUrlModel.setChildPosition(0);
                                ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                            } else if (TextUtils.equals("gamecoin", bagGiftInfo.goodsInfo.goodsType)) {
                                TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                                taskGoToUrlModel.setPosition(0);
                                taskGoToUrlModel.setChildPosition(0);
                                ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                            } else {
                                TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                                taskGoToUrlModel.setPosition(0);
                                taskGoToUrlModel.setChildPosition(2);
                                ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", taskGoToUrlModel).navigation();
                            }
                        }
                    });
                }

            }
        });
        if (bagGiftInfos != null && bagGiftInfos.size() > 0) {
            onDataSuccess(bagGiftInfos);
        } else {
            onDataSuccess(null);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // goldBeansDialog is created in initData; if this method ran first it would throw
        // NullPointerException.
        goldBeansDialog.setSubmitLister(new ChangeGoldBeansDialog.SubmitLister() {
            @Override
            public void onSubmit(BagGiftInfo info, int position) {
                // The request is asynchronous, so the row is removed right away, before its result
                // arrives.
                convertToGameCoin(info);
                // Removes the item from both the argument list and the adapter at the same
                // position, which came from the dialog's arguments.
                bagGiftInfos.remove(position);
                mBaseQuickAdapter.remove(position);
            }
        });
    }

    //兑换金豆
    public void convertToGameCoin(BagGiftInfo giftInfo) {
        showLoadingView();
        Map<String, Object> params = new HashMap<>();
        // Converts the whole stack: the item's id and its full count are sent.
        params.put("bagid", giftInfo.id);
        params.put("count", giftInfo.count);
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so the
        // callbacks don't reach a destroyed view.
        mLangService.postMyBagToGameCoin(params).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                hideLoadingView();
                // Shows the server's returned string as the toast.
                MessageToast.show(mContext, s);
                // Reloads the balance text; in gamecoin mode this calls loadUserBalance again.
                requestData(false);
                //刷新我的页面金豆数量
                BusFactory.getBus().post(new MineRefreshEventBean());
            }

            @Override
            public void onError(Throwable tr) {
                super.onError(tr);
                // The base class handles the error first; the loading view still has to be hidden
                // here.
                hideLoadingView();
            }
        });
    }

    //请求账户余额
    private void loadUserBalance() {
        // The response arrives untyped and is cast to UserBalanceInfo in onNext.
        mLangService.userBalance().subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                showBalance((UserBalanceInfo) o);
            }

            public void showBalance(UserBalanceInfo balanceInfo) {
                // Formats gameCoin with StringUtils and appends the unit; the balance info is also
                // saved through CallUtil.
                getBinding().balanceText.setText(StringUtils.setNumberFormat(balanceInfo.gameCoin) + "金豆");
                CallUtil.getInstance().saveUserBalance(balanceInfo);
            }
        });
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView view = new ListEmptyView(mContext);
        // Makes the empty view fill the list area in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setImage(R.drawable.icon_empty_dynamic);
        view.setBigText(R.string.no_data);
        return view;
    }
}
