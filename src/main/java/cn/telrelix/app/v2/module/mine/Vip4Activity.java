/*
 * Shows the VIP recharge screen: a main list of privilege sections, a header view, and a bottom
 * list of recharge tiers. requestData asks PayPresenter for the "vip" catalogue and builds the
 * privilege sections locally. The presenter answers through handleMessage, where message.what
 * picks the step. The chosen tier is kept in mRechargeInfo, set by default from the catalogue and
 * changed by taps on the bottom list. The pay button or the header's recharge callback then
 * requests pay settings, which open a PayDialog whose choice starts the recharge for userId. A
 * RechargeSuccessEvent rereads the stored user to switch the button between first payment and
 * renewal.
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
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.databinding.ActVipThreeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.JSectionEntity;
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
import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.view.adapter.LinearLayoutColorDivider;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class Vip4Activity extends BaseListActivity<JSectionEntity, ActVipThreeBinding> implements View.OnClickListener, IView {
    private VipHeaderView headerView;
    private VipFourAdapter vipAdapter;// vip4
    private VipFourBottomAdapter bottomAdapter;// vip4
    /**
     * Tiers taken from each catalogue message, up to but not including the weekly card; sorted by
     * RechargeInfo's natural order before being copied into the bottom list.
     */
    private List<RechargeInfo> allRechargeInfos;// 所有的vip等级信息
    /**
     * Backing list of bottomAdapter; it is changed in place, so the adapter is notified after each
     * change.
     */
    private List<RechargeInfo> bottomRechargeList;
    private List<JSectionEntity> privilegeSections;// 特权list
    private PayPresenter mPayPresenter;
    String userId;
    String eventId;
    private int mType; // mType充值方式(1:直接充值，2：续费充值)
    private PayDialog mPayDialog;// 支付方式dialog

    /**
     * Snapshot of the stored user, read in initData and again on each RechargeSuccessEvent; case 5
     * of handleMessage compares against its viplevel.
     */
    private UserInfo mUserInfo;
    /**
     * Defaults to the annual card from the catalogue and is replaced by a bottom-list tap; while
     * null, both pay entry points only show a toast.
     */
    private RechargeInfo mRechargeInfo; // 充值等级信息

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three columns for the main list.
        return LayoutManagerUtil.createVerticalGridLayoutManager(this, 3);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bottomRechargeList = new ArrayList<>();
        // eventId is handed over once here, so the presenter gets whatever the field holds at this
        // point; bindUntilEvent(DESTROY) ends the presenter's streams when the activity is
        // destroyed.
        mPayPresenter = new PayPresenter(this, this, this.bindUntilEvent(ActivityEvent.DESTROY), this, eventId);
        getBinding().titleBar.titleText.setText(R.string.vip_recharge);
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().titleBar.rightText.setVisibility(View.VISIBLE);
        getBinding().titleBar.rightText.setText("等级说明");
        getBinding().titleBar.rightText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        // Opens WebActivity with the level description URL from the cached app settings; if no
        // settings are cached, the tap does nothing.
        getBinding().titleBar.rightText.setOnClickListener(v -> {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean != null) {
                Intent intent = new Intent(Vip4Activity.this, WebActivity.class);
                intent.putExtra("title", "等级说明");
                intent.putExtra("url", appSettingBean.getUserLeveldescription());
                startActivity(intent);
            }
        });

        mUserInfo = UserUtil.getInstance().getUserInfo();
        // 已经是VIP时，充值button显示为续费充值
        if (mUserInfo != null && mUserInfo.viplevel > 0) {
            // The point level is only requested for VIP users; its reply arrives as message 5,
            // which reads mUserInfo, known to be non-null on this branch.
            mPayPresenter.loadUserPointLevel();
            mType = 2;
            getBinding().tvPay.setText(R.string.recharge_two);
            RoundTextView rtTv = getBinding().tvPay;
            getBinding().tvPay.setTextColor(ContextCompat.getColor(this, R.color.color_FDD226));
            rtTv.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            // Both branches use the same colours; only the text and mType differ.
            getBinding().tvPay.setText(R.string.pay_immediately);

            RoundTextView rtTv = getBinding().tvPay;
            getBinding().tvPay.setTextColor(ContextCompat.getColor(this, R.color.color_FDD226));
            rtTv.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
            mType = 1;
        }
        allRechargeInfos = new ArrayList<>();

        bottomAdapter = new VipFourBottomAdapter(bottomRechargeList);
        getBinding().recyclerViewVip.addItemDecoration(new LinearLayoutColorDivider(this, R.color.transparency, R.dimen.space_15, RecyclerView.VERTICAL));
        getBinding().recyclerViewVip.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(this));
        getBinding().recyclerViewVip.setAdapter(bottomAdapter);

        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped tier is read from the view's tag rather than from position, so each
                // row must carry its RechargeInfo as tag; matching by id clears every other
                // isSelect flag.
                RechargeInfo rechargeInfo = (RechargeInfo) view.getTag();
                for (RechargeInfo info : bottomRechargeList) {
                    if (info.id == rechargeInfo.id) {
                        info.isSelect = true;
                    } else {
                        info.isSelect = false;
                    }
                }
                // Full refresh, because any row's selection may have changed.
                adapter.notifyDataSetChanged();
                mRechargeInfo = rechargeInfo;
            }
        });

        loadData(false);
        CommonUtil.getInstance().enterStatisticsPage("进入VIP充值页面", "rechargePage");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_vip_three;
    }

    @Subscribe
    public void RechargeSuccess(RechargeSuccessEvent rechargeSuccessEvent) {
        // Unlike initData, this only changes the button text and mType, keeping the colours
        // already set.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // 充值成功后，已经是VIP则改变充值button为续费充值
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
        // Pay taps go through a throttled click to onClick, damping repeated taps before
        // loadPaySettings is called.
        RxViewUtil.throttleClick(getBinding().tvPay, this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // mList is the base class's list; the adapter is also kept in vipAdapter.
        vipAdapter = new VipFourAdapter(mList);
        return vipAdapter;
    }

    @Override
    protected void requestData(boolean isClearList) {
        // isClearList is not used here; each call reloads the catalogue and rebuilds the privilege
        // sections as a new list.
        mPayPresenter.loadCatalogs("vip");
        loadPrivileges();
    }

    @Override
    protected View getHeaderView() {
        // headerView is read later in handleMessage cases 0 and 5, so those replies rely on this
        // having run. Its recharge callback follows the same rule as the pay button.
        headerView = new VipHeaderView(this);
        headerView.setOnRechargeLister(new VipHeaderView.OnRechargeLister() {
            @Override
            public void onRecharge() {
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
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 0:
                // Example: a catalogue of monthly, annual, weekly and trial cards leaves monthly
                // unselected, selects the annual card and makes it mRechargeInfo, then stops at
                // the weekly card, so the trial card is never added.
                List<RechargeInfo> rechargeInfos = (List<RechargeInfo>) message.obj;
                for (RechargeInfo rechargeInfo : rechargeInfos) {
                    // 遇到周卡时停止读取后面的等级
                    if (rechargeInfo.name.equals("会员周卡")) {
                        break;
                    }
                    if (TextUtils.equals(rechargeInfo.name, "会员年卡")) {
                        rechargeInfo.isSelect = true;
                        mRechargeInfo = rechargeInfo;
                    } else {
                        rechargeInfo.isSelect = false;
                    }
                    allRechargeInfos.add(rechargeInfo);
                }
                headerView.setListData(allRechargeInfos);
                // Sorting comes after the header has been handed this same list object and before
                // the entries are copied into bottomRechargeList, so the bottom list shows the
                // sorted order.
                Collections.sort(allRechargeInfos);
                updateBottomList(allRechargeInfos);
                break;
            case 2:
                // Case 2: the pay settings for the tier chosen in onClick or the header callback.
                PaySetInfo paySetInfo = (PaySetInfo) message.obj;
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                // The single dialog instance is reused; if it is still attached, it is dismissed
                // before new arguments are set and it is shown again.
                if (mPayDialog.isAdded() || mPayDialog.isVisible() || mPayDialog.isRemoving()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(getSupportFragmentManager(), "payDialog");
                // Type 1 means WeChat Pay and any other value Alipay; mRechargeInfo is read at tap
                // time, and the matching pay-channel setting from paySetInfo is passed along.
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int type) {
                        if (type == 1) { // 微信充值
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else { // 支付宝充值
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });
                break;
            case 4:
                // Case 4 is a finished recharge: the dialog is closed if one was ever created, and
                // a MineRefreshEventBean is posted on the bus for its subscribers.
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                BusFactory.getBus().post(new MineRefreshEventBean());
                break;
            case 5:
                // Each grade entry whose viplevel equals the user's is passed to the header; with
                // several matches, the last one is shown.
                List<IntegralGradeModle> lIntegralModle = (List<IntegralGradeModle>) message.obj;
                for (IntegralGradeModle gmodle : lIntegralModle) {
                    if (mUserInfo.viplevel == gmodle.getViplevel()) {
                        headerView.setGradData(gmodle);
                    }
                }
                break;
            case 1:
                // Case 1 passes null, so updateBottomList can only clear the bottom list, when
                // isClearList is set, and then returns.
                updateBottomList(null);
                break;

        }
    }


    @Override
    public void showMessage(int redId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, because this listener serves both the back button and the pay
        // button.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_pay: // 充值
                if (mRechargeInfo != null) {
                    mPayPresenter.loadPaySettings(mRechargeInfo.id);
                } else {
                    ToolsHelper.showToast("请选择要充值的等级");
                }

                break;
        }
    }

    /**
     * Builds two headed groups of three fixed privileges each. The first group uses one colour and
     * the second another. All eight entries, headers included, go to onDataSuccess.
     */
    public void loadPrivileges() {

        privilegeSections = new ArrayList<>();

        MemberPrivilegeInfo mp1 = new MemberPrivilegeInfo();
        mp1.res = R.drawable.icon_vip4_1;
        mp1.title = "VIP标识";
        mp1.content = "彰显尊贵\n身份";
        mp1.color = R.color.color_F55C79;

        MemberPrivilegeInfo mp2 = new MemberPrivilegeInfo();
        mp2.res = R.drawable.icon_vip4_2;
        mp2.title = "免费语音";
        mp2.content = "优选女用户语音\n免费通话";
        mp2.color = R.color.color_F55C79;

        MemberPrivilegeInfo mp3 = new MemberPrivilegeInfo();
        mp3.res = R.drawable.icon_vip4_3;
        mp3.title = "免费视频";
        mp3.content = "优选女用户视频\n免费通话";
        mp3.color = R.color.color_F55C79;

        MemberPrivilegeInfo mp4 = new MemberPrivilegeInfo();
        mp4.res = R.drawable.icon_vip4_4;
        mp4.title = "赠送金币";
        mp4.content = "定期赠送\n金币";
        mp4.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo mp5 = new MemberPrivilegeInfo();
        mp5.res = R.drawable.icon_vip4_5;
        mp5.title = "专属客服";
        mp5.content = "专享客服\n7*24小时服务";
        mp5.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo mp6 = new MemberPrivilegeInfo();
        mp6.res = R.drawable.icon_vip4_6;
        mp6.title = "高级搜索";
        mp6.content = "精确搜索心仪\n女神";
        mp6.color = R.color.color_FFEDBC;


        // The true flag marks a section header carrying a title; the entries built from
        // MemberPrivilegeInfo are its items.
        JSectionEntity sectionEntity = new JSectionEntity(true, "三大权益");
        JSectionEntity sectionEntity1 = new JSectionEntity(true, "三大服务");
        privilegeSections.add(sectionEntity);
        privilegeSections.add(new JSectionEntity(mp1));
        privilegeSections.add(new JSectionEntity(mp2));
        privilegeSections.add(new JSectionEntity(mp3));
        privilegeSections.add(sectionEntity1);
        privilegeSections.add(new JSectionEntity(mp4));
        privilegeSections.add(new JSectionEntity(mp5));
        privilegeSections.add(new JSectionEntity(mp6));

        onDataSuccess(privilegeSections);
    }


    /**
     * update底部等级list数据
     *
     * @param RechargeInfos
     */
    private void updateBottomList(List<RechargeInfo> RechargeInfos) {
        // Returns early if it runs before initData has created the adapter.
        if (bottomAdapter == null || getBinding().recyclerViewVip == null)
            return;

        // isClearList belongs to the base class; when set, existing tiers are dropped before new
        // ones are appended.
        if (isClearList) {
            bottomRechargeList.clear();
            bottomAdapter.notifyDataSetChanged();
        }
        int size;
        // Null or empty input stops here, after any clearing above.
        if (RechargeInfos == null || RechargeInfos.size() <= 0) return;

        size = bottomRechargeList.size();
        bottomRechargeList.addAll(RechargeInfos);
        // The insert position counts the adapter's header rows. For example, with 1 header and 4
        // existing tiers, 3 new tiers are announced at positions 5 to 7.
        bottomAdapter.notifyItemRangeInserted(size + bottomAdapter.getHeaderLayoutCount(), RechargeInfos.size());
    }
}
