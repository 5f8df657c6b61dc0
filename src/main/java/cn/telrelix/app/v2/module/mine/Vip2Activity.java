/*
 * Shows the VIP recharge screen as one list: recharge options fetched through PayPresenter come
 * first, then a fixed notice row, a section title and fifteen privilege rows, under a header that
 * opens the phone-credit page. Loading runs requestData, then loadCatalogs, and the reply arrives
 * in handleMessage, which rebuilds vipItems and passes it to onDataSuccess. Tapping a recharge row
 * stores it in mRechargeInfo and asks for pay settings. The reply opens a PayDialog, and the
 * user's choice starts createRecharge with the matching pay type. mRechargeInfo is shared by the
 * row click, the event-bus subscriber and the dialog, so whichever set it last is the option that
 * gets paid for.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActVipRecofyBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.mine.model.VipInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class Vip2Activity extends BaseListActivity<VipInfo, ActVipRecofyBinding> implements View.OnClickListener, IView {

    String userId;
    String eventId;
    private VipAdapter vipAdapter;
    /**
     * Rows handed to the list on each load; handleMessage clears and rebuilds it, so repeated
     * loads replace rows rather than stacking them.
     */
    private List<VipInfo> vipItems;
    private List<String> noticeList;

    private PayPresenter mPayPresenter;
    private UserInfo mUserInfo;
    private PayDialog mPayDialog;
    /**
     * Option being bought. It is read both when the dialog arguments are built and when the
     * recharge is created, so it must be set before pay settings come back.
     */
    private RechargeInfo mRechargeInfo;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(eventId)){

        }
        // Built before loadData below because requestData calls mPayPresenter. bindUntilEvent ties
        // the presenter's work to this activity's DESTROY event.
        mPayPresenter=new PayPresenter(this,this,bindUntilEvent(ActivityEvent.DESTROY),this,eventId);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        vipItems=new ArrayList<>();
        getBinding().titleBar.titleText.setText(R.string.vip_recharge);
        getBinding().titleBar.back.setOnClickListener(this);
        vipItems = new ArrayList<>();
        loadData(false);

        // vipAdapter is assigned only in getBaseQuickAdapter, so that method must have run by this
        // point or this call fails on null.
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose view tag is a RechargeInfo start a purchase; notice, title and
                // privilege rows fall through with no effect.
                if (view.getTag()instanceof RechargeInfo){
                    mRechargeInfo=(RechargeInfo)view.getTag();
                    mPayPresenter.loadPaySettings(mRechargeInfo.id);
                }
            }
        });

        vipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The give button inside a row opens an in-app web page. Its URL comes from the
                // stored app settings, and its title is passed as an extra.
                if(view.getId() == R.id.tv_give){
                    AppSettingBean appSettingBean =AppSettingUtil.getInstance().getAppSettingBean();
                    //跳转到领取话费页面，跳转webview
                    Intent intent = new Intent(Vip2Activity.this, WebActivity.class);
                    intent.putExtra("title","领取话费");
                    intent.putExtra("url",appSettingBean.getPrepaidRechargeGiveVIP());
                    startActivity(intent);
                }

            }
        });

        CommonUtil.getInstance().enterPage("进入vip充值页面","enterPage");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        vipAdapter = new VipAdapter(mList);
        return vipAdapter;
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // isLoadMore is ignored: every request reloads the whole "vip" catalog, and handleMessage
        // replaces the list with the reply.
        mPayPresenter.loadCatalogs("vip");
    }

    @Override
    protected View getHeaderView() {
        // Inflated with no parent. The whole header is one throttled click target, so quick
        // repeated taps do not open the route several times.
        View view = getLayoutInflater().inflate(R.layout.act_vip, null);// 充值送话费布局
        RxViewUtil.throttleClick(view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 领取话费
                ARouter.getInstance().build("/activity/GetTelephoneChargeActivity").navigation();

            }
        });
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_vip_recofy;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            // When leaving, a user whose info is not marked payed is first sent to the weekly VIP
            // page with the same eventId and userId; finish runs in both cases.
            if (!UserUtil.getInstance().getUserInfo().payed) {
                ARouter.getInstance().build("/activity/VipWeekActivity").withString("eventId",eventId).withString("userId",userId).navigation();
            }
            finish();
        }
    }


    /**
     * Event-bus path for choosing the option. It overwrites whatever a row click stored, and
     * useEventBus returning true is what opts this screen in.
     */
    @Subscribe
    public void setRechargeInfo(RechargeInfo info){
        mRechargeInfo=info;
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Message codes: 0 carries the catalog list, 1 reports a failed load, 2 carries pay
        // settings, and 4 closes the pay dialog; any other code is ignored.
        switch (message.what) {
            case 0:
                List<RechargeInfo> infos = (List<RechargeInfo>) message.obj;
                // Cleared first because fillVipItems appends its fixed rows after the catalog
                // rows.
                vipItems.clear();
                for (RechargeInfo info : infos) {
                    // The loop stops at the first entry with this name. That entry and every entry
                    // after it are left out; for example, with names A, that name, B, only A
                    // becomes a row.
                    if (info.name.equals("会员周卡")) break;// 去周卡数据
                    vipItems.add(new VipInfo(0, info));
                }
                // Row order is therefore catalog rows (type 0), then the notice row (1), the title
                // (2) and the privileges (3).
                fillVipItems();
                onDataSuccess(vipItems);
                break;
            case 1:
                // A failed load still goes through onDataSuccess, but with null instead of a list.
                onDataSuccess(null);
                break;
            case 2:
                final PaySetInfo paySetInfo = (PaySetInfo) message.obj;
                // The dialog is reused. If it is already shown, this message is dropped, because
                // showing an added fragment again would make FragmentManager throw.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                } else if (mPayDialog.isAdded()) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The dialog receives the option chosen most recently, together with the pay
                // settings from this message.
                bundle.putParcelable("rechargeInfo", mRechargeInfo);
                bundle.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(bundle);
                mPayDialog.show(getSupportFragmentManager(), "payDialog");
                mPayDialog.setPayLister(new PayDialog.PayLister() {
                    @Override
                    public void onPayClick(int position) {
                        // Position 1 pays by WeChat using paySetInfo.wxpay; any other position
                        // pays by Alipay using paySetInfo.alipay.
                        if (position == 1) {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                        } else {
                            mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                        }
                    }
                });
                break;
            case 4:
                // Uses dismissAllowingStateLoss, so the dialog still closes if the message arrives
                // after the activity state has been saved.
                if (mPayDialog!=null){
                    mPayDialog.dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    private void fillVipItems() {
        // A new notice list is made on every load, so the type-1 row always holds exactly these
        // ten fixed strings.
        noticeList = new ArrayList<>();
        noticeList.add("晴天 130****1001 领取成功");
        noticeList.add("橘子 131****2002 领取成功");
        noticeList.add("小鹿 132****3003 领取成功");
        noticeList.add("夏夜 133****4004 领取成功");
        noticeList.add("云朵 135****5005 领取成功");
        noticeList.add("新朋友 136****6006 领取成功");
        noticeList.add("微光 137****7007 领取成功");
        noticeList.add("蓝莓 139****8008 领取成功");
        noticeList.add("清风 147****9009 领取成功");
        noticeList.add("星星 151****0010 领取成功");
        vipItems.add(new VipInfo(1, noticeList));
        // The title's count matches the fifteen privilege rows added at the end of this method.
        vipItems.add(new VipInfo(2, "会员特权15/15"));
        MemberPrivilegeInfo item0 = new MemberPrivilegeInfo();
        item0.res = R.drawable.icon_vip_1;
        item0.title = "开通会员送话费";
        item0.content = "充值会员，充多少送多少";
        // The first four privileges use this accent color; the remaining eleven use the dark text
        // color.
        item0.color=R.color.color_FF5230;
        MemberPrivilegeInfo item1 = new MemberPrivilegeInfo();
        item1.res = R.drawable.icon_vip_2;
        item1.title = "聊天人数不限";
        item1.content = "非VIP用户限和10位不同认证用户聊天";
        item1.color=R.color.color_FF5230;
        MemberPrivilegeInfo item2 = new MemberPrivilegeInfo();
        item2.res = R.drawable.icon_vip_3;
        item2.title = "开启视频功能";
        item2.content = "视频功能不受等级限制";
        item2.color=R.color.color_FF5230;
        MemberPrivilegeInfo item3 = new MemberPrivilegeInfo();
        item3.res = R.drawable.icon_vip_4;
        item3.title = "开通会员跟女用户深入沟通";
        item3.content = "VIP用户文字聊天免费";
        item3.color=R.color.color_FF5230;
        MemberPrivilegeInfo item4 = new MemberPrivilegeInfo();
        item4.res = R.drawable.icon_vip_5;
        item4.title = "专属VIP礼物";
        item4.content = "送出你的专属VIP礼物";
        item4.color=R.color.color_222222;
        MemberPrivilegeInfo item5 = new MemberPrivilegeInfo();
        item5.res = R.drawable.icon_vip_6;
        item5.title = "一键打招呼";
        item5.content = "免费不限次数打招呼";
        item5.color=R.color.color_222222;
        MemberPrivilegeInfo item6 = new MemberPrivilegeInfo();
        item6.res = R.drawable.icon_vip_7;
        item6.title = "访客详情";
        item6.content = "不错过任何机会";
        item6.color=R.color.color_222222;
        MemberPrivilegeInfo item7= new MemberPrivilegeInfo();
        item7.res = R.drawable.icon_vip_8;
        item7.title = "附近视频动态操作";
        item7.content = "视频动态任意查看操作";
        item7.color=R.color.color_222222;
        MemberPrivilegeInfo item8 = new MemberPrivilegeInfo();
        item8.res = R.drawable.icon_vip_9;
        item8.title = "VIP专属标识";
        item8.content = "人群中当然需要独显尊贵";
        item8.color=R.color.color_222222;
        MemberPrivilegeInfo item9 = new MemberPrivilegeInfo();
        item9.res = R.drawable.icon_vip_10;
        item9.title = "动态置顶";
        item9.content = "好的动态当然需要被人围观";
        item9.color=R.color.color_222222;
        MemberPrivilegeInfo item10 = new MemberPrivilegeInfo();
        item10.res = R.drawable.icon_vip_11;
        item10.title = "聊天室发言特权";
        item10.content = "聊天室发言更需要精彩互动";
        item10.color=R.color.color_222222;
        MemberPrivilegeInfo item11 = new MemberPrivilegeInfo();
        item11.res = R.drawable.icon_vip_12;
        item11.title = "弹幕特效";
        item11.content = "精彩发言更需要更多人看见";
        item11.color=R.color.color_222222;
        MemberPrivilegeInfo item12 = new MemberPrivilegeInfo();
        item12.res = R.drawable.icon_vip_13;
        item12.title = "平台漫游消息";
        item12.content = "平台消息漫游，不错过任何消息";
        item12.color=R.color.color_222222;
        MemberPrivilegeInfo item13 = new MemberPrivilegeInfo();
        item13.res = R.drawable.icon_vip_14;
        item13.title = "快速渠道";
        item13.content = "意见反馈高速渠道，优先处理";
        item13.color=R.color.color_222222;
        MemberPrivilegeInfo item14 = new MemberPrivilegeInfo();
        item14.res = R.drawable.icon_vip_15;
        item14.title = "缘吧上榜更久";
        item14.content = "缘分礼物增加一半置顶时间";
        item14.color=R.color.color_222222;
        // Privileges are added in index order, so their on-screen order follows item0 through
        // item14.
        vipItems.add(new VipInfo(3, item0));
        vipItems.add(new VipInfo(3, item1));
        vipItems.add(new VipInfo(3, item2));
        vipItems.add(new VipInfo(3, item3));
        vipItems.add(new VipInfo(3, item4));
        vipItems.add(new VipInfo(3, item5));
        vipItems.add(new VipInfo(3, item6));
        vipItems.add(new VipInfo(3, item7));
        vipItems.add(new VipInfo(3, item8));
        vipItems.add(new VipInfo(3, item9));
        vipItems.add(new VipInfo(3, item10));
        vipItems.add(new VipInfo(3, item11));
        vipItems.add(new VipInfo(3, item12));
        vipItems.add(new VipInfo(3, item13));
        vipItems.add(new VipInfo(3, item14));
    }

}
