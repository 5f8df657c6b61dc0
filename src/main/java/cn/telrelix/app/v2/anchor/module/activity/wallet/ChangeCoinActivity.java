/*
 * Runs the screen that exchanges gold beans (gamecoin) for coins. initData styles the title bar,
 * starts an asynchronous balance request and fills a two-column grid with six fixed exchange
 * packages. A tap on a package's button opens a confirm dialog. Confirming posts the package's
 * bean count to exchangeGamecointocoin, and on success the balance is reloaded and a toast is
 * shown. The list is shared with ChangeCoinAdapter, and the button's view tag carries the package
 * model to the click handler.
 */
package cn.telrelix.app.v2.anchor.module.activity.wallet;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityChangeCoinBinding;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;
import cn.telrelix.app.v2.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.ApplyLinkDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 金币兑换
 *
 */

@Route(path = RoutConstants.Activity.CHANGE_COIN_ACTIVITY)
public class ChangeCoinActivity extends BaseActivity<ActivityChangeCoinBinding> {

    /**
     * Passed to the adapter as its data, so entries added here become the adapter's rows.
     */
    private List<ChangeCoinModel> mList = new ArrayList<>();
    private ChangeCoinAdapter adapter;

    @Autowired
    LangService mLangService;

    @Override
    public void initData(Bundle bundle) {

        getBinding().titleBar.whiteBgHeadBg.setBackgroundColor(getResources().getColor(R.color.transparent));
        Drawable backDrawable = getResources().getDrawable(
                R.drawable.icon_white_back);
        getBinding().titleBar.back
                .setCompoundDrawablesWithIntrinsicBounds(backDrawable, null, null,
                        null);
        getBinding().titleBar.titleText.setText("我的金豆");
        getBinding().titleBar.titleText.setTextColor(Color.WHITE);

        // Asynchronous and independent of the grid setup below, so the balance label may fill in
        // before or after the grid.
        loadBalance();

        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with 8dp spacing; the final true passed to GridSpacingItemDecoration is the
        // include-edge setting.
        getBinding().recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(2, UiUtil.dip2px(8), true));
        adapter = new ChangeCoinAdapter(mList);
        getBinding().recyclerView.setAdapter(adapter);

        // Bean costs 100 to 5000; the adapter shows 0.75 coins per bean, so these convert to 75.0
        // to 3750.0 coins.
        mList.add(new ChangeCoinModel(R.drawable.ic_change_coin_1, 100));
        mList.add(new ChangeCoinModel(R.drawable.ic_change_coin_2, 200));
        mList.add(new ChangeCoinModel(R.drawable.ic_change_coin_3, 500));
        mList.add(new ChangeCoinModel(R.drawable.ic_change_coin_4, 1000));
        mList.add(new ChangeCoinModel(R.drawable.ic_change_coin_5, 2000));
        mList.add(new ChangeCoinModel(R.drawable.ic_change_coin_6, 5000));
        // Needed because the list was filled after setAdapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests only the "gamecoin" balance and reads that key from the returned map; a missing key
     * leaves the label unchanged. The getCanUse string is parsed with Double.parseDouble before
     * formatting.
     */
    private void loadBalance(){

        List<String> types = new ArrayList<>();
        types.add("gamecoin");

        mLangService.getCurrencyBalance(types)
                .subscribe(new HttpSubscriber<HashMap<String, CurrencyBalanceModel>>() {
                    @Override
                    public void onNext(HashMap<String, CurrencyBalanceModel> map) {

                        CurrencyBalanceModel currencyBalanceModel = map.get("gamecoin");
                        if (currencyBalanceModel != null){
                            getBinding().tvGoldBeans.setText(StringUtils.setNumberFormat(Double.parseDouble(currencyBalanceModel.getCanUse())));
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The tag is the row's ChangeCoinModel, set on bt_change by
                // ChangeCoinAdapter.bindItem.
                ChangeCoinModel changeCoinModel = (ChangeCoinModel) view.getTag();

                // The bean count is passed as a string and later sent unchanged to the exchange
                // call.
                showExchangeDialog("确认兑换吗？",  "取消", "确认", String.valueOf(changeCoinModel.getGoldBeans()));
            }
        });

        getBinding().titleBar.back.setOnClickListener(v -> finish());
    }

    /**
     * Builds a new dialog on each call; goldBeans is captured by the listener for the exchange
     * request.
     */
    private void showExchangeDialog(String titlename, String leftText, String rightText, String goldBeans) {
        ApplyLinkDialog mApplyLinkDialog = new ApplyLinkDialog();
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");

        Bundle bundle = new Bundle();
        bundle.putString("titlename", titlename);
        bundle.putString("rightText", rightText);
        bundle.putString("leftText", leftText);
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {

            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();

            }

            @Override
            public void onSure() {

                // The dialog is dismissed right after the request is sent, without waiting for its
                // result; only a successful response reloads the balance and shows the toast.
                mLangService.exchangeGamecointocoin(goldBeans).subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        loadBalance();
                        MessageToast.show(mContext, "兑换成功");
                    }
                });

                mApplyLinkDialog.dismissAllowingStateLoss();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_coin;
    }

    @Override
    protected void setImmersionBar() {
        // The padding above the title bar comes from the layout's view, passed as statusBarView.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .statusBarView(getBinding().view)
                .init();
    }
}
