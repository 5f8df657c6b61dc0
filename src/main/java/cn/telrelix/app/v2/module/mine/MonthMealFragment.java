/*
 * Membership purchase page: a header lists the audio and video plans picked out of the injected
 * rechargeInfoList, a three-column grid shows six fixed privilege cells in two titled groups, and
 * a pay button starts the purchase. mRechargeInfo holds the selected plan, set by the default
 * choice in initData or by the header's select callback. A pay tap asks PayPresenter for payment
 * settings by plan id. Messages arrive in handleMessage: message 2 opens a PayDialog whose choice
 * calls createRecharge, and message 4 closes the dialog and posts a MineRefreshEventBean on the
 * bus.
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
import cn.telrelix.app.v2.module.mine.model.JSectionEntity;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.MONTH_MEAL_FRAGMENT)
public class MonthMealFragment extends BaseListFragment<JSectionEntity, FragmentMonthMealBinding> implements View.OnClickListener, IView {
    private List<JSectionEntity> sectionList;
    private VipFourAdapter vipAdapter;
    /**
     * Plan to pay for. It stays null when no 音视频月卡 entry exists and the user has picked nothing,
     * and then a pay tap only shows a toast.
     */
    private RechargeInfo mRechargeInfo;
    private PayDialog mPayDialog;
    private PayPresenter mPayPresenter;
    /**
     * Created in getHeaderView; initData uses it without a null check, so it relies on the base
     * class having asked for the header view first.
     */
    private VipHeaderFiveView headerView;
    private UserInfo mUserInfo;
    @Autowired
    String eventId;
    /**
     * Chooses the header text color: color_333333 when true, white when false or when the argument
     * is absent.
     */
    @Autowired(name = "isColor")
    boolean isColor;
    @Autowired(name = "rechargeInfoList")
    ArrayList<RechargeInfo> rechargeInfoList;
    @Autowired()
    String userId;
    /**
     * Header's plan list, rebuilt from rechargeInfoList on each initData.
     */
    private List<RechargeInfo> audioRechargeList;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 3);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return vipAdapter = new VipFourAdapter(mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter must exist before the pay button can be tapped. It gets this fragment as
        // its view, a transformer that ends its requests on DESTROY, the host activity and
        // eventId.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY), getActivity(), eventId);
        audioRechargeList = new ArrayList<>();
        loadData(false);
        // With no injected list, the header gets no plans and no select listener, so mRechargeInfo
        // stays null.
        if (rechargeInfoList != null) {
            for (RechargeInfo info : rechargeInfoList) {
                // Example: a list of 会员周卡, 音视频周卡, 音视频月卡 and any other name gives 音视频周卡 and 音视频月卡
                // before sorting, with only the month card selected and stored as the default
                // plan; entries without 音视频 in the name are dropped.
                if(TextUtils.equals(info.name,"会员周卡")){
                    continue;
                }
                if (info.name.contains("音视频")) {
                    if (TextUtils.equals(info.name, "音视频月卡")) {
                        info.isSelect = true;
                        mRechargeInfo = info;
                    } else {
                        info.isSelect = false;
                    }
                    audioRechargeList.add(info);
                }
            }
            // The order comes from RechargeInfo's own compareTo.
            Collections.sort(audioRechargeList);
            headerView.setDataListFree(audioRechargeList);
            headerView.setOnSelectListener(new VipHeaderFiveView.SelectListener() {
                @Override
                public void onSelect(RechargeInfo rechargeInfo) {
                    // A header pick replaces the default plan.
                    mRechargeInfo = rechargeInfo;

                }
            });
        }
        RxViewUtil.throttleClick(getBinding().tvPay, this);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Users with a VIP level above zero see recharge_two; everyone else, including an unknown
        // user, sees pay_immediately.
        if (mUserInfo != null && mUserInfo.viplevel > 0) {
            getBinding().tvPay.setText(R.string.recharge_two);
        } else {
            getBinding().tvPay.setText(R.string.pay_immediately);
        }
        if(isColor){
            headerView.setTextShow(ContextCompat.getColor(getContext(),R.color.color_333333));
        }else {
            headerView.setTextShow(ContextCompat.getColor(getContext(),R.color.white));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month_meal;
    }


    @Override
    protected void requestData(boolean isRefresh) {
        // Makes no network request: each load, refresh or not, rebuilds the same fixed privilege
        // list.
        loadMemberPrivileges();
    }

    @Override
    protected View getHeaderView() {
        headerView = new VipHeaderFiveView(getContext());
        return headerView;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageId) {

    }

    @Override
    public void updateData() {

    }

    public void loadMemberPrivileges() {
        sectionList = new ArrayList<>();
        MemberPrivilegeInfo memberPrivilegeInfo1 = new MemberPrivilegeInfo();
        memberPrivilegeInfo1.res = R.drawable.icon_vip4_1;
        memberPrivilegeInfo1.title = "VIP标识";
        memberPrivilegeInfo1.content = "彰显尊贵\n身份";
        memberPrivilegeInfo1.color = R.color.color_F55C79;
        MemberPrivilegeInfo memberPrivilegeInfo2 = new MemberPrivilegeInfo();
        memberPrivilegeInfo2.res = R.drawable.icon_vip4_2;
        memberPrivilegeInfo2.title = "免费语音";
        memberPrivilegeInfo2.content = "优选女用户语音\n免费通话";
        memberPrivilegeInfo2.color = R.color.color_F55C79;
        MemberPrivilegeInfo memberPrivilegeInfo3 = new MemberPrivilegeInfo();
        memberPrivilegeInfo3.res = R.drawable.icon_vip4_3;
        memberPrivilegeInfo3.title = "免费视频";
        memberPrivilegeInfo3.content = "优选女用户视频\n免费通话";
        memberPrivilegeInfo3.color = R.color.color_F55C79;
        MemberPrivilegeInfo memberPrivilegeInfo4 = new MemberPrivilegeInfo();
        memberPrivilegeInfo4.res = R.drawable.icon_vip4_4;
        memberPrivilegeInfo4.title = "赠送金币";
        memberPrivilegeInfo4.content = "定期赠送\n金币";
        memberPrivilegeInfo4.color = R.color.color_FFEDBC;
        MemberPrivilegeInfo memberPrivilegeInfo5 = new MemberPrivilegeInfo();
        memberPrivilegeInfo5.res = R.drawable.icon_vip4_5;
        memberPrivilegeInfo5.title = "专属客服";
        memberPrivilegeInfo5.content = "专享客服\n7*24小时服务";
        memberPrivilegeInfo5.color = R.color.color_FFEDBC;
        MemberPrivilegeInfo memberPrivilegeInfo6 = new MemberPrivilegeInfo();
        memberPrivilegeInfo6.res = R.drawable.icon_vip4_6;
        memberPrivilegeInfo6.title = "高级搜索";
        memberPrivilegeInfo6.content = "精确搜索心仪\n女神";
        memberPrivilegeInfo6.color = R.color.color_FFEDBC;
        // Each group starts with an entry built from true and a title and is followed by three
        // privilege entries, eight entries in all, in the order they are added.
        JSectionEntity sectionSun1 = new JSectionEntity(true, "三大权益");
        JSectionEntity sectionSun2 = new JSectionEntity(true, "三大服务");
        sectionList.add(sectionSun1);
        sectionList.add(new JSectionEntity(memberPrivilegeInfo1));
        sectionList.add(new JSectionEntity(memberPrivilegeInfo2));
        sectionList.add(new JSectionEntity(memberPrivilegeInfo3));
        sectionList.add(sectionSun2);
        sectionList.add(new JSectionEntity(memberPrivilegeInfo4));
        sectionList.add(new JSectionEntity(memberPrivilegeInfo5));
        sectionList.add(new JSectionEntity(memberPrivilegeInfo6));
        onDataSuccess(sectionList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Anchors, and a missing user, cannot buy here; the tap is ignored with no message.
                if (mUserInfo == null || mUserInfo.anchor) {
                    return;
                }
                if (mRechargeInfo != null) {
                    // Only the plan id is sent here; the whole mRechargeInfo is used later for the
                    // dialog arguments and the recharge call.
                    mPayPresenter.loadPaySettings(mRechargeInfo.id);
                } else {
                    ToolsHelper.showToast("请选择要充值的等级");
                }
                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 2:
                final PaySetInfo paySetInfo = (PaySetInfo) mvpMessage.obj;
                // One dialog instance is reused across taps.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                // A fragment that is already added cannot be shown again, so any earlier showing
                // is dismissed before the new arguments are set and the dialog is shown once more.
                if (mPayDialog.isAdded() || mPayDialog.isVisible() || mPayDialog.isRemoving() || mPayDialog.isResumed()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(getChildFragmentManager(), "payDialog");
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int position) {
                        // Position 1 pays with WXPAY and the wxpay settings; any other position
                        // uses ALIPAY with the alipay settings. mRechargeInfo is read at tap time.
                        if (position == 1) {
                            //微信
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else {
                            //支付宝
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });
                break;
            case 4:
                // Message 4 can arrive without the dialog ever having been created, hence the null
                // check; the bus event lets its subscribers refresh.
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                BusFactory.getBus().post(new MineRefreshEventBean());
                break;
        }
    }

}
