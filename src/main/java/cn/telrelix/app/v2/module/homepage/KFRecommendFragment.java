/*
 * Shows a paged list of recommended users and lets the viewer greet them. requestData picks the
 * list endpoint by whether the signed-in user is an anchor, turns each returned user into a list
 * row, and hands the rows to the base list. The shared map carries the filter parameters;
 * updateData, addParams and the two EventBus handlers change it before a reload. A click on a
 * row's right button either opens a chat or starts a greeting, and the presenter's replies return
 * through handleMessage, which relies on clickedUser and chatCard set earlier.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentSameCityBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.SameCityHeaderView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.KF_RECOMMEND_FRAGMENT)
public class KFRecommendFragment extends BaseListFragment<SameCityInfo, FragmentSameCityBinding> implements IView {
    private SameCityMultipleAdapter adapter;

    private CommonPresenter presenter;

    /**
     * Bag gift chosen in handleMessage case 2: the first gift named 搭讪卡 with a count above zero,
     * or null when none qualifies; case -3 reads it again.
     */
    private BagGiftInfo chatCard;

    // 被点击的用户
    private UserInfo clickedUser;
    private SameCityHeaderView headerView;
    /**
     * Signed-in user captured in initData; updateData reads its sex to choose the opposite-sex
     * filter.
     */
    private UserInfo mUserInfo;

    /**
     * Request parameters sent with every list call; requestData adds page and size, while
     * updateData, addParams, SendEvent and searchMapEvent change the filters. SendEvent and
     * searchMapEvent clear it first, so any filter set before them is dropped.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Merges extra filters into the shared parameters; existing keys are overwritten and nothing
     * is cleared.
     */
    public void addParams(Map<String, Object> map){
        this.map.putAll(map);
    }

    /**
     * Filled by the ARouter injector; requestData and initData both call it, so injection must
     * have run before either.
     */
    @Autowired
    LangService mLangService;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    protected void requestData(boolean isLoadMore) {

        LogUtils.e("wsk----------------requestData-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

        // Read on each request, so the endpoint follows the current login state rather than the
        // copy held in mUserInfo.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();


        // Page and size go into the parameter map as well as the call arguments; the page size is
        // fixed at 20.
        map.put("page", mPage);
        map.put("size", 20);

        // Anchors get the searchUser list with no inserted type-0 row; everyone else, including a
        // null user, gets anchorPromotion.
        if (null != userInfo && userInfo.anchor) {// 主播
            // bindUntilEvent ties the request to the fragment's DESTROY event, so the subscription
            // ends when the fragment is destroyed.
            mLangService.searchUser(mPage, 20, map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<SearchAnchorInfo, List<SameCityInfo>>() {
                        @Override
                        public List<SameCityInfo> apply(@io.reactivex.annotations.NonNull SearchAnchorInfo o) throws Exception {
                            // Each user becomes a row of type 1, with isLike refreshed from
                            // CommonUtil.isStrikeUp so the greet or message button matches local
                            // state; null or empty content yields an empty list.
                            List<SameCityInfo> list = new ArrayList<>();
                            List<UserInfo> content = o.content;
                            if (null != content && content.size() > 0) {

                                CommonUtil instance = CommonUtil.getInstance();
                                for (UserInfo user : content) {
                                    user.isLike = instance.isStrikeUp(user.id);

                                    SameCityInfo data = new SameCityInfo(1, user);
                                    list.add(data);
                                }

                            }

                            return list;
                        }
                    })
                    .subscribe(new HttpSubscriber<List<SameCityInfo>>() {
                        @Override
                        public void onNext(List<SameCityInfo> contactInfos) {

                            LogUtils.e("wsk----------------requestData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));


                            hideLoadingView();

                            LogUtils.e("wsk----------------requestData-3--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

                            onDataSuccess(contactInfos);

                            LogUtils.e("wsk----------------requestData-4--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure the loading view is hidden and null goes to
                            // onDataSuccess, the same path success takes, so the base list still
                            // receives a result for this page.
                            super.onError(t);
                            hideLoadingView();

                            onDataSuccess(null);
                        }
                    });
        } else {// 用户


            LogUtils.e("wsk----------------myBag-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

            // Same row mapping as the anchor branch, plus one type-0 row on page 0.
            mLangService.anchorPromotion(mPage, 20, map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<SearchAnchorInfo, List<SameCityInfo>>() {
                        @Override
                        public List<SameCityInfo> apply(@io.reactivex.annotations.NonNull SearchAnchorInfo o) throws Exception {

                            List<SameCityInfo> list = new ArrayList<>();
                            List<UserInfo> content = o.content;

                            if (null != content && content.size() > 0) {

                                CommonUtil instance = CommonUtil.getInstance();
                                for (UserInfo user : content) {
                                    user.isLike = instance.isStrikeUp(user.id);

                                    SameCityInfo data = new SameCityInfo(1, user);
                                    list.add(data);
                                }

                                // When mPage is 0, the type-0 row goes at index 6 if more than six
                                // users came back, else at the end. Example: 10 users put it after
                                // the sixth user with 4 after it; 4 users put it at index 4. An
                                // empty page gets no type-0 row.
                                if (mPage == 0) {
                                    if (list.size() > 6) {
                                        list.add(6, new SameCityInfo(0));
                                    } else {
                                        list.add(new SameCityInfo(0));
                                    }
                                }
                            }


                            return list;
                        }
                    })
                    .subscribe(new HttpSubscriber<List<SameCityInfo>>() {
                        @Override
                        public void onNext(List<SameCityInfo> contactInfos) {
                            LogUtils.e("wsk----------------requestData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                            hideLoadingView();
                            onDataSuccess(contactInfos);

                            LogUtils.e("wsk----------------requestData-4--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            hideLoadingView();
                            onDataSuccess(null);
                        }
                    });
        }

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Stores the adapter it builds; initData attaches listeners to this field, so it must have
        // been called before initData reaches them.
        adapter = new SameCityMultipleAdapter(mList, this, bindUntilEvent(FragmentEvent.DESTROY), getChildFragmentManager());
        return adapter;
    }

    @Override
    public void updateData() {


        // Filters on the opposite sex: a user with sex 1 asks for 2, anyone else, including a null
        // user, asks for 1.
        if (mUserInfo != null && mUserInfo.sex == 1) {
            map.put("sex", 2);
        } else {
            map.put("sex", 1);
        }


        LogUtils.e("wsk----------------updateData---" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        showLoadingView();

        // Starts a fresh, non-load-more request with the updated map.
        loadData(false);

        CommonUtil.getInstance().enterStatisticsPage("进入首页-同城", "homeSameCity");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_same_city;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before super.initData so it is in place before any base-class setup runs.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        super.initData(savedInstanceState);
        LogUtils.e("wsk----------------initData---" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));

        // Row clicks open the profile only when the row view's tag is a UserInfo; a null or other
        // tag does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转用户中心
                if (null == view.getTag()) {
                    return;
                }
                if (view.getTag() instanceof UserInfo) {
                    UserInfo clickUserInfo = (UserInfo) view.getTag();
                    CommonUtil.getInstance().startHomePageActivity(clickUserInfo.id, clickUserInfo.anchor);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The child view's tag must be the row's UserInfo; it is kept in clickedUser
                // because the presenter replies handled in handleMessage refer back to it.
                clickedUser = (UserInfo) view.getTag();

                switch (view.getId()) {
                    case R.id.rll_right:// 私聊
                        // isLike 1 means a greeting already went out, so the button opens a chat
                        // instead; the conversation type is 2 for followed or friend users, else
                        // 0, and the title is the alias or, when that is empty, the nickname.
                        if (clickedUser.isLike == 1) {
                            int conversationType = clickedUser.followed || clickedUser.friend ? 2 : 0;

                            SessionHelper.startP2PSession(mContext, clickedUser.id, conversationType,
                                    TextUtils.isEmpty(clickedUser.alias) ? clickedUser.nickname : clickedUser.alias, null);
                        } else {// 发表白消息
                            // Anchors greet directly and mark the user liked only when
                            // sendAnchorSayHello returns true; other users first fetch bag gifts,
                            // and the reply in handleMessage case 2 decides how to greet.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                if (presenter.sendAnchorSayHello(clickedUser.id)) {
                                    clickedUser.isLike = 1;
                                }
                            } else {
                                // 请求背包礼物
                                presenter.requestBagGifts();
                            }

                            // Redraws the rows so a changed isLike switches the button label and
                            // icon.
                            adapter.notifyDataSetChanged();
                        }

                        break;

                    case R.id.head_image:// 首页头像
                        CommonUtil.getInstance().startHomePageActivity(clickedUser.id, clickedUser.anchor);
                        break;

                }
            }
        });

        // 同步一次用户余额
        mLangService.userBalance()
                .subscribe(new HttpSubscriber() {
                    // The balance is kept in CallUtil, where handleMessage case 2 reads it to
                    // choose between a text message and requestSayHello.
                    @Override
                    public void onNext(Object userBalance) {
                        saveBalance((UserBalanceInfo) userBalance);
                    }


                    private void saveBalance(UserBalanceInfo userBalance) {
                        CallUtil.getInstance().saveUserBalance(userBalance);
                    }
                });

        // 进入同城页面
        CommonUtil.getInstance().enterPage("进入同城页面", "nearByPage");
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView view = new ListEmptyView(getContext());
        view.setImage(R.drawable.icon_empty_user);
        view.setBigText(R.string.no_data);
        return view;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Presenter replies are dispatched on message.what; the greeting branches act on
        // clickedUser from the last child click.
        switch (message.what) {
            // Retries with the stored card when one was chosen, otherwise shows the recharge
            // prompt.
            case -3:
                if (chatCard != null) {
                    presenter.inspectMessage(clickedUser.id, "", chatCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    // 提示用户账户可用余额不足
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home",
                            "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            // Always shows the recharge prompt and records the failure statistic.
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home",
                        "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                break;
            // Sends a plain text message with no card id.
            case -2:
                presenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());

                break;

            case 2:
                // Unchecked cast: for this case the presenter must put a List of BagGiftInfo in
                // obj.
                List<BagGiftInfo> bagGiftInfoList = (List<BagGiftInfo>) message.obj;

                // Keeps the first gift named 搭讪卡 with a count above zero; non-matching gifts reset
                // chatCard to null until a match breaks the loop, so the result is that first
                // match, or null when there is none or the list is empty.
                if (bagGiftInfoList.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftInfoList) {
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

                if (chatCard != null) {
                    presenter.inspectMessage(clickedUser.id, "", chatCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();

                    // 余额大于1才发消息
                    if (balance.canUserCoin >= 1 || balance.diamond > 1) {
                        presenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(clickedUser.id);
                    }
                }
                break;
            // obj carries an EarningsInfo; when coin, diamond and point are all zero, the like
            // animation plays and an accost message is sent, otherwise an earnings message.
            case 1:
                clickedUser.isLike = 1;

                adapter.notifyDataSetChanged();

                EarningsInfo earningsInfo = (EarningsInfo) message.obj;

                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    presenter.showLikeAnimationOnActivity(getBinding().llWait, getContext());
                    presenter.sendAccostMessage(clickedUser.id, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(clickedUser.id, earningsInfo);
                }

                MessageToast.show(getContext(), "表白成功，请等待回复");

                // A null online value is counted with offline users in the statistic.
                if (clickedUser.online != null && !TextUtils.equals(clickedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                } else {
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                }

                break;
            // Marks the user liked and reports it without sending any message from here.
            case 3:
                clickedUser.isLike = 1;

                adapter.notifyDataSetChanged();

                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Rebuilds the filters from a FilterEvent on the main thread. Because the map is cleared, the
     * sex filter from updateData survives only if the event carries sexType. Age goes in only when
     * both bounds exist, for example 18 and 30 become the list [18, 30]. The boolean flags go in
     * only when true, and viplevel only when it is 1. autoRefresh then reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent mFilterEvent) {
        if (map != null) {
            map.clear();
        }
        if (mFilterEvent.endOld != null && mFilterEvent.startOld != null) {
            Integer[] array = {mFilterEvent.startOld, mFilterEvent.endOld};
            List<Integer> list = Arrays.asList(array);
            map.put("age", list);
        }
        if (mFilterEvent.sexType != null) {
            map.put("sex", mFilterEvent.sexType);
        }
        if (mFilterEvent.headerisreal != null && mFilterEvent.headerisreal) {
            map.put("headerisreal", mFilterEvent.headerisreal);
        }
        if (mFilterEvent.realauth != null && mFilterEvent.realauth) {
            map.put("realauth", mFilterEvent.realauth);
        }
        if (mFilterEvent.payed != null && mFilterEvent.payed) {
            map.put("payed", mFilterEvent.payed);
        }
        if (mFilterEvent.viplevel != null && mFilterEvent.viplevel == 1) {
            map.put("viplevel", mFilterEvent.viplevel);
        }
        mSmartRefreshLayout.autoRefresh();
    }


    /**
     * Replaces every filter with the posted map, and any HashMap<String, Object> posted on the bus
     * reaches this handler; the list is then refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(HashMap<String, Object> mapEvent) {
        if(map!=null){
            map.clear();
        }
        map.putAll(mapEvent);
        mSmartRefreshLayout.autoRefresh();
    }

}
