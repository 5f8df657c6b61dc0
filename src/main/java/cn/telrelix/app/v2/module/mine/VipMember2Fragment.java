/*
 * Lists membership plans in a header and a fixed grid of eight privilege tiles, and drives the
 * purchase flow. VipMember2Fragment$$ARouter$$Autowired fills the route fields (plans, user and
 * event ids, colour flag). initData keeps only the membership plans, preselects the monthly one
 * and passes them to the header, whose selection callback updates mRechargeInfo. A pay tap asks
 * PayPresenter for pay settings. Message 2 opens PayDialog, and the chosen method triggers
 * createRecharge. Message 4 closes the dialog and posts MineRefreshEventBean on the bus.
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
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.VIP_MEMBER2_FRAGMENT)
public class VipMember2Fragment extends BaseListFragment<MemberPrivilegeInfo, FragmentMonthMealBinding>
        implements View.OnClickListener, IView {
    /**
     * Assigned only in getHeaderView; initData dereferences it, so it relies on that method having
     * already run.
     */
    private VipHeader2FiveView headerView;
    private VipFooterAdapter footerAdapter;
    //会员月卡
    private RechargeInfo mRechargeInfo;
    private UserInfo mUserInfo;
    private PayDialog mPayDialog;
    private PayPresenter mPayPresenter;
    /**
     * Filled from route arguments; when it is null, initData skips all plan setup and the header
     * receives no plans.
     */
    ArrayList<RechargeInfo> rechargeInfoList;
    /**
     * Filtered and sorted subset of rechargeInfoList that is handed to the header.
     */
    private List<RechargeInfo> rechargeInfos;

    /**
     * Passed as the buyer in createRecharge.
     */
    String userId;

    /**
     * Passed to the PayPresenter constructor.
     */
    String eventId;
    /**
     * true gives the header dark text (color_333333); false gives white.
     */
    boolean isColor;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three columns, so the eight privilege tiles lay out in rows of 3, 3 and 2.
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 3);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps the base class's mList, so the tiles appear through onDataSuccess
        // rather than through a direct call here.
        footerAdapter = new VipFooterAdapter(mList);
        return footerAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month_meal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // bindUntilEvent(FragmentEvent.DESTROY) ends the presenter's Rx streams when the fragment
        // is destroyed.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY), this.getActivity(), eventId);

        rechargeInfos = new ArrayList<>();
        loadData(false);
        if (rechargeInfoList != null) {
            // A plan is kept only if its name contains "会员" and is not exactly "会员周卡", and only
            // "会员月卡" is marked selected. For example, from 会员周卡, 会员月卡 and a plan without 会员, only
            // 会员月卡 remains, and it is selected. Each name must be non-null, because contains is
            // called on it.
            for (RechargeInfo rechargeInfo : rechargeInfoList) {
                if (!TextUtils.equals(rechargeInfo.name, "会员周卡")) {
                    if (rechargeInfo.name.contains("会员")) {
                        if (TextUtils.equals(rechargeInfo.name, "会员月卡")) {
                            rechargeInfo.isSelect = true;
                            mRechargeInfo = rechargeInfo;
                        } else {
                            rechargeInfo.isSelect = false;
                        }
                        rechargeInfos.add(rechargeInfo);
                    }
                }
            }
            // The order comes from RechargeInfo's own Comparable implementation.
            Collections.sort(rechargeInfos);
            headerView.setDataListVip(rechargeInfos);
            // Keeps the plan to be bought in step with whatever the user picks in the header.
            headerView.setOnSelectListener(new VipHeader2FiveView.SelectListener() {
                @Override
                public void onSelect(RechargeInfo data) {
                    mRechargeInfo = data;
                }
            });
        }

        RxViewUtil.throttleClick(getBinding().tvPay, this);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // A missing user or a viplevel of 0 or below gets the first-purchase label; any higher
        // level gets the renewal label.
        if (mUserInfo == null || mUserInfo.viplevel <= 0) {
            getBinding().tvPay.setText(R.string.pay_immediately);
        } else {
            getBinding().tvPay.setText(R.string.recharge_two);
        }
        if (isColor) {
            headerView.setTextShow(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            headerView.setTextShow(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Intentionally empty; the list is refreshed only through requestData.
     */
    @Override
    public void updateData() {

    }

    /**
     * isRefresh is ignored: every request rebuilds the same local privilege list, with no network
     * call.
     */
    @Override
    protected void requestData(boolean isRefresh) {
        loadPrivileges();
    }


    @Override
    protected View getHeaderView() {
        headerView = new VipHeader2FiveView(getContext());
        return headerView;
    }


    /**
     * The order of the add calls below is the grid order. The first three tiles use color_F55C79
     * and the last five use color_FFEDBC, and each content string carries its own line break for
     * the tile layout.
     */
    public void loadPrivileges() {
        privileges = new ArrayList<>();
        MemberPrivilegeInfo message = new MemberPrivilegeInfo();
        message.res = R.drawable.icon_vip_message;
        message.title = "5折优惠";
        message.content = "私信聊天\n享受半价";
        message.color = R.color.color_F55C79;

        MemberPrivilegeInfo medal = new MemberPrivilegeInfo();
        medal.res = R.drawable.icon_vip_medal;
        medal.title = "身份铭牌";
        medal.content = "用户昵称变为\n红色";
        medal.color = R.color.color_F55C79;

        MemberPrivilegeInfo vipIcon = new MemberPrivilegeInfo();
        vipIcon.res = R.drawable.icon_vip4_1;
        vipIcon.title = "VIP标识";
        vipIcon.content = "彰显尊贵\n身份";
        vipIcon.color = R.color.color_F55C79;


        MemberPrivilegeInfo enterEffect = new MemberPrivilegeInfo();
        enterEffect.res = R.drawable.icon_vip_enter_effect;
        enterEffect.title = "入场特效";
        enterEffect.content = "聊天室炫酷入\n场特效";
        enterEffect.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo search = new MemberPrivilegeInfo();
        search.res = R.drawable.icon_vip_search;
        search.title = "高级搜索";
        search.content = "精确搜索心仪\n女神";
        search.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo service = new MemberPrivilegeInfo();
        service.res = R.drawable.icon_vip_service;
        service.title = "专属客服";
        service.content = "专享客服，时刻\n为您贴身服务";
        service.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo gift = new MemberPrivilegeInfo();
        gift.res = R.drawable.icon_vip_gift;
        gift.title = "专属礼物";
        gift.content = "会员专属的特\n别礼物";
        gift.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo fun = new MemberPrivilegeInfo();
        fun.res = R.drawable.icon_vip_chatroom;
        fun.title = "畅通无阻";
        fun.content = "聊天室爆满也\n能自由进入";
        fun.color = R.color.color_FFEDBC;

        privileges.add(message);
        privileges.add(medal);
        privileges.add(vipIcon);
        privileges.add(enterEffect);
        privileges.add(search);
        privileges.add(service);
        privileges.add(gift);
        privileges.add(fun);

        // Hands the list to the base class, which feeds the adapter.
        onDataSuccess(privileges);
    }

    /**
     * Replaced with a new list on every loadPrivileges call.
     */
    private List<MemberPrivilegeInfo> privileges;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // Anchors, and a missing user, cannot buy here; the tap is ignored.
                if (mUserInfo == null || mUserInfo.anchor) {
                    return;
                }
                if (mRechargeInfo != null) {
                    // The pay settings come back asynchronously as message 2 in handleMessage.
                    mPayPresenter.loadPaySettings(mRechargeInfo.id);
                } else {
                    ToolsHelper.showToast("请选择要充值的等级");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Messages from PayPresenter: 2 carries a PaySetInfo in obj and opens the payment dialog; 4
     * ends the flow after a successful payment; all other codes are ignored.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 2:
                //调起支付方式选择 弹窗
                final PaySetInfo paySetInfo = (PaySetInfo) message.obj;
                // One dialog instance is reused. If it is still attached it is dismissed first,
                // because showing a DialogFragment that is already added throws
                // IllegalStateException.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                if (mPayDialog.isAdded() || mPayDialog.isVisible()
                        || mPayDialog.isRemoving()
                        || mPayDialog.isResumed()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                // PayDialog reads the plan and the pay settings from these argument keys.
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(getChildFragmentManager(), "payDialog");
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int checkid) {
                        if (checkid == 1) {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });
                break;

            case 4:
                //支付成功 关闭弹窗并通知刷新
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                // Other screens subscribed to MineRefreshEventBean refresh the user's data after
                // the purchase.
                BusFactory.getBus().post(new MineRefreshEventBean());
                break;
            default:
        }
    }

    /**
     * Presenter text messages are deliberately dropped in this fragment.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }
}
