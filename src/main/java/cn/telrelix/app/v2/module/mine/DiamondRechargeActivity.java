/*
 * Shows the coin recharge packages as a list and takes the user from picking one to paying for it.
 * requestData asks PayPresenter for the "coin" catalog and asks LangService for the balance. The
 * presenter answers through handleMessage, which filters and sorts the list, opens PayDialog with
 * pay settings after an item tap, and closes it again. The tapped package is kept in mRechargeInfo
 * and read again when a pay method is chosen. EventBus events refresh the shown balance or replace
 * the selection. When the app settings carry a recharge URL, the page opens that web page instead.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActDiamondRechargeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.RechargeFailEvent;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.PayDialog;
import cn.telrelix.app.v2.view.dialog.VipHintReChargeDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.DoubleClick;
import com.belraren.common.utils.UiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 钻石充值页面
 */
@Route(path = RoutConstants.Activity.DIAMOND_RECHARGE_ACTIVITY)
public class DiamondRechargeActivity extends BaseListActivity<RechargeInfo, ActDiamondRechargeBinding> implements View.OnClickListener, IView {
    /**
     * Filled from the intent extra of the same name before initData runs; it is sent with every
     * recharge order and forwarded to the web recharge page.
     */
    String userId;

    String eventId;

    LangService mLangService;

    /**
     * Created in initData; requestData and the item click both call it, so they rely on initData
     * having run first.
     */
    private PayPresenter mPayPresenter;

    private DiamondRechargeAdapter rechargeAdapter;
    private ImageView newBagView;
    /**
     * Bound in getHeaderView; the balance callbacks and RechargeSuccess write to it, so the header
     * must exist before a balance arrives.
     */
    private TextView coinText;

    private UserInfo mUserInfo;
    /**
     * The package a pay order is created for, set by an item tap or by a RechargeInfo event;
     * onPayClick reads its id.
     */
    private RechargeInfo mRechargeInfo;
    private RechargeInfo bigGiftInfo;

