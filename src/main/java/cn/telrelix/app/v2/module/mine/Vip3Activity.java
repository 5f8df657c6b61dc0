/*
 * Shows the VIP purchase screen: a fixed grid of privilege tiles as the base list, a header view,
 * and a separate list of recharge options loaded through PayPresenter. initData builds the
 * presenter, picks first-purchase or renewal mode from the cached user's viplevel, wires the
 * option list and calls loadData. requestData asks the presenter for the "vip" catalog and builds
 * the privilege tiles. The presenter answers through handleMessage, keyed by msg.what.
 * mRechargeInfo holds the chosen option, and it is shared by the header button, the pay button,
 * the item click handler and the pay dialog callback.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.databinding.ActVipThreeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for buying or renewing VIP. The privilege grid is the base list (three columns), and the
 * recharge options sit in a separate vertical list, recyclerViewVip.
 */
public class Vip3Activity extends BaseListActivity<MemberPrivilegeInfo, ActVipThreeBinding> implements View.OnClickListener, IView {

    /**
     * Logged-in user read from UserUtil, read again in initData and after each
     * RechargeSuccessEvent; case 5 of handleMessage matches level data against its viplevel.
     */
    private UserInfo mUserInfo;
    // Filled from the intent extras by Vip3Activity$$ARouter$$Autowired
    String userId;
    String eventId;
    /**
     * Created in getHeaderView; its recharge button uses the same selected option as tv_pay, and
     * it receives the catalog list and the matching level entry.
     */
    private VipHeaderView headerView;
    private VipFooterAdapter footerAdapter;
    private VipThreeAdapter rechargeAdapter;
    /**
     * Backing list of rechargeAdapter; refreshRechargeList changes it in place and then notifies
     * the adapter.
     */
    private List<RechargeInfo> rechargeItems;
    private PayDialog mPayDialog;
    /**
     * Items from case 0 are only appended, never cleared, so each catalog response adds to this
     * list.
     */
    private List<RechargeInfo> allRechargeList;
    private List<MemberPrivilegeInfo> privilegeList;
    /**
     * Option to pay for; null until the catalog preselects an item or the user taps one, and both
     * pay buttons show a toast while it is null.
     */
    private RechargeInfo mRechargeInfo;
    /**
     * 1 when the user has no VIP level, 2 when viplevel is above zero.
     */
    private int mType;
    private PayPresenter mPayPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.act_vip_three;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three columns, so the nine privilege tiles fill three rows.
        return LayoutManagerUtil.createVerticalGridLayoutManager(this, 3);
    }

    @Override
    protected boolean isDark() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rechargeItems = new ArrayList();
        // eventId has to be set before this line, because it is handed to the presenter only here.
        // bindUntilEvent(DESTROY) supplies a transformer that ends at this activity's destruction.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY), this, eventId);

        getBinding().titleBar.titleText.setText(R.string.vip_recharge);
        getBinding().titleBar.back.setOnClickListener(this);

        getBinding().titleBar.rightText.setVisibility(View.VISIBLE);
        getBinding().titleBar.rightText.setText("等级说明");
        getBinding().titleBar.rightText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        // Opens WebActivity with the level description URL from app settings; if the settings are
        // not loaded yet, the tap does nothing.
        getBinding().titleBar.rightText.setOnClickListener(v -> {

            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean != null) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "等级说明");
                intent.putExtra("url", appSettingBean.getUserLeveldescription());
                startActivity(intent);
            }

        });
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // A viplevel above zero means renewal: request level data, which comes back in case 5, and
        // relabel the pay button. A null user or level 0 counts as a first purchase.
        if (mUserInfo != null && mUserInfo.viplevel > 0) {
            mPayPresenter.loadUserPointLevel();
            mType = 2;
            getBinding().tvPay.setText(R.string.recharge_two);
        } else {
            getBinding().tvPay.setText(R.string.pay_immediately);
            mType = 1;
        }
        allRechargeList = new ArrayList();

        // The adapter is built over rechargeItems, so later changes must go through that same
        // list.
        rechargeAdapter = new VipThreeAdapter(rechargeItems);

        getBinding().recyclerViewVip.addItemDecoration(new LinearLayoutColorDivider(this, R.color.transparency, R.dimen.space_15, 1));
        getBinding().recyclerViewVip.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(this));
        getBinding().recyclerViewVip.setAdapter(rechargeAdapter);

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the option from the clicked view's tag, not from position, so the adapter
                // must set that tag. Only the item whose id equals the tapped one is marked
                // selected: tapping id 3 among ids 1, 2, 3 leaves only the third selected. Then
                // every row is redrawn.
                RechargeInfo rechargeInfo = (RechargeInfo) view.getTag();
                for (RechargeInfo info : rechargeItems) {
                    if (info.id == (rechargeInfo.id)) {
                        info.isSelect = true;
                    } else {
                        info.isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
                mRechargeInfo = rechargeInfo;
            }
        });

        // First load, not a refresh.
        loadData(false);

        CommonUtil.getInstance().enterStatisticsPage("进入VIP充值页面", "rechargePage");
    }

    /**
     * EventBus handler run after a recharge succeeds. It repeats the initData check so that a
     * first purchase switches the screen into renewal mode.
     */
    @Subscribe
    public void RechargeSuccess(RechargeSuccessEvent event) {

        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo != null && mUserInfo.viplevel > 0) {
            mPayPresenter.loadUserPointLevel();
            mType = 2;
            getBinding().tvPay.setText(R.string.recharge_two);
        } else {
            getBinding().tvPay.setText(R.string.pay_immediately);
            mType = 1;
        }

    }

    @Override
    public void setListener() {
        super.setListener();

        getBinding().titleBar.back.setOnClickListener(this);
        // Pay clicks reach onClick through RxViewUtil.throttleClick rather than a plain listener.
        RxViewUtil.throttleClick(getBinding().tvPay, this);

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The base list shows the privilege tiles through VipFooterAdapter over the base class's
        // mList.
        footerAdapter = new VipFooterAdapter(mList);
        return footerAdapter;
    }

    @Override
    protected void requestData(boolean isRefresh) {

        // Both sources reload on every request. The catalog arrives later in handleMessage case 0,
        // while the privileges are built locally and delivered at once.
        mPayPresenter.loadCatalogs("vip");
        loadPrivileges();
    }

    @Override
    protected View getHeaderView() {
        // A new header is created on each call, and the field keeps the latest one for
        // handleMessage to update.
        headerView = new VipHeaderView(this);
        headerView.setOnRechargeLister(new VipHeaderView.OnRechargeLister() {
            @Override
            public void onRecharge() {
                // Same guard as tv_pay: pay settings are requested only once an option is
                // selected.
                if (mRechargeInfo != null) {
                    mPayPresenter.loadPaySettings(mRechargeInfo.id);
                } else {
                    ToolsHelper.showToast("请选择要充值的等级");
                }
            }
        });
        return headerView;
    }


    @Override
    public void handleMessage(MVPMessage msg) {
        // Codes from PayPresenter: 0 catalog list, 1 refresh with no items, 2 pay settings, 4
        // close the pay dialog, 5 level list.
        switch (msg.what) {
            case 0: {// 会员
                List<RechargeInfo> rechargeInfos = (List<RechargeInfo>) msg.obj;

                // Items are copied in response order until the first one named 会员周卡, which ends
                // the loop and leaves out it and everything after it. The item named 会员年卡 becomes
                // selected and current. For the response [A, 会员年卡, 会员周卡, B], only A and 会员年卡 are
                // kept.
                for (RechargeInfo info : rechargeInfos) {

                    if (info.name.equals("会员周卡")) {
                        break;
                    }
                    if (TextUtils.equals(info.name, "会员年卡")) {
                        info.isSelect = true;
                        mRechargeInfo = info;
                    } else {
                        info.isSelect = false;
                    }
                    allRechargeList.add(info);
                }


                // The header gets allRechargeList before Collections.sort orders it by
                // RechargeInfo's natural ordering; the option list is then filled from the sorted
                // items.
                headerView.setListData(allRechargeList);
                Collections.sort(allRechargeList);
                refreshRechargeList(allRechargeList);
            }
            break;
            case 1:
                // Null adds no items; rows are removed only if isClearList is set.
                refreshRechargeList(null);
                break;
            case 2://支付设置信息
                PaySetInfo paySetInfo = (PaySetInfo) msg.obj;
                // One PayDialog is reused. If it is still attached, showing or being removed, it
                // is dismissed first, and then it is shown again with new arguments.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                if (mPayDialog.isAdded() || mPayDialog.isVisible() || mPayDialog.isRemoving()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                // The selected option and the pay settings reach the dialog as Parcelable
                // arguments.
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(getSupportFragmentManager(), "payDialog");
                // Type 1 pays with WXPAY and the settings' wxpay value; any other type pays with
                // ALIPAY and alipay. Both use the injected userId and whichever option is selected
                // when the callback runs.
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int type) {// 1 微信，其他 支付宝
                        if (type == 1) {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });

                break;
            case 4:
                // Dismisses only if a dialog has been created.
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                break;

            case 5:
                List<IntegralGradeModle> levelboard = (List<IntegralGradeModle>) msg.obj;
                // Shows in the header the level entry whose viplevel equals the user's; if several
                // match, the last one wins.
                for (IntegralGradeModle integralGradeModle : levelboard) {
                    if (mUserInfo.viplevel == integralGradeModle.getViplevel()) {
                        headerView.setGradData(integralGradeModle);
                    }
                }
                break;
        }
    }

    @Override
    public void showMessage(int i) {

    }

    @Override
    public void showMessage(String s) {

    }


    @Override
    public void onClick(View view) {

        // Handles the back arrow and tv_pay; tv_pay repeats the header button's selection check.
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.tv_pay:
                if (mRechargeInfo != null) {
                    mPayPresenter.loadPaySettings(mRechargeInfo.id);
                } else {
                    ToolsHelper.showToast("请选择要充值的等级");
                }
                break;

        }
    }

    /**
     * 加载权限列表
     *
     */
    public void loadPrivileges() {

        // Builds nine fixed tiles in display order. The first three use color_F55C79 and the other
        // six use color_FFEDBC.
        privilegeList = new ArrayList<>();
        MemberPrivilegeInfo privilegeMsg = new MemberPrivilegeInfo();
        privilegeMsg.res = (R.drawable.icon_vip_gril_key);
        privilegeMsg.title = "女神钥匙";
        privilegeMsg.content = "使用钥匙开锁\n可免费聊天";
        privilegeMsg.color = R.color.color_F55C79;

        MemberPrivilegeInfo privilegeAll = new MemberPrivilegeInfo();
        privilegeAll.res = (R.drawable.icon_vip_key_lock);
        privilegeAll.title = "赠送金币";
        privilegeAll.content = "开通即可领取\n金币";
        privilegeAll.color = R.color.color_F55C79;

        MemberPrivilegeInfo privilegeVideo = new MemberPrivilegeInfo();
        privilegeVideo.res = (R.drawable.icon_vip_message);
        privilegeVideo.title = "解锁视频";
        privilegeVideo.content = "开通即可解锁\n视频通话";
        privilegeVideo.color = R.color.color_F55C79;


        MemberPrivilegeInfo privilegeBg = new MemberPrivilegeInfo();
        privilegeBg.res = (R.drawable.icon_vip_enter_effect);
        privilegeBg.title = "入场特效";
        privilegeBg.content = "聊天室炫酷入\n场特效";
        privilegeBg.color = R.color.color_FFEDBC;


        MemberPrivilegeInfo privilegeExp = new MemberPrivilegeInfo();
        privilegeExp.res = (R.drawable.icon_vip_medal);
        privilegeExp.title = "专属勋章";
        privilegeExp.content = "会员专属身份\n标志";
        privilegeExp.color = R.color.color_FFEDBC;


        MemberPrivilegeInfo privilegeDaily = new MemberPrivilegeInfo();
        privilegeDaily.res = (R.drawable.icon_vip_search);
        privilegeDaily.title = "高级搜索";
        privilegeDaily.content = "精确搜索心仪\n女神";
        privilegeDaily.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo jsSdk = new MemberPrivilegeInfo();
        jsSdk.res = (R.drawable.icon_vip_gift);
        jsSdk.title = "专属礼物";
        jsSdk.content = "会员专属的特\n别礼物";
        jsSdk.color = R.color.color_FFEDBC;


        MemberPrivilegeInfo javaSdk = new MemberPrivilegeInfo();
        javaSdk.res = (R.drawable.icon_vip_service);
        javaSdk.title = "专属客服";
        javaSdk.content = "专享客服，时刻\n为您贴身服务";
        javaSdk.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo androidSdk = new MemberPrivilegeInfo();
        androidSdk.res = (R.drawable.icon_vip_chatroom);
        androidSdk.title = "畅通无阻";
        androidSdk.content = "聊天室爆满也\n能自由进入";
        androidSdk.color = R.color.color_FFEDBC;


        privilegeList.add(privilegeMsg);
        privilegeList.add(privilegeAll);
        privilegeList.add(privilegeVideo);
        privilegeList.add(privilegeBg);
        privilegeList.add(privilegeExp);
        privilegeList.add(privilegeDaily);
        privilegeList.add(jsSdk);
        privilegeList.add(javaSdk);
        privilegeList.add(androidSdk);

        // Passes the locally built tiles to the base class, with no network round trip.
        onDataSuccess(privilegeList);

    }

    private void refreshRechargeList(List<RechargeInfo> items) {
        // Skips the update if the adapter or the list view does not exist yet.
        if (rechargeAdapter == null || getBinding().recyclerViewVip == null) {
            return;
        }
        // isClearList comes from the base class; when it is set, old options are dropped before
        // the new ones are added.
        if (isClearList) {
            rechargeItems.clear();
            rechargeAdapter.notifyDataSetChanged();
        }

        if (items != null && items.size() > 0) {

            // The insert position counts header rows: with one header and 4 existing items, 3 new
            // items are reported as inserted at position 5.
            int pos = rechargeItems.size();
            rechargeItems.addAll(items);

            rechargeAdapter.notifyItemRangeInserted(pos + rechargeAdapter.getHeaderLayoutCount(), items.size());
        }
    }

}
