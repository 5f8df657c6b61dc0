/*
 * Backpack screen that lists bag items in a grid and lets the user convert one into gold beans.
 * requestData fetches the bag and keeps only gamecoin items whose allowed scene is not NONE. It
 * hands them to the base list, caches them in GiftUtil and reloads the balance shown in
 * tvGoldBeans. Tapping a cell opens ChangeGoldBeansDialog with that item, and its submit callback
 * runs convertBagGift. A successful conversion reloads the list and posts a MineRefreshEventBean
 * on the bus.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActAnchorBagBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.dialog.ChangeGoldBeansDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.MINE_ANCHOR_BAG_ACTIVITY)
public class MineAnchorBagActivity extends BaseListActivity<BagGiftInfo, ActAnchorBagBinding> {


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three cells per row.
        return new GridLayoutManager(this, 3);
    }

    /**
     * Assigned in getBaseQuickAdapter, wrapping the base class's mList.
     */
    private MineAnchorBagAdapter adapter;
    /**
     * Created at the end of initData. setListener dereferences it, so it must exist by the time
     * the base class calls setListener.
     */
    private ChangeGoldBeansDialog changeGoldBeansDialog;
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new MineAnchorBagAdapter(mList);
        return adapter;
    }

    // injected by MineAnchorBagActivity$$ARouter$$Autowired
    LangService mLangService;
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().titleBar.titleText.setText(R.string.backpack);
        // 10dp spacing, converted to pixels.
        mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, UiUtil.dip2px(10), true));
        loadData(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that follow the previous one too quickly are ignored.
                if(DoubleClick.isShortFastClick()){
                    return;
                }
                // The item is read from the cell's tag, which MineAnchorBagAdapter.bindItem sets,
                // not from the list by position.
                BagGiftInfo giftInfo= (BagGiftInfo)view.getTag();
                // Runs at tap time, after initData has created the dialog. If the dialog is idle,
                // it receives the item and position and is shown. Otherwise a visible dialog is
                // dismissed, so a tap while it is open closes it.
                if(!changeGoldBeansDialog.isAdded()&&!changeGoldBeansDialog.isVisible()&&!changeGoldBeansDialog.isRemoving()){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("giftInfo",giftInfo);
                    bundle.putInt("position",position);
                    changeGoldBeansDialog.setArguments(bundle);
                    changeGoldBeansDialog.show(getSupportFragmentManager(),"changeGoldBeansDialog");
                }else{
                    if(changeGoldBeansDialog!=null&&changeGoldBeansDialog.isVisible()){
                        changeGoldBeansDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });

        // Records the visit under a display name and the key packsackPage.
        CommonUtil.getInstance().enterStatisticsPage("我的背包页面", "packsackPage");

        changeGoldBeansDialog = new ChangeGoldBeansDialog();

    }

    @Override
    public void setListener() {
        super.setListener();
        // The submitted position is ignored, because the conversion needs only the item.
        changeGoldBeansDialog.setSubmitLister(new ChangeGoldBeansDialog.SubmitLister() {
            @Override
            public void onSubmit(BagGiftInfo bagGiftInfo, int position) {
                convertBagGift(bagGiftInfo);
            }
        });
    }
    /**
     * Converts the whole stack: the item's id is sent as bagid with its full count. A loading view
     * stays up until the reply. On success, the server's message string is toasted, the list is
     * refetched and the bus tells listeners to refresh. On error, the base subscriber runs before
     * the loading view is hidden.
     */
    public void convertBagGift(BagGiftInfo bagGiftInfo) {
        showLoadingView();
        Map<String, Object> param = new HashMap<>();
        param.put("bagid", bagGiftInfo.id);
        param.put("count", bagGiftInfo.count);
        mLangService.postMyBagToGameCoin(param).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                hideLoadingView();
                MessageToast.show(mContext, s);
                requestData(false);
                BusFactory.getBus().post(new MineRefreshEventBean());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
            }
        });
    }
    @Override
    protected void requestData(boolean isLoad) {

        mLangService.myBag().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> BagGiftInfoList) {
                // Filters in place through the iterator, so removal is legal during the walk. An
                // item is dropped when its allowScene equals NONE's value or its goodsType is not
                // gamecoin. Example: with types gamecoin, gift and gamecoin, where the last has
                // scene NONE, only the first item is kept.
                Iterator<BagGiftInfo> iterator = BagGiftInfoList.iterator();
                while (iterator.hasNext()) {
                    BagGiftInfo BagGiftInfo = iterator.next();
                    GiftInfo giftInfo = BagGiftInfo.goodsInfo;
                    // TextUtils.equals treats one null as unequal, so an item with no allowScene
                    // is dropped here only if NONE's value is also null.
                    if(TextUtils.equals(giftInfo.allowScene,GiftSceneEnum.NONE.getValue())){
                        iterator.remove();
                        continue;
                    }
                    if (TextUtils.equals(giftInfo.goodsType,"gamecoin")) {
                    } else {
                        // 将满足条件的元素删除
                        iterator.remove();
                    }
                }
                // The filtered list goes to the base list first, and then the same list object is
                // cached in GiftUtil.
                onDataSuccess(BagGiftInfoList);
                //保存所有的礼物数据
                BagGiftOutInfo giftInfo = new BagGiftOutInfo();
                giftInfo.bagGiftInfoList = BagGiftInfoList;
                GiftUtil.getInstance().setBagGiftInfoList(giftInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the base list receives null instead of a list.
                onDataSuccess(null);
            }
        });

        // Called right after the bag request is subscribed, not in its callback, so every refresh
        // reloads the balance too.
        loadUserBalance();

    }

    private void loadUserBalance() {
        // Unlike the bag requests, this subscription has no bindUntilEvent, so it is not tied to
        // the DESTROY event.
        mLangService.userBalance()
                .subscribe(new HttpSubscriber<UserBalanceInfo>() {
                    @Override
                    public void onNext(UserBalanceInfo userBalanceInfo) {
                        showUserBalance(userBalanceInfo);
                    }

                    public void showUserBalance(UserBalanceInfo userBalanceInfo) {
                        // Shows gameCoin formatted by StringUtils with 金豆 appended, then saves the
                        // balance through CallUtil.
                        getBinding().tvGoldBeans.setText(StringUtils.setNumberFormat(userBalanceInfo.gameCoin) + "金豆");
                        CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                    }
                });
    }


    @Override
    protected View getEmptyView() {
        // Full-size placeholder with an image and the no_data text, used when the list has no
        // items.
        ListEmptyView listEmptyView = new ListEmptyView(this);
        listEmptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        listEmptyView.setImage(R.drawable.icon_empty_dynamic);
        listEmptyView.setBigText(R.string.no_data);
        return listEmptyView;
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_anchor_bag;
    }

    @Override
    protected boolean isDark() {
        return true;
    }


    @Override
    public void finish() {
        // Result code 100 with an empty Intent is set before finishing, and onDestroy sets it
        // again.
        setResult(100, new Intent());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(100, new Intent());
    }
}
