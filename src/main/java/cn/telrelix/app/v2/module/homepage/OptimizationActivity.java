/*
 * Shows a paged vertical list of users from the quality list request, narrowed by age and sex
 * filters that arrive as FilterEvent broadcasts, and lets the viewer open a profile or greet a
 * user. requestData sends the current page plus the filter map, marks each result with isLike from
 * CommonUtil.isStrikeUp, and hands the list to onDataSuccess. A tap on a row's right-hand control
 * records selectedUser and mPosition, then opens a chat, sends an anchor hello directly, or asks
 * the presenter for bag gifts. Presenter replies come back through handleMessage keyed by
 * message.what, and several branches chain further presenter calls for the same selectedUser.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityAttentionBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.OPTIMIZATION_ACTIVITY)
public class OptimizationActivity extends BaseListActivity<UserInfo, ActivityAttentionBinding> implements IView {
    /**
     * Injected from the "label" intent extra; here it is only read to build the statistics page
     * descriptions.
     */
    String label;
    /**
     * Query parameters sent with every page request; SendEvent swaps in a fresh map, so filters
     * from an earlier event never linger.
     */
    private Map<String, Object> map = new HashMap<>();
    private LargeImageNewAdapter largeImageAdapter;
    private UserInfo selectedUser;
    /**
     * Result of the last bag-gift scan in case 2; case -3 reuses it without scanning again.
     */
    private BagGiftInfo taskCardGift;
    private CommonPresenter presenter;
    /**
     * Adapter position of the last tapped child view, used by case 1 to redraw just that row.
     */
    private int mPosition;

    /**
     * Assigned by the generated ARouter syringe, not in this class.
     */
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().headBinding.titleText.setText("优选速聊会员免费");
        presenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        // largeImageAdapter is only assigned in getBaseQuickAdapter, so it must already have been
        // called by this point or this line throws NullPointerException.
        largeImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo userInfo = mList.get(position);
            CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
        });
        largeImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The user is read from the tapped view's tag rather than from mList, so the adapter
            // has to have stored the item there.
            selectedUser = (UserInfo) view.getTag();
            mPosition = position;
            if (view.getId() == R.id.rll_right) {
                if (selectedUser.isLike == 1) {
                    // Followed or friend gives session type 2, otherwise 0; for example followed
                    // false and friend true gives 2.
                    int sessionType = selectedUser.followed || selectedUser.friend ? 2 : 0;
                    SessionHelper.startP2PSession(mContext, selectedUser.id, sessionType, selectedUser.nickname, null);
                } else {
                    if (UserUtil.getInstance().getUserInfo().anchor) {
                        // isLike is only set when sendAnchorSayHello reports success, and the row
                        // is not redrawn here.
                        if (presenter.sendAnchorSayHello(selectedUser.id)) {
                            selectedUser.isLike = 1;
                        }
                    } else {
                        // 查询用户背包里是否有“搭讪卡”
                        presenter.requestBagGifts();
                    }
                }
            }
        });
        showLoadingView();
        loadData(false);
        CommonUtil.getInstance().enterStatisticsPage("进入首页-优选", "homeOptimization");
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Page and size are passed both as arguments and inside the map, alongside any age and sex
        // filters.
        map.put("page", mPage);
        map.put("size", 20);
        mLangService.qualityList(mPage, 20, map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object result) {
                handleSearchResult((SearchAnchorInfo) result);
            }

            public void handleSearchResult(SearchAnchorInfo searchAnchorInfo) {
                hideLoadingView();
                List<UserInfo> list = searchAnchorInfo.content;
                // A null or empty list skips the isLike marking and is passed on unchanged.
                if (list != null && list.size() > 0) {
                    for (UserInfo userInfo : list) {
                        userInfo.isLike = CommonUtil.getInstance().isStrikeUp(userInfo.id);
                    }
                }
                onDataSuccess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                OptimizationActivity.this.hideLoadingView();
                // Errors call onDataSuccess with null, the same value a response with null content
                // produces.
                onDataSuccess(null);
            }
        });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        largeImageAdapter = new LargeImageNewAdapter(mList);
        return largeImageAdapter;
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(this);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent filterEvent) {
        map = new HashMap<>();
        // Age is only sent when both bounds are set; startOld 18 and endOld 25 give [18, 25],
        // lower bound first.
        if (filterEvent.endOld != null && filterEvent.startOld != null) {
            List<Integer> list = Arrays.asList(filterEvent.startOld, filterEvent.endOld);
            map.put("age", list);
        }
        if (filterEvent.sexType != null) {
            map.put("sex", filterEvent.sexType);
        }
        // The new map takes effect on the next requestData call; autoRefresh starts a refresh of
        // the list.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String msg) {

    }

    private BagGiftInfo getTaskCardGift(BagGiftInfo giftInfo) {
        // Matches only a gift named exactly "搭讪卡" with a positive count; a null name never equals
        // the literal.
        if (TextUtils.equals(giftInfo.goodsInfo.name, "搭讪卡") && giftInfo.count > 0) {
            return giftInfo;
        }
        return null;
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Each what code is one presenter reply about the user stored in selectedUser at tap time.
        switch (message.what) {
            case 2:
                List<BagGiftInfo> bagGifts = (List<BagGiftInfo>) message.obj;
                // Each pass overwrites taskCardGift, so the loop stops at the first match and
                // leaves null when no gift matches.
                if (bagGifts.size() > 0) {
                    for (int i = 0; i < bagGifts.size(); i++) {
                        taskCardGift = getTaskCardGift(bagGifts.get(i));
                        if (taskCardGift != null) {
                            break;
                        }
                    }
                } else {
                    taskCardGift = null;
                }
                if (taskCardGift != null) {
                    // 背包中有搭讪卡
                    presenter.inspectMessage(selectedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    // 没有搭讪卡时按余额决定发送文本消息还是发起搭讪
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    // canUserCoin of exactly 1.0 passes, while a diamond balance of exactly 1.0
                    // does not, since that test is strict.
                    if (userBalanceInfo.canUserCoin >= 1.0 || userBalanceInfo.diamond > 1.0) {
                        presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        // 用户没有搭讪卡且余额不足
                        presenter.requestSayHello(selectedUser.id);
                    }
                }
                break;
            case -3:
                // Retries with the card found by the last case 2 scan, or shows the recharge
                // prompt when none was found.
                if (taskCardGift != null) {
                    presenter.inspectMessage(selectedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case -2:
                // Falls back to a plain text message with no gift attached.
                presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case 3:
                selectedUser.isLike = 1;
                // Unlike case 1, this redraws the whole list rather than the row at mPosition.
                largeImageAdapter.notifyDataSetChanged();
                MessageToast.show(this, "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页的" + label + "标签页面");
                break;
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("女用户在线搭讪失败提示充值", "在首页的" + label + "标签页面");
                break;
            case 1:
                selectedUser.isLike = 1;
                largeImageAdapter.notifyItemChanged(mPosition);
                // For this code message.obj carries an EarningsInfo, not a gift list.
                EarningsInfo earnings = (EarningsInfo) message.obj;
                // Only when coin, diamond and point are all zero does it play the like animation
                // and send the accost message; any nonzero field sends the earnings message.
                if (earnings.coin == 0 && earnings.diamond == 0 && earnings.point == 0) {
                    presenter.showLikeAnimationOnActivity(getBinding().rootLayout, this);
                    presenter.sendAccostMessage(selectedUser.id, earnings, null);
                } else {
                    presenter.sendEarningsMessage(selectedUser.id, earnings);
                }
                MessageToast.show(this, "表白成功，请等待回复");
                // A null online value counts as offline for the statistics label.
                if (selectedUser.online != null && !TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页的" + label + "标签页面");
                } else {
                    presenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在首页的" + label + "标签页面");
                }
                break;
        }
    }
}
