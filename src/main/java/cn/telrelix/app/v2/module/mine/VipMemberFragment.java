/*
 * Shows the membership purchase page: a header of selectable recharge tiers above a three-column
 * grid of fixed privilege cards, plus a pay button. initData filters and sorts the routed tiers
 * into the header, preselects the yearly card and triggers the privilege load through requestData
 * and loadPrivileges. A pay click asks PayPresenter for payment settings for the chosen tier.
 * PayPresenter answers through handleMessage: code 2 opens PayDialog, whose callback creates the
 * recharge over WeChat or Alipay, and code 4 closes the dialog and posts a refresh event.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.databinding.FragmentMonthMealBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会员等级模块
 */
public class VipMemberFragment extends BaseListFragment<MemberPrivilegeInfo, FragmentMonthMealBinding> implements View.OnClickListener, IView {

    /**
     * The four annotated fields are filled by the ARouter injector from the fragment arguments;
     * rechargeInfoList stays null when no list was passed.
     */
    @Autowired
    ArrayList<RechargeInfo> rechargeInfoList;
    @Autowired
    String userId;
    @Autowired
    String eventId;

    //是否是魅力值充值 添加参数标识
    @Autowired
    boolean isColor;

    //支付相关请求
    private PayPresenter mPayPresenter;
    //支付页面
    private PayDialog mPayDialog;
    //选择后的充值等级 传递给支付页面的数据
    private RechargeInfo mRechargeInfo;

    /**
     * Created in getHeaderView and used by initData to show the tiers, report selections and set
     * the text colour.
     */
    private VipHeaderFiveView headerView;

    private VipFooterAdapter footerAdapter;

