/*
 * Shows a two-column staggered grid of users, fetched page by page from LangService.searchAnchor
 * and filtered by the label's id, the opposite sex and a quality preference. Tapping a card opens
 * that user's home page. Tapping its greeting button opens a chat, sends an anchor greeting, or
 * starts a presenter exchange whose replies come back through handleMessage. That exchange reads
 * clickedUser, mPosition and chatCard, so the click must set them before each reply arrives.
 * EventBus events change the sex or quality filter and refresh the list when isShow() is true.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentWaterfallBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.event.FiltrateEvent;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.homepage.model.SexBean;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StaggeredSpaceDecoration;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.PINTEREST_FRAGMENT)
public class PinterestFragment extends BaseListFragment<UserInfo, FragmentWaterfallBinding> implements View.OnClickListener, IView {

    /**
     * Assigned only in getBaseQuickAdapter; initData dereferences it, so that factory has to run
     * first.
     */
    private WaterFallAdapter adapter;

    /**
     * Assigned in getLayoutManager and read again by the scroll listener, which needs the
     * staggered type for its span queries.
     */
    private StaggeredGridLayoutManager layoutManager;

    LangService mLangService;

    Label label;//需要筛选的标签Label
    int mSex;
    int mPreferred;
    /**
     * clickedUser and mPosition are overwritten by every child click and read by handleMessage, so
     * a reply is applied to whichever card was clicked last.
     */
    private UserInfo clickedUser;
    /**
     * Holds the chat card found by the latest bag-gift scan, or null; case -3 reuses it without
     * scanning again.
     */
    private BagGiftInfo chatCard;
    private CommonPresenter presenter;
    private int mPosition;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two spans laid out vertically give the two-column waterfall.
        layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        //防止在滑动情况下item交换位置
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return layoutManager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter's work is bound to the fragment's DESTROY event, so it stops once the
        // fragment is destroyed.
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        // Every spacing argument is the same 7dp converted to pixels.
        mRecycleView.addItemDecoration(new StaggeredSpaceDecoration(UiUtil.dip2px(7f), UiUtil.dip2px(7f),
                UiUtil.dip2px(7f), UiUtil.dip2px(7f), UiUtil.dip2px(7f), UiUtil.dip2px(7f)));
        // With no item animator, notifyItemChanged after a greeting redraws the card without the
        // default change animation.
        mRecycleView.setItemAnimator(null);
        // 设置item点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes mList, the same list the adapter was built from in
            // getBaseQuickAdapter.
            UserInfo userInfo = mList.get(position);
            CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
        });
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // One slot per span: findFirstCompletelyVisibleItemPositions writes the first
                // fully visible position of each of the two columns.
                int[] firstVisibleItem = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItem);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops near the top, spans are reassigned to close gaps that
                    // GAP_HANDLING_NONE leaves. Example: item 0 in column 0 and item 1 in column 1
                    // give [0, 1], and the second test matches.
                    if (firstVisibleItem[0] == 1 || firstVisibleItem[1] == 1) {
                        //刷新一次布局
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The user is taken from the view's tag, not from mList, and is kept for
            // handleMessage.
            clickedUser = (UserInfo) view.getTag();
            mPosition = position;
            if (view.getId() == R.id.rll_right) {//打招呼
                if (clickedUser.isLike == 1) {//有聊过了
                    //已关注的也可以直接发文字消息
                    int queryType = 0;
                    // queryType is 2 for a followed user or a friend and 0 otherwise; both values
                    // go to startP2PSession.
                    if (clickedUser.followed || clickedUser.friend)
                        queryType = 2;
                    SessionHelper.startP2PSession(mContext, clickedUser.id, queryType, clickedUser.nickname, null);
                } else {
                    if (UserUtil.getInstance().getUserInfo().anchor) {
                        // For an anchor the greeting result is returned directly, so isLike is set
                        // here and no message is waited for.
                        if (presenter.sendAnchorSayHello(clickedUser.id)) {
                            clickedUser.isLike = 1;
                        }
                    } else {//不是主播
                        // For other users the bag gifts come back as message 2 in handleMessage,
                        // which picks a chat card or checks the balance.
                        presenter.requestBagGifts();//下面走请求上来的结果
                    }
                    // On the non-anchor path this redraw runs before any reply, while isLike is
                    // still unchanged.
                    adapter.notifyItemChanged(position);
                }
            }
        });

        // label comes from the fragment arguments and is dereferenced here and in every statistics
        // report.
        CommonUtil.getInstance().enterPage("进入主页的" + label.getName() + "页面", "enterPage");
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new WaterFallAdapter(mList);
        return adapter;
    }


    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getActivity());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The query looks for the opposite sex: a user whose sex is 1 gets 2, and any other value
        // gets 1. This overwrites mSex from arguments or from a SexBean event, and mSex is sent as
        // "sex".
        if (UserUtil.getInstance().getUserInfo().sex == 1) {
            mSex = 2;
        } else {
            mSex = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sex", mSex);
        // page and size go both as call arguments and in the map; size is 20 in both places.
        map.put("catalog", label.getId());
        map.put("page", mPage);
        map.put("size", 20);
        map.put("quality", mPreferred);
        // Both onNext and onError hide the loading view again.
        showLoadingView();
        mLangService.searchAnchor(mPage, 20, map)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        showSearchResult((SearchAnchorInfo) o);
                    }

                    public void showSearchResult(SearchAnchorInfo userInfo) {
                        hideLoadingView();
                        List<UserInfo> list = userInfo.content;
                        if (list != null && list.size() > 0) {
                            for (UserInfo info : list) {
                                String uid = info.id;
                                // Each result gets isLike from isStrikeUp, which drives the
                                // chat-or-greet branch when its button is clicked.
                                info.isLike = CommonUtil.getInstance().isStrikeUp(uid);
                            }
                        }
                        onDataSuccess(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingView();
                        // A failed request is passed on as null, the same value a response with
                        // null content gives.
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waterfall;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateData() {
        loadData(false);//信息资料更新完成
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSex(SexBean sexBean) {
        mSex = sexBean.getSex();
        if (isShow()) {
            // When isShow() is false the new value is only stored, and the next request picks it
            // up.
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filtrate(FiltrateEvent filtrateEvent) {
        // Sent as "quality" in the next search request.
        mPreferred = filtrateEvent.filtrate;
        if (isShow()) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Codes: 1 and -1 are greeting success and failure, 2 is the bag-gift list, -2 and -3 are
        // further presenter replies, and 3 marks a greeting made through the helper.
        switch (message.what) {
            case 1://搭讪成功
                EarningsInfo earnings = (EarningsInfo) message.obj;
                clickedUser.isLike = 1;
                adapter.notifyItemChanged(mPosition);
                // All three earnings at zero plays the like animation and sends an accost message;
                // any nonzero earning sends an earnings message instead.
                if (earnings.coin == 0 && earnings.diamond == 0 && earnings.point == 0) {
                    presenter.showLikeAnimation(getBinding().relativeLayout, getContext());
                    presenter.sendAccostMessage(clickedUser.id, earnings, null);
                } else {
                    presenter.sendEarningsMessage(clickedUser.id, earnings);
                }
                MessageToast.show(getContext(), "表白成功，请等待回复");
                // A null online value is reported the same as OFFLINE.
                if (clickedUser.online == null || TextUtils.equals(clickedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在首页" + label.getName() + "标签页面");
                } else {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页" + label.getName() + "标签页面");
                }
                break;
            case -1://搭讪失败
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("女用户在线搭讪失败提示充值", "在首页" + label.getName() + "标签页面");
                break;
            case 2://背包礼物请求成功
                List<BagGiftInfo> lists = (List<BagGiftInfo>) message.obj;
                if (lists.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : lists) {
                        // The first entry named "搭讪卡" with a positive count is kept; every
                        // non-matching entry before it resets chatCard to null. Example: [card
                        // with count 0, card with count 3] sets null, then keeps the second card
                        // and stops.
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                            chatCard = bagGiftInfo;
                            break;
                        } else {
                            chatCard = null;
                        }
                    }
                } else {
                    chatCard = null;
                }

                if (chatCard != null) {//有聊天卡
                    // A card sends through TASK_CARD with the card's id.
                    presenter.inspectMessage(clickedUser.id, "", chatCard.id, MessageType.TASK_CARD.getValue());
                } else {//检查是否可以值单聊
                    UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
                    // Text chat needs canUserCoin of at least 1 or diamond above 1. Example:
                    // diamond 1 and coin 0 fail both tests and fall to requestSayHello.
                    if (balance.canUserCoin >= 1 || balance.diamond > 1) {
                        presenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {//没卡不能聊天
                        presenter.requestSayHello(clickedUser.id);
                    }
                }
                break;
            case -2:
                // Case -2 retries as a plain text message with no card id.
                presenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case 3:
                // Marks the card as greeted like case 1, but with no earnings to handle.
                clickedUser.isLike = 1;
                adapter.notifyItemChanged(mPosition);
                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页的" + label.getName() + "标签页面");
                break;
            case -3:
                // Uses the card from the last bag scan if one was found; otherwise the recharge
                // hint is shown.
                if (chatCard != null) {
                    presenter.inspectMessage(clickedUser.id, "", chatCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
        }
    }

}
