/*
 * Shows a weekly VIP recharge page. It asks PayPresenter for the "vip" catalog, keeps the
 * weekly-card entry as mRechargeInfo, and lists that entry above a fixed ticker, a privilege
 * header and fifteen privilege rows. Results arrive in handleMessage as MVPMessage codes, which
 * drive the loading view, the list, dismissal and the pay dialog. Taps on a row, a row child or
 * the header all ask the presenter for pay settings of the same entry. An EventBus post can
 * replace mRechargeInfo, and each tap path returns early while it is null.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityVipWeekBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.mine.model.VipInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.PayDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.VIP_WEEK_ACTIVITY)
public class VipWeekActivity extends BaseListActivity<VipInfo, ActivityVipWeekBinding> implements View.OnClickListener, IView {
    /**
     * Filled from the matching intent extra by the injector and passed as the user id of every
     * recharge request, even when it is null.
     */
    @Autowired
    String userId;
    /**
     * Filled by the injector and handed to PayPresenter when it is built.
     */
    @Autowired
    String eventId;
    /**
     * The single entry being sold. It is set by a code-0 message, where the last matching entry
     * wins, or by setRechargeInfo, and it is read by every tap and by the pay dialog arguments.
     */
    private RechargeInfo mRechargeInfo;
    private VipAdapter vipAdapter;
    /**
     * Rows handed to onDataSuccess. Each VipInfo is tagged by its first argument: 4 wraps a
     * RechargeInfo, 1 the ticker list, 2 the header text, and 3 a MemberPrivilegeInfo.
     */
    private List<VipInfo> vipInfoList;
    private List<String> recentWinnerNotices;
    private PayPresenter mPayPresenter;
    /**
     * Created on the first code-2 message and reused after that. A code-4 message dismisses it.
     */
    private PayDialog mPayDialog;
    private UserInfo mUserInfo;

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    /**
     * The isArouser flag is ignored, so every load fetches the whole "vip" catalog again.
     * mPayPresenter must already exist when this runs.
     */
    @Override
    protected void requestData(boolean isArouser) {
        showLoadingView();
        mPayPresenter.loadCatalogs("vip");
    }

    /**
     * vipAdapter is assigned only here. initData dereferences it after super.initData and
     * loadData, so this must have run by then.
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        vipAdapter = new VipAdapter(mList);
        return vipAdapter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (TextUtils.isEmpty(eventId)) {

        }
        // Built after super.initData. Any requestData call dereferences mPayPresenter and so
        // depends on this line.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY), this, eventId);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        vipInfoList = new ArrayList<>();
        getBinding().titleBar.titleText.setText(R.string.vip_week_recharge);
        getBinding().titleBar.back.setOnClickListener(this);
        vipInfoList = new ArrayList<>();
        loadData(false);
        // Row taps ignore the position and always buy mRechargeInfo. Tapping the ticker or a
        // privilege row therefore opens payment too.
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mRechargeInfo is set from the catalog response or an EventBus post, and may
                // still be null when a tap arrives.
                if (mRechargeInfo == null) {
                    return;
                }
                mPayPresenter.loadPaySettings(mRechargeInfo.id);
            }
        });
        vipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRechargeInfo == null) {
                    return;
                }
                mPayPresenter.loadPaySettings(mRechargeInfo.id);
            }
        });

        // Records entry to this page through CommonUtil with a fixed label and event key.
        CommonUtil.getInstance().enterPage("进入vip周卡充值页面", "enterPage");
    }

    @Override
    protected View getHeaderView() {
        // Inflated with a null parent, so the layout params on the root of the header layout are
        // not applied.
        View buyLangView = getLayoutInflater().inflate(R.layout.layout_vip_week_header, null);
        // Header taps follow the same null-checked path as row taps.
        RxViewUtil.throttleClick(buyLangView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRechargeInfo == null) {
                    return;
                }
                mPayPresenter.loadPaySettings(mRechargeInfo.id);
            }
        });
        return buyLangView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    /**
     * A posted RechargeInfo replaces the current entry, so later taps and the next pay dialog use
     * it. With no thread mode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void setRechargeInfo(RechargeInfo rechargeInfo) {
        mRechargeInfo = rechargeInfo;
    }

    /**
     * Dispatches on message.what. Code 0 is the catalog list, 1 hides loading and passes null to
     * onDataSuccess, 2 carries pay settings for the dialog, and 4 dismisses it. Any other code is
     * ignored.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (message.what == 0) {
            hideLoadingView();
            // Unchecked cast: a code-0 message must carry a List<RechargeInfo>, and a null list
            // throws in the loop below.
            List<RechargeInfo> rechargeInfos = (List<RechargeInfo>) message.obj;
            for (RechargeInfo rechargeInfo : rechargeInfos) {
                // Only entries with this fixed name are kept. Each match adds one product row, and
                // the last match becomes mRechargeInfo. With no match, mRechargeInfo keeps its
                // earlier value, which may be null. A null name throws here.
                if (rechargeInfo.name.equals("会员周卡")) {
                    mRechargeInfo = rechargeInfo;
                    vipInfoList.add(new VipInfo(4, rechargeInfo));
                }
            }
            // Ticker, header and privilege rows follow the product rows. With one match the list
            // holds 1 + 1 + 1 + 15 = 18 rows.
            loadPrivilegeData();
            onDataSuccess(vipInfoList);
        } else if (message.what == 1) {
            hideLoadingView();
            onDataSuccess(null);
        } else if (message.what == 4) {
            if (mPayDialog != null) {
                mPayDialog.dismissAllowingStateLoss();
            }
        } else if (message.what == 2) {
            final PaySetInfo paySetInfo = (PaySetInfo) message.obj;
            if (mPayDialog == null) {
                mPayDialog = new PayDialog();
            }
            // If the reused dialog is still attached, the new settings are dropped, so a second
            // response while it is open does nothing.
            if (mPayDialog.isAdded()) {
                return;
            }
            // Arguments are rebuilt for each show from the current mRechargeInfo and the settings
            // just received.
            Bundle args = new Bundle();
            args.putParcelable("rechargeInfo", mRechargeInfo);
            args.putParcelable("paySetInfo", paySetInfo);
            mPayDialog.setArguments(args);
            mPayDialog.show(getSupportFragmentManager(), "payDialog");
            // Commits the show at once, so isAdded turns true immediately and a quick second
            // code-2 message is turned away by the check above.
            getSupportFragmentManager().executePendingTransactions();
            mPayDialog.setPayLister(new PayDialog.PayLister() {
                @Override
                public void onPayClick(int payType) {
                    // Choice 1 pays by WXPAY with the wxpay settings. Any other value falls to
                    // ALIPAY with the alipay settings.
                    if (payType == 1) {
                        mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                    } else {
                        mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                    }
                }
            });
        }
    }

    /**
     * Text messages are discarded; the page reacts only through handleMessage.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageid) {

    }

    /**
     * Appends the claim ticker, the privilege header and the privilege items to the list.
     */
    private void loadPrivilegeData() {
        // Ten fixed notices with masked phone numbers. The list is rebuilt on each call.
        recentWinnerNotices = new ArrayList<>();
        recentWinnerNotices.add("浪浪 134****8995 领取成功");
        recentWinnerNotices.add("哥的吻 138****6131 领取成功");
        recentWinnerNotices.add("将军令 152****0322 领取成功");
        recentWinnerNotices.add("马充 180****5437 领取成功");
        recentWinnerNotices.add("西乔 176****0139 领取成功");
        recentWinnerNotices.add("我是新用户 189****3520 领取成功");
        recentWinnerNotices.add("你好美 131****6667 领取成功");
        recentWinnerNotices.add("咪咪大 155****4949 领取成功");
        recentWinnerNotices.add("海燕呐 188****1234 领取成功");
        recentWinnerNotices.add("小缘 150****0128 领取成功");
        vipInfoList.add(new VipInfo(1, recentWinnerNotices));
        // The count in the header is fixed text and is not derived from the items below.
        vipInfoList.add(new VipInfo(2, "会员特权15/15"));
        // Each item pairs an icon resource with a title and a description. The first four use
        // color_FF5230 and the remaining eleven use color_222222.
        MemberPrivilegeInfo memberPrivilegeInfo1 = new MemberPrivilegeInfo();
        memberPrivilegeInfo1.res = R.drawable.icon_vip_1;
        memberPrivilegeInfo1.title = "开通会员送话费";
        memberPrivilegeInfo1.content = "充值会员，充多少送多少";
        memberPrivilegeInfo1.color = R.color.color_FF5230;
        MemberPrivilegeInfo memberPrivilegeInfo2 = new MemberPrivilegeInfo();
        memberPrivilegeInfo2.res = R.drawable.icon_vip_2;
        memberPrivilegeInfo2.title = "聊天人数不限";
        memberPrivilegeInfo2.content = "非VIP用户限和10位不同认证用户聊天";
        memberPrivilegeInfo2.color = R.color.color_FF5230;

        MemberPrivilegeInfo memberPrivilegeInfo3 = new MemberPrivilegeInfo();
        memberPrivilegeInfo3.res = R.drawable.icon_vip_3;
        memberPrivilegeInfo3.title = "开启视频功能";
        memberPrivilegeInfo3.content = "视频功能不受等级限制";
        memberPrivilegeInfo3.color = R.color.color_FF5230;

        MemberPrivilegeInfo memberPrivilegeInfo4 = new MemberPrivilegeInfo();
        memberPrivilegeInfo4.res = R.drawable.icon_vip_4;
        memberPrivilegeInfo4.title = "开通会员跟女用户深入沟通";
        memberPrivilegeInfo4.content = "VIP用户文字聊天免费";
        memberPrivilegeInfo4.color = R.color.color_FF5230;

        MemberPrivilegeInfo memberPrivilegeInfo5 = new MemberPrivilegeInfo();
        memberPrivilegeInfo5.res = R.drawable.icon_vip_5;
        memberPrivilegeInfo5.title = "专属VIP礼物";
        memberPrivilegeInfo5.content = "送出你的专属VIP礼物";
        memberPrivilegeInfo5.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo6 = new MemberPrivilegeInfo();
        memberPrivilegeInfo6.res = R.drawable.icon_vip_6;
        memberPrivilegeInfo6.title = "一键打招呼";
        memberPrivilegeInfo6.content = "免费不限次数打招呼";
        memberPrivilegeInfo6.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo7 = new MemberPrivilegeInfo();
        memberPrivilegeInfo7.res = R.drawable.icon_vip_7;
        memberPrivilegeInfo7.title = "访客详情";
        memberPrivilegeInfo7.content = "不错过任何机会";
        memberPrivilegeInfo7.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo8 = new MemberPrivilegeInfo();
        memberPrivilegeInfo8.res = R.drawable.icon_vip_8;
        memberPrivilegeInfo8.title = "附近视频动态操作";
        memberPrivilegeInfo8.content = "视频动态任意查看操作";
        memberPrivilegeInfo8.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo9 = new MemberPrivilegeInfo();
        memberPrivilegeInfo9.res = R.drawable.icon_vip_9;
        memberPrivilegeInfo9.title = "VIP专属标识";
        memberPrivilegeInfo9.content = "人群中当然需要独显尊贵";
        memberPrivilegeInfo9.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo10 = new MemberPrivilegeInfo();
        memberPrivilegeInfo10.res = R.drawable.icon_vip_10;
        memberPrivilegeInfo10.title = "动态置顶";
        memberPrivilegeInfo10.content = "好的动态当然需要被人围观";
        memberPrivilegeInfo10.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo11 = new MemberPrivilegeInfo();
        memberPrivilegeInfo11.res = R.drawable.icon_vip_11;
        memberPrivilegeInfo11.title = "聊天室发言特权";
        memberPrivilegeInfo11.content = "聊天室发言更需要精彩互动";
        memberPrivilegeInfo11.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo12 = new MemberPrivilegeInfo();
        memberPrivilegeInfo12.res = R.drawable.icon_vip_12;
        memberPrivilegeInfo12.title = "弹幕特效";
        memberPrivilegeInfo12.content = "精彩发言更需要更多人看见";
        memberPrivilegeInfo12.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo13 = new MemberPrivilegeInfo();
        memberPrivilegeInfo13.res = R.drawable.icon_vip_13;
        memberPrivilegeInfo13.title = "平台漫游消息";
        memberPrivilegeInfo13.content = "平台消息漫游，不错过任何消息";
        memberPrivilegeInfo13.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo14 = new MemberPrivilegeInfo();
        memberPrivilegeInfo14.res = R.drawable.icon_vip_14;
        memberPrivilegeInfo14.title = "快速渠道";
        memberPrivilegeInfo14.content = "意见反馈高速渠道，优先处理";
        memberPrivilegeInfo14.color = R.color.color_222222;

        MemberPrivilegeInfo memberPrivilegeInfo15 = new MemberPrivilegeInfo();
        memberPrivilegeInfo15.res = R.drawable.icon_vip_15;
        memberPrivilegeInfo15.title = "缘吧上榜更久";
        memberPrivilegeInfo15.content = "缘分礼物增加一半置顶时间";
        memberPrivilegeInfo15.color = R.color.color_222222;

        // Items are appended in numeric order, which is their order under the header.
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo1));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo2));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo3));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo4));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo5));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo6));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo7));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo8));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo9));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo10));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo11));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo12));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo13));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo14));
        vipInfoList.add(new VipInfo(3, memberPrivilegeInfo15));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_week;
    }

    /**
     * Opts into EventBus in the base activity; setRechargeInfo is the subscriber that depends on
     * it.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