    /**
     * Tiers kept after filtering in initData, in sorted order, as handed to the header.
     */
    private List<RechargeInfo> sortedRechargeList;
    private List<MemberPrivilegeInfo> memberPrivileges;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three cards per row, so the eight privileges fill rows of 3, 3 and 2.
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 3);
    }

    @Override
    public void updateData() {

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Wraps the base class's mList, which onDataSuccess fills with the privilege cards.
        footerAdapter = new VipFooterAdapter(mList);
        return footerAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The request stream is bound to the DESTROY event, so pending payment calls stop when the
        // fragment is destroyed.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY), getActivity(), eventId);
        sortedRechargeList = new ArrayList<>();
        //加载会员权限
        loadData(false);
        // 排序Recharge
        if (rechargeInfoList != null) {
            // Skips the weekly card and any name without "会员", and preselects the yearly card. For
            // example, 会员周卡, 会员月卡, 会员年卡 and 金币包 keep only the monthly and yearly cards, with the
            // yearly one selected. The loop variable hides the field, hence this.mRechargeInfo.
            // Each name must be non-null, because contains would throw.
            for (RechargeInfo mRechargeInfo : rechargeInfoList) {
                if (TextUtils.equals(mRechargeInfo.name, "会员周卡") || !mRechargeInfo.name.contains("会员")) {
                    //过滤周卡
                    continue;
                }
                if (TextUtils.equals(mRechargeInfo.name, "会员年卡")) {
                    mRechargeInfo.isSelect = true;
                    this.mRechargeInfo = mRechargeInfo;
                }else{
                    mRechargeInfo.isSelect = false;
                }

                sortedRechargeList.add(mRechargeInfo);
            }
            // Order comes from RechargeInfo's own compareTo, since no comparator is given.
            Collections.sort(sortedRechargeList);
            headerView.setDataListVip(sortedRechargeList);

            // Picking another tier replaces mRechargeInfo, so the pay button always uses the
            // latest choice.
            headerView.setOnSelectListener(new VipHeaderFiveView.SelectListener() {
                @Override
                public void onSelect(RechargeInfo info) {
                    mRechargeInfo = info;
                }
            });


        }
        // Pay clicks go through a throttle to onClick, so rapid taps do not start several payment
        // requests.
        RxViewUtil.throttleClick(getBinding().tvPay, this);

        // Read once here and reused by onClick. Any VIP level above 0 shows the renew text, and no
        // user or level 0 shows the pay-now text.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // 充值按钮文字
        if (mUserInfo != null && mUserInfo.viplevel > 0) {
            //已开通vip
            getBinding().tvPay.setText(R.string.recharge_two);
        } else {
            //未开通vip
            getBinding().tvPay.setText(R.string.pay_immediately);
        }

        // Charm-value recharges use dark header text; every other case uses white.
        if(isColor){
            //魅力值用户，变成黑色字
            headerView.setTextShow(ContextCompat.getColor(getContext(), R.color.color_333333));
        }else{
            headerView.setTextShow(ContextCompat.getColor(getContext(), R.color.white));
        }

    }

    @Override
    protected void requestData(boolean isRefreshData) {
        //加载会员权限
        loadPrivileges();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month_meal;
    }

    private UserInfo mUserInfo;

    @Override
    protected View getHeaderView() {
        headerView = new VipHeaderFiveView(getContext());
        return headerView;
    }


    /**
     * 会员权限信息
     */
    public void loadPrivileges() {
        // Rebuilt on every request. List order is grid order: the first three cards share one
        // colour and the last five share another.
        memberPrivileges = new ArrayList<>();
        MemberPrivilegeInfo privilege1 = new MemberPrivilegeInfo();
        privilege1.res = R.drawable.icon_vip_key_lock;
        privilege1.title = "赠送金币";
        privilege1.content = "开通赠送\n金币";
        privilege1.color = R.color.color_F55C79;

        MemberPrivilegeInfo privilege2 = new MemberPrivilegeInfo();
        privilege2.res = R.drawable.icon_vip4_1;
        privilege2.title = "VIP标识";
        privilege2.content = "彰显尊贵\n身份";
        privilege2.color = R.color.color_F55C79;

        MemberPrivilegeInfo privilege5 = new MemberPrivilegeInfo();
        privilege5.res = R.drawable.icon_vip_enter_effect;
        privilege5.title = "入场特效";
        privilege5.content = "聊天室炫酷入\n场特效";
        privilege5.color = R.color.color_F55C79;

        MemberPrivilegeInfo privilege6 = new MemberPrivilegeInfo();
        privilege6.res = R.drawable.icon_vip_medal;
        privilege6.title = "身份铭牌";
        privilege6.content = "用户昵称变为\n红色";
        privilege6.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo privilege7 = new MemberPrivilegeInfo();
        privilege7.res = R.drawable.icon_vip_search;
        privilege7.title = "高级搜索";
        privilege7.content = "精确搜索心仪\n女神";
        privilege7.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo privilege8 = new MemberPrivilegeInfo();
        privilege8.res = R.drawable.icon_vip_gift;
        privilege8.title = "专属礼物";
        privilege8.content = "会员专属的特\n别礼物";
        privilege8.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo privilege9 = new MemberPrivilegeInfo();
        privilege9.res = R.drawable.icon_vip_service;
        privilege9.title = "专属客服";
        privilege9.content = "专享客服，时刻\n为您贴身服务";
        privilege9.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo privilege10 = new MemberPrivilegeInfo();
        privilege10.res = R.drawable.icon_vip_chatroom;
        privilege10.title = "畅通无阻";
        privilege10.content = "聊天室爆满也\n能自由进入";
        privilege10.color = R.color.color_FFEDBC;

        //红色区域
        memberPrivileges.add(privilege1);
        memberPrivileges.add(privilege2);
        memberPrivileges.add(privilege5);
        //白色区域
        memberPrivileges.add(privilege6);
        memberPrivileges.add(privilege7);
        memberPrivileges.add(privilege8);
        memberPrivileges.add(privilege9);
        memberPrivileges.add(privilege10);
        //展示会员权限
        onDataSuccess(memberPrivileges);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    /**
     * Anchors get no response from the pay button. mRechargeInfo is still null when the list had
     * no yearly card and nothing was picked, which leads to the toast.
     */
    @Override
    public void onClick(View v) {
        //立即开通
        if (v.getId() == R.id.tv_pay) {
            //判断是否为主播
            if (mUserInfo != null && mUserInfo.anchor) {
                return;
            }
            if (mRechargeInfo != null) {
                //请求支付渠道数据
                mPayPresenter.loadPaySettings(mRechargeInfo.id);
            } else {
                ToolsHelper.showToast("请选择要充值的等级");
            }

        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Codes 2 and 4 come from PayPresenter; any other code is ignored.
        switch (message.what) {
            //微信/支付宝 支付信息
            case 2:
                PaySetInfo paySetInfo = (PaySetInfo) message.obj;
                // Captured by the dialog callback below, so a later click still uses the settings
                // from this message.
                final PaySetInfo tempPaySetInfo = paySetInfo;
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                // One dialog instance is reused, so a copy that is still attached is dismissed
                // before it gets new arguments and is shown again.
                if (mPayDialog.isAdded() || mPayDialog.isVisible() || mPayDialog.isRemoving() || mPayDialog.isResumed()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle arg = new Bundle();
                arg.putParcelable("rechargeInfo", mRechargeInfo);
                arg.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(arg);
                mPayDialog.show(getChildFragmentManager(), "payDialog");
                // Type 1 pays by WeChat with the wxpay settings, and any other type uses Alipay.
                // The tier id is read from mRechargeInfo at click time.
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int type) {
                        if (type == 1) {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), tempPaySetInfo.wxpay);
                        } else {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), tempPaySetInfo.alipay);
                        }
                    }
                });
                break;
            // After the recharge step this hides the dialog and posts MineRefreshEventBean on the
            // bus so listening screens can reload.
            case 4:
                //影藏支付dialog
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                //刷新UI
                BusFactory.getBus().post(new MineRefreshEventBean());
                break;
        }
    }
}
