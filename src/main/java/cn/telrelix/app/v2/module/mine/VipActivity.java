/*
 * Shows the VIP membership page and drives buying a VIP tier. initData builds a PayPresenter and
 * picks one of two panels. Members with a level above zero first see their points progress toward
 * the next level. Everyone else sees the grid of recharge tiers straight away. The base class's
 * list shows fourteen privilege tiles from vipItems, while memberAdapter shows the tiers in
 * recyclerVip. Presenter results come back through handleMessage as what codes 0, 5, 2 and 4, in
 * that order of use. Code 0 delivers the tiers, 5 the level table, 2 the payment settings that
 * open PayDialog, and 4 says the order exists so the dialog closes.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.CallCollectionModel;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.databinding.ActVipReBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.mine.model.VipInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.VIP_ACTIVITY)
public class VipActivity extends BaseListActivity<VipInfo, ActVipReBinding> implements View.OnClickListener, IView {


    /**
     * Privilege rows handed to the base list through onDataSuccess. requestData appends to it and
     * never clears it.
     */
    private List<VipInfo> vipItems;
    private List<String> collectionNames;
    private VipNewAdapter vipNewAdapter;
    private PayDialog mPayDialog;
    private List<RechargeInfo> rechargeList;
    /**
     * Adapter for recyclerVip. It reads rechargeList in place, so changes to that list show after
     * a notify call.
     */
    private VipMemberAdapter memberAdapter;

    //支付
    private PayPresenter mPayPresenter;
    /**
     * Snapshot of the logged-in user taken once in initData. Later panel choices and the level
     * lookup use this copy.
     */
    private UserInfo mUserInfo;
    /**
     * The tier the pay button buys. Code 0 sets it to a default, and a grid tap replaces it. While
     * it is null the pay button does nothing.
     */
    private RechargeInfo mRechargeInfo;
    private IntegralGradeModle gradeModel;

    /**
     * Set by ARouter injection together with userId and eventId, which come from Intent extras.
     */
    LangService mLangService;

    String userId;
    String eventId;


    @Override
    public int getLayoutId() {
        return R.layout.act_vip_re;
    }


    /**
     * mPayPresenter is created before loadData runs, because requestData calls loadCatalogs on it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        TextUtils.isEmpty(eventId);

        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY), this, eventId);
        mUserInfo = UserUtil.getInstance().getUserInfo();

        //等级说明
        getBinding().titleLayout.rightText.setVisibility(View.VISIBLE);
        getBinding().titleLayout.rightText.setText("等级说明");
        // If app settings have not loaded yet, a tap does nothing. Otherwise the user level
        // description URL opens in WebActivity.
        getBinding().titleLayout.rightText.setOnClickListener(v -> {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean != null) {
                Intent intent = new Intent(VipActivity.this, WebActivity.class);
                intent.putExtra("title", "等级说明");
                intent.putExtra("url", appSettingBean.getUserLeveldescription());
                startActivity(intent);
            }
        });


        // Members start on the progress panel with the tier grid hidden, and the pay button reads
        // as renew. onClick reveals the grid on the first press. The level table is only requested
        // here, so code 5 can assume mUserInfo is non-null.
        if (mUserInfo != null && mUserInfo.viplevel > 0) {

            getBinding().rlSchedule.setVisibility(View.VISIBLE);
            getBinding().recyclerVip.setVisibility(View.GONE);

            //获取等级信息
            mPayPresenter.loadUserPointLevel();

            if (!TextUtils.isEmpty(mUserInfo.vipendtime)) {
                // Keeps only the text before the first "T" of vipendtime, which is then parsed
                // with the pattern yyyy-MM-dd. A value with no "T" is passed whole.
                String left = TimeUtils.getFitTimeSpanByNow(mUserInfo.vipendtime.split("T")[0], 1, "yyyy-MM-dd");
                getBinding().tvSurplus.setText(String.format(getString(R.string.vip_days_left), left));
            } else {
                getBinding().tvSurplus.setText(String.format(getString(R.string.vip_days_left), String.valueOf(27)));
            }
            getBinding().tvPay.setText(R.string.recharge_two);
            getBinding().rlRe.setVisibility(View.GONE);
        } else {
            getBinding().rlSchedule.setVisibility(View.GONE);
            getBinding().recyclerVip.setVisibility(View.VISIBLE);
            getBinding().tvPay.setText(R.string.pay_immediately);
            getBinding().rlRe.setVisibility(View.VISIBLE);
        }
        vipItems = new ArrayList<>();
        rechargeList = new ArrayList<>();

        getBinding().titleLayout.titleText.setText(R.string.vip_recharge);
        getBinding().titleLayout.back.setOnClickListener(this);

        // Three columns with 6dp spacing. The trailing true is passed to GridSpacingItemDecoration
        // along with the span count, which matches the grid's three columns.
        getBinding().recyclerVip.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerVip.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(6), true));
        memberAdapter = new VipMemberAdapter(rechargeList);
        getBinding().recyclerVip.setAdapter(memberAdapter);
        //点击条目
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tier comes from the clicked view's tag, not from position, so each row view
                // must carry its RechargeInfo as a tag. Matching by id gives single selection: the
                // tapped tier becomes selected and every other one is cleared.
                RechargeInfo rechargeInfo = (RechargeInfo) view.getTag();
                for (RechargeInfo info : rechargeList) {
                    if (info.id == rechargeInfo.id) {
                        info.isSelect = true;
                    } else {
                        info.isSelect = false;
                    }
                }
                // A full refresh is used because the row that was selected before may be anywhere
                // in the list.
                adapter.notifyDataSetChanged();
                mRechargeInfo = rechargeInfo;
                CountUtil.countEvent("VIP");

            }
        });


        //点击领取话费
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean == null) {
                    return;
                }
                Intent intent = new Intent(VipActivity.this, WebActivity.class);
                intent.putExtra("title", "领取话费");
                intent.putExtra("url", appSettingBean.getPrepaidRechargeGiveVIP());
                startActivity(intent);
            }
        });

        // Fixed strings that tvScroll cycles through once startPlay is called.
        List<String> data = new ArrayList<>();
        data.add("小明 130****0001 领取成功");
        data.add("小红 130****0002 领取成功");
        data.add("小刚 130****0003 领取成功");
        data.add("小丽 130****0004 领取成功");
        data.add("小强 130****0005 领取成功");
        data.add("小芳 130****0006 领取成功");
        data.add("小军 130****0007 领取成功");
        data.add("小美 130****0008 领取成功");
        data.add("小华 130****0009 领取成功");
        data.add("小雪 130****0010 领取成功");

        getBinding().tvScroll.setDataSource(data);
        getBinding().tvScroll.startPlay();

        loadData(false);
        // This spacing has five columns to match the span count from getLayoutManager.
        mRecycleView.addItemDecoration(new GridSpacingItemDecoration(5, UiUtil.dip2px(10), true));

        // The seek bar only displays point progress, so touch input is turned off.
        getBinding().seekbar.setEnabled(false);
    }

    public void setListener() {
        super.setListener();
        // Pay button clicks go through RxViewUtil.throttleClick to this activity's onClick, under
        // the tv_pay case.
        RxViewUtil.throttleClick(getBinding().tvPay, this);
    }

    private void getData() {
        mLangService.callCollection()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<CallCollectionModel>>() {
                    @Override
                    public void onNext(List<CallCollectionModel> list) {
                        collectionNames.clear();
                        for (int i = 0; i < list.size(); i++) {
                            CallCollectionModel entity = list.get(i);
                            collectionNames.add(entity.name);
                        }
                        //话费领取条目
                        vipItems.add(new VipInfo(1, collectionNames));
                    }
                });
    }

    /**
     * Builds fourteen privilege tiles with view type 3, each holding an icon drawable and two
     * lines of text split by a newline. Only res and content are set. Every call appends all
     * fourteen again.
     */
    private void addPrivilegeItems() {
        MemberPrivilegeInfo privilegeOne = new MemberPrivilegeInfo();
        privilegeOne.res = R.drawable.icon_member_call;
        privilegeOne.content = "开通会员\n送话费";


        MemberPrivilegeInfo privilegeTwo = new MemberPrivilegeInfo();
        privilegeTwo.res = R.drawable.icon_member_chat;
        privilegeTwo.content = "聊天\n人数不限";


        MemberPrivilegeInfo privilegeThree = new MemberPrivilegeInfo();
        privilegeThree.res = R.drawable.icon_member_video;
        privilegeThree.content = "开启\n视频功能";


        MemberPrivilegeInfo privilegeFour = new MemberPrivilegeInfo();
        privilegeFour.res = R.drawable.icon_member_vip_gift;
        privilegeFour.content = "专属\nVIP礼物";


        MemberPrivilegeInfo privilegeFive = new MemberPrivilegeInfo();
        privilegeFive.res = R.drawable.icon_member_message;
        privilegeFive.content = "搭讪\n女用户消息";


        MemberPrivilegeInfo privilegeSix = new MemberPrivilegeInfo();
        privilegeSix.res = R.drawable.icon_member_come;
        privilegeSix.content = "访客\n详情";


        MemberPrivilegeInfo privilegeSeven = new MemberPrivilegeInfo();
        privilegeSeven.res = R.drawable.icon_member_nearby_video;
        privilegeSeven.content = "附近视频\n动态操作";


        MemberPrivilegeInfo privilegeEight = new MemberPrivilegeInfo();
        privilegeEight.res = R.drawable.icon_member_vip;
        privilegeEight.content = "VIP\n专属标识";


        MemberPrivilegeInfo privilegeNine = new MemberPrivilegeInfo();
        privilegeNine.res = R.drawable.icon_member_dynamic_top;
        privilegeNine.content = "动态\n置顶";

        MemberPrivilegeInfo privilegeTen = new MemberPrivilegeInfo();
        privilegeTen.res = R.drawable.icon_member_room_speek;
        privilegeTen.content = "聊天室\n发言特权";


        MemberPrivilegeInfo privilegeEleven = new MemberPrivilegeInfo();
        privilegeEleven.res = R.drawable.icon_member_bullet;
        privilegeEleven.content = "弹幕\n特效";


        MemberPrivilegeInfo privilegeTwelve = new MemberPrivilegeInfo();
        privilegeTwelve.res = R.drawable.icon_member_all_message;
        privilegeTwelve.content = "平台\n漫游消息";


        MemberPrivilegeInfo privilegeThirteen = new MemberPrivilegeInfo();
        privilegeThirteen.res = R.drawable.icon_member_fast;
        privilegeThirteen.content = "快速\n渠道";


        MemberPrivilegeInfo privilegeFourteen = new MemberPrivilegeInfo();
        privilegeFourteen.res = R.drawable.icon_member_list;
        privilegeFourteen.content = "缘吧\n上榜更久";


        //特权条目
        vipItems.add(new VipInfo(3, privilegeOne));
        vipItems.add(new VipInfo(3, privilegeTwo));
        vipItems.add(new VipInfo(3, privilegeThree));
        vipItems.add(new VipInfo(3, privilegeFour));
        vipItems.add(new VipInfo(3, privilegeFive));
        vipItems.add(new VipInfo(3, privilegeSix));
        vipItems.add(new VipInfo(3, privilegeSeven));
        vipItems.add(new VipInfo(3, privilegeEight));
        vipItems.add(new VipInfo(3, privilegeNine));
        vipItems.add(new VipInfo(3, privilegeTen));
        vipItems.add(new VipInfo(3, privilegeEleven));
        vipItems.add(new VipInfo(3, privilegeTwelve));
        vipItems.add(new VipInfo(3, privilegeThirteen));
        vipItems.add(new VipInfo(3, privilegeFourteen));
    }

    @Override
    public void onClick(View v) {
        // For members, the pay button first swaps the progress panel for the tier grid. Only once
        // the grid is visible does it ask for payment settings. Non-members go straight to the
        // request. Both paths need mRechargeInfo to be set.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_pay:
                if (mUserInfo != null && mUserInfo.viplevel > 0) {
                    if (getBinding().recyclerVip.getVisibility() == View.VISIBLE) {
                        if (mRechargeInfo != null) {
                            mPayPresenter.loadPaySettings(mRechargeInfo.id);
                        }
                    } else {
                        getBinding().rlSchedule.setVisibility(View.GONE);
                        getBinding().recyclerVip.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (mRechargeInfo != null) {
                        mPayPresenter.loadPaySettings(mRechargeInfo.id);
                    }
                }
                break;

        }
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Keeps a reference to the adapter built over the base class's mList so the activity can
        // reach it later.
        vipNewAdapter = new VipNewAdapter(mList);
        return vipNewAdapter;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Five columns, which the extra decoration added in initData also assumes.
        return new GridLayoutManager(this, 5);
    }

    @Override
    protected void requestData(boolean refreshing) {
        //添加会员特权条目
        addPrivilegeItems();
        onDataSuccess(vipItems);

        //加载vip充值
        mPayPresenter.loadCatalogs("vip");
    }


    @Override
    protected void setImmersionBar() {
        // White bars with dark status bar icons, because isDark returns true.
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            //支付设置
            case 2:
                final PaySetInfo paySetInfo = (PaySetInfo) mvpMessage.obj;
                // One PayDialog is reused. Each code 2 message replaces its arguments and its pay
                // listener before showing it again.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(getSupportFragmentManager(), "payDialog");
                // The listener captures this message's paySetInfo, so a payment uses the settings
                // from the latest request.
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int pos) {
                        // pos 1 pays with WeChat Pay using paySetInfo.wxpay. Any other value pays
                        // with Alipay using paySetInfo.alipay. Both use userId from the launching
                        // Intent and the currently selected tier id.
                        if (pos == 1) {
                            //微信支付
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else {
                            //支付宝支付
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });

                break;
            //充值订单已创建
            case 4:
                // dismissAllowingStateLoss is used so the close does not throw if the activity's
                // state has already been saved.
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                break;
            //等级信息
            case 5:
                // Only a grade whose viplevel equals the user's current level updates the panel.
                // If none matches, the panel stays as it is.
                List<IntegralGradeModle> list = (List<IntegralGradeModle>) mvpMessage.obj;
                for (IntegralGradeModle modle : list) {
                    if (mUserInfo.viplevel == modle.getViplevel()) {
                        gradeModel = modle;
                        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                        getBinding().tvIntegral.setText(String.valueOf(userBalanceInfo.point));
                        getBinding().tvV1.setText("V" + mUserInfo.viplevel);
                        getBinding().tvV2.setText("V" + (mUserInfo.viplevel + 1));
                        // Points still needed are max minus current points. For example, a grade
                        // max of 5000 and a balance of 3200 gives 1800, which is formatted and put
                        // into points_upgrade.
                        String upNum = StringUtils.setNumberFormat(modle.getMax() - userBalanceInfo.point);
                        getBinding().tvShort.setText(String.format(getString(R.string.points_upgrade), upNum));
                        // The seek bar spans the current grade's min to max, so progress shows how
                        // far the balance is inside this level.
                        getBinding().seekbar.setRange(modle.getMin(), modle.getMax());
                        getBinding().seekbar.setProgress(userBalanceInfo.point);
                    }
                }
                break;
            //充值档位列表
            case 0:
                List<RechargeInfo> tempList = (List<RechargeInfo>) mvpMessage.obj;
                for (int i = 0; i < tempList.size(); i++) {
                    RechargeInfo info = tempList.get(i);
                    // The last tier in the order the presenter sent is pre-selected and becomes
                    // the default purchase. For [A, B, C], C is selected.
                    if (i == tempList.size() - 1) {
                        info.isSelect = true;
                        mRechargeInfo = info;
                    } else {
                        info.isSelect = false;
                    }
                }
                // Sorting happens after the default is chosen, so that selected tier may end up
                // anywhere in the grid. The order comes from RechargeInfo's natural ordering.
                Collections.sort(tempList);
                // New tiers are appended to the existing ones, which memberAdapter shares.
                rechargeList.addAll(tempList);
                memberAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