    private PayDialog mPayDialog;
    private VipHintReChargeDialog vipHintDialog;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_diamond_recharge;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Keeps the adapter in rechargeAdapter as well as returning it, because initData sets the
        // item click listener on that field.
        return rechargeAdapter = new DiamondRechargeAdapter(mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //如果url_recharge不为空，直接启动充值网页地址
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // A non-empty url_recharge sends the user to the web recharge page with userId, and the
        // native page closes.
        if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getUrl_recharge())) {
            ARouter.getInstance().build("/activity/WebActivity")
                    .withString("title", "充值中心")
                    .withString("url", appSettingBean.getUrl_recharge())
                    .withString("userId", userId)
                    .navigation();
            // finish only schedules the close, so the rest of initData still runs: the presenter,
            // listener and first load are still set up.
            finish();
        }
        getBinding().titleBar.titleText.setText(R.string.diamond_recharge);
        // The activity is passed as both context and IView, so presenter results come back through
        // handleMessage; the request stream is bound to end at DESTROY.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY), this,eventId);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a repeat tap that arrives too quickly, so a double tap does not request
                // pay settings twice.
                if (DoubleClick.isFastClick()) return;
                // The tag is the RechargeInfo that DiamondRechargeAdapter stored on the item view
                // while binding.
                RechargeInfo rechargeInfo = (RechargeInfo) view.getTag();
                // Selection is matched by price, not by identity: with prices 6, 30 and 30,
                // tapping either 30 package marks both 30 entries selected.
                for (RechargeInfo info : mList) {
                    if (rechargeInfo.price == info.price) info.isSelect = true;
                    else info.isSelect = false;
                }
                adapter.replaceData(mList);
                mRechargeInfo = rechargeInfo;
                // The pay settings answer comes back as message 2 in handleMessage, which opens
                // the pay dialog for mRechargeInfo.
                mPayPresenter.loadPaySettings(mRechargeInfo.id);
            }
        });
        // Starts the first load through the list base class, which leads to requestData.
        loadData(false);
        TextUtils.isEmpty(eventId);
        CommonUtil.getInstance().enterStatisticsPage("进入金币充值页面", "rechargePage");
        // Shows the service phone from the app settings in the page's own text view, using the
        // recharge_service format string.
        if (appSettingBean != null) getBinding().tvServicePhone.setText(String.format(mContext.getString(R.string.recharge_service), appSettingBean.getServicePhone()));
    }

    @Override
    protected void requestData(boolean showProgress) {
        // The catalog answer arrives later as message 0 (list) or 1 (failure) in handleMessage.
        mPayPresenter.loadCatalogs("coin");
        loadBalance();
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().tvPrice.setOnClickListener(this);
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads only the balance; the package list stays as it was.
                loadBalance();
            }
        });
    }

    private void loadBalance() {
        mLangService.userBalance()
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The response is cast to UserBalanceInfo; any other response type throws
                        // here.
                        showBalance((UserBalanceInfo) o);
                    }

                    public void showBalance(UserBalanceInfo userBalanceInfo) {
                        coinText.setText(String.valueOf(userBalanceInfo.canUserCoin));
                        // Caches the balance in CallUtil, which is where RechargeSuccess reads it
                        // from later.
                        CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                        getBinding().smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh spinner is stopped on error as well, or it would keep
                        // spinning after a failed request.
                        getBinding().smartRefreshLayout.finishRefresh();
                    }
                });
    }


    @Override
    protected View getFooterView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.foot_diamound_rcycler, null);
        TextView mTvServicePhone = inflate.findViewById(R.id.tv_service_phone);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null) {
            mTvServicePhone.setText(String.format(mContext.getString(R.string.recharge_service), appSettingBean.getServicePhone()));
        }
        // Fixes the footer at full width and 87dp high.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.dip2px(87)));
        return inflate;
    }

    @Override
    protected View getHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.header_diamound_rcycler, null);
        newBagView = header.findViewById(R.id.iv_new_bag);
        coinText = header.findViewById(R.id.tv_coin);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // The new-user bag icon starts hidden; message 0 only stores the bag package in its tag
        // and never shows it.
        newBagView.setVisibility(View.GONE);
        return header;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
        }
    }

    @Subscribe
    public void RechargeSuccess(RechargeSuccessEvent rechargeSuccessEvent) {
        // Uses the balance last cached in CallUtil rather than asking the server again.
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        coinText.setText(String.valueOf(userBalanceInfo.canUserCoin));
    }

    @Subscribe
    public void setRechargeInfo(RechargeInfo rechargeInfo) {
        mRechargeInfo = rechargeInfo;
    }

    @Subscribe
    public void setRechargeInfo(RechargeFailEvent rechargeFailEvent) {
    }

    @Override
    public void showMessage(int stringId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Message codes come from PayPresenter: 0 is the package list, 1 a failed list load, 2 pay
        // settings for the tapped package, 4 closes the pay dialog.
        switch (message.what) {
            case 0://加载充值项列表
                // This local list shadows the mList field; it is the list handed to onDataSuccess
                // below.
                List<RechargeInfo> mList = (List<RechargeInfo>) message.obj;
                // Removal goes through the iterator so the list can shrink while it is walked
                // without a ConcurrentModificationException.
                for (Iterator<RechargeInfo> iterator = mList.iterator(); iterator.hasNext(); ) {
                    RechargeInfo rechargeInfo = iterator.next();
                    //移除大礼包
                    if (!TextUtils.isEmpty(rechargeInfo.name) && rechargeInfo.name.contains("大礼包")) {
                        bigGiftInfo = rechargeInfo;
                        if (newBagView != null)
                            newBagView.setTag(rechargeInfo);
                        iterator.remove();
                    }
                }
                // Orders the packages by RechargeInfo's natural ordering.
                Collections.sort(mList);
                onDataSuccess(mList);
                break;
            case 1:
                // A null list reports the failed load to the list base class.
                onDataSuccess(null);
                break;
            case 2:
                PaySetInfo paySetInfo1 = (PaySetInfo) message.obj;
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                // A dialog left from an earlier tap is dismissed first, so the one instance can be
                // shown again with new arguments.
                if (mPayDialog.isAdded() || mPayDialog.isVisible() || mPayDialog.isRemoving()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle args = new Bundle();
                args.putParcelable("rechargeInfo", mRechargeInfo);
                args.putParcelable("paySetInfo", paySetInfo1);
                mPayDialog.setArguments(args);
                mPayDialog.show(getSupportFragmentManager(), "payDialog");
                // The listener is set again on each message 2, so its callback uses this message's
                // pay settings.
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int payType) {
                        // Pay type 1 orders through WXPAY with the wxpay settings; any other value
                        // uses ALIPAY with the alipay settings.
                        if (payType == 1) {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo1.wxpay);
                        } else {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo1.alipay);
                        }

                    }
                });
                break;
            case 4:
                // Does nothing if the dialog has never been created.
                if (mPayDialog != null) mPayDialog.dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
