/*
 * Shows a paged list of users on the home screen and handles greeting them. requestData picks the
 * source: logged-in anchors page through searchUser, and everyone else pages through
 * anchorPromotion. For others, page 0 first fetches popular chat rooms into pendingRooms so
 * loadAnchorPage can splice up to four of them into the first page. Both paths turn responses into
 * SameCityInfo rows (type 1 for users, 3 for rooms) and pass them to onDataSuccess. The shared map
 * carries page, size, sex and filter values, and EventBus filter events rebuild it and trigger a
 * refresh. Tapping a row's button sets selectedUser, which handleMessage then reads when the
 * presenter reports back.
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
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.RECOMMEND_FRAGMENT)
public class RecommendFragment extends BaseListFragment<SameCityInfo, FragmentSameCityBinding> implements IView {

    /**
     * Assigned in getBaseQuickAdapter; initData adds its click listeners only after calling
     * super.initData.
     */
    private SameCityMultipleAdapter multipleAdapter;
    /**
     * The user whose row child was last tapped; every handleMessage branch except -1 reads it, so
     * onItemChildClick must have set it before the presenter replies.
     */
    private UserInfo selectedUser;
    private SameCityHeaderView headerView;
    @Autowired(required = false)
    LangService mLangService;

    private CommonPresenter presenter;
    /**
     * Request parameters shared by the list requests: requestData writes page and size on each
     * call, updateData writes sex, and the two EventBus handlers clear it and refill it with
     * filter values.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Set in handleMessage case 2 to the first bag gift named 搭讪卡 with a positive count, or null;
     * case -3 reuses it.
     */
    private BagGiftInfo icebreakerCard;
    /**
     * Snapshot of the logged-in user taken in initData, used by updateData to choose the sex
     * filter.
     */
    private UserInfo mUserInfo;
    private int roomIndex = 0;
    /**
     * Chat rooms fetched for page 0 and consumed up to four at a time by loadAnchorPage; null
     * until a popular-room request succeeds.
     */
    private List<RoomInfo> pendingRooms;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    protected void requestData(final boolean isLoadMore) {
        LogUtils.e("dev----------------requestData-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // Anchors search users; a non-anchor or missing user takes the promoted-anchor path.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Written on every call, and loadAnchorPage receives this same map, so both paths send the
        // current page.
        map.put("page", mPage);
        map.put("size", 20);
        //查询用户列表
        if (userInfo != null && userInfo.anchor) {
            // Each user becomes a type 1 row with isLike refreshed from isStrikeUp; null or empty
            // content yields an empty list. The subscription ends at fragment DESTROY.
            mLangService.searchUser(mPage, 20, map).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).map(new io.reactivex.functions.Function() {
                @Override
                public Object apply(Object o) throws Exception {
                    return toSameCityList((SearchAnchorInfo) o);
                }

                public List<SameCityInfo> toSameCityList(SearchAnchorInfo userList) throws Exception {
                    List<SameCityInfo> sameCityList = new ArrayList<>();
                    if (userList.content != null && userList.content.size() > 0) {
                        CommonUtil commonUtil = CommonUtil.getInstance();
                        for (UserInfo userInfo : userList.content) {
                            userInfo.isLike = commonUtil.isStrikeUp(userInfo.id);
                            sameCityList.add(new SameCityInfo(1, userInfo));
                        }
                    }
                    return sameCityList;
                }
            }).subscribe(new HttpSubscriber<List<SameCityInfo>>() {
                @Override
                public void onNext(List<SameCityInfo> userList) {
                    LogUtils.e("dev----------------requestData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                    hideLoadingView();
                    LogUtils.e("dev----------------requestData-3--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                    onDataSuccess(userList);
                    LogUtils.e("dev----------------requestData-4--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    hideLoadingView();
                    // A failed page is still reported, as null data, so the list gets a result for
                    // this request.
                    onDataSuccess(null);
                }
            });
        } else {
            // Only the first page waits for popular chat rooms; the user page is requested after
            // that call finishes whether it succeeds or fails.
            if (mPage == 0) {
                Map<String, Object> hasLiveMap = new HashMap<>();
                // Rooms are always requested as page 0 with size 20, independent of the list's
                // paging.
                hasLiveMap.put("page", 0);
                hasLiveMap.put("size", 20);
                mLangService.popularChatRoom(hasLiveMap).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<RoomListInfo>() {
                    @Override
                    public void onNext(RoomListInfo roomListInfo) {
                        handleRoomList(roomListInfo);
                    }

                    public void handleRoomList(RoomListInfo roomListInfo) {
                        pendingRooms = getRoomList(roomListInfo);
                        loadAnchorPage(mPage, map);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure pendingRooms keeps whatever it held before, which may be
                        // null.
                        loadAnchorPage(mPage, map);
                    }
                });
            } else {
                loadAnchorPage(mPage, map);
            }
            LogUtils.e("dev----------------myBag-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

        }
    }

    /**
     * Loads one page of promoted anchors with the given params and, on page 0, interleaves pending
     * chat rooms into it.
     */
    private void loadAnchorPage(final int page, final Map<String, Object> map) {
        //查询用户列表
        mLangService.anchorPromotion(page, 20, map).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return toSameCityList((SearchAnchorInfo) o);
            }

            public List<SameCityInfo> toSameCityList(SearchAnchorInfo userList) throws Exception {
                List<SameCityInfo> sameCityList = new ArrayList<>();
                if (userList.content != null && userList.content.size() > 0) {
                    CommonUtil commonUtil = CommonUtil.getInstance();
                    for (UserInfo userInfo : userList.content) {
                        userInfo.isLike = commonUtil.isStrikeUp(userInfo.id);
                        sameCityList.add(new SameCityInfo(1, userInfo));
                    }
                    // 第一页插入最多4个直播间
                    if (sameCityList.size() == 20 && page == 0 && pendingRooms != null) {
                        int num = 4;
                        if (pendingRooms.size() < num) {
                            num = pendingRooms.size();
                        }
                        for (int i = 0; i < num; i++) {
                            if (i == 0) {
                                sameCityList.add(5, new SameCityInfo(3,
                                        pendingRooms.get(0)));
                            } else if (i == 1) {
                                sameCityList.add(11, new SameCityInfo(3,
                                        pendingRooms.get(1)));
                            } else if (i == 2) {
                                sameCityList.add(17, new SameCityInfo(3,
                                        pendingRooms.get(2)));
                            } else if (i == 3) {
                                sameCityList.add(sameCityList.size(), new SameCityInfo(3,
                                        pendingRooms.get(3)));
                            }
                        }
                    }
                }
                // The server reports no further page, so the base list's isClearList flag is set.
                if (!userList.hasNext) {
                    isClearList = true;
                }

                return sameCityList;
            }
        }).subscribe(new HttpSubscriber<List<SameCityInfo>>() {
            @Override
            public void onNext(List<SameCityInfo> userList) {
                // Drops the first min(4, size) rooms, the most that page 0 can insert; this runs
                // after every successful page.
                if (pendingRooms != null && pendingRooms.size() > 0) {
                    switch (pendingRooms.size()) {
                        case 1:
                            pendingRooms.remove(0);
                            break;
                        case 2:
                            pendingRooms.remove(0);
                            pendingRooms.remove(0);
                            break;
                        case 3:
                            pendingRooms.remove(0);
                            pendingRooms.remove(0);
                            pendingRooms.remove(0);
                            break;
                        default:
                            pendingRooms.remove(0);
                            pendingRooms.remove(0);
                            pendingRooms.remove(0);
                            pendingRooms.remove(0);
                            break;
                    }
                }

                LogUtils.e("dev----------------requestData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                hideLoadingView();
                LogUtils.e("mTTAdNative----------------userList.size() == " + userList.size());
                onDataSuccess(userList);
                LogUtils.e("dev----------------requestData-4--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoadingView();
                onDataSuccess(null);
            }
        });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Gets mList, this fragment as the view, a DESTROY-bound lifecycle transformer and the
        // child fragment manager.
        multipleAdapter = new SameCityMultipleAdapter(mList, this, bindUntilEvent(FragmentEvent.DESTROY), getChildFragmentManager());
        return multipleAdapter;
    }

    @Override
    public void updateData() {
        // Requests the opposite sex: a user with sex 1 gets 2, anyone else, including no stored
        // user, gets 1.
        if (mUserInfo != null && mUserInfo.sex == 1) {
            map.put("sex", 2);
        } else {
            map.put("sex", 1);
        }
        LogUtils.e("dev----------------updateData---" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        showLoadingView();
        loadData(false);
        CommonUtil.getInstance().enterStatisticsPage("进入首页-同城", "homeSameCity");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        super.initData(savedInstanceState);
        LogUtils.e("dev----------------initData---" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The presenter receives this fragment as its view, and its results arrive in
        // handleMessage.
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        //recyclerView的item点击监听
        multipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows carry their model as the view tag; untagged views are ignored, and a
                // UserInfo tag opens that user's home page.
                if (view.getTag() == null) {
                    return;
                }
                if (view.getTag() instanceof UserInfo) {
                    UserInfo userInfo = (UserInfo) view.getTag();
                    //跳转到用户详情页面
                    CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                }
                if (view.getTag() instanceof RoomInfo) {
                    final RoomInfo roomListBean = (RoomInfo) view.getTag();
                }
            }
        });
        //recyclerView中控件item的点击监听
        multipleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the tapped child's tag is a UserInfo.
                selectedUser = (UserInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.rll_right:
                        // isLike 1 means already greeted, so the button opens a chat; inviteAction
                        // is 2 for followed users or friends, else 0, and the title prefers the
                        // alias over the nickname.
                        if (selectedUser.isLike == 1) {
                            //会话聊天页面
                            int inviteAction = (selectedUser.followed || selectedUser.friend) ? 2 : 0;
                            SessionHelper.startP2PSession(mContext, selectedUser.id, inviteAction, TextUtils.isEmpty(selectedUser.alias) ? selectedUser.nickname : selectedUser.alias, null);
                        } else {
                            // Anchors greet directly, and the row is marked greeted only when
                            // sendAnchorSayHello returns true; other users first ask the presenter
                            // for their bag gifts, and handleMessage case 2 works on a list of
                            // them.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                boolean isSend = presenter.sendAnchorSayHello(selectedUser.id);
                                if (isSend) {
                                    selectedUser.isLike = 1;
                                }
                            } else { //用户发起消息
                                //判断用户是否拥有破冰卡
                                presenter.requestBagGifts();
                            }
                            // Redraws the whole list so a changed isLike shows on the button.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.head_image:
                        CommonUtil.getInstance().startHomePageActivity(selectedUser.id, selectedUser.anchor);
                        break;
                }
            }
        });

        // Caches the balance in CallUtil; handleMessage case 2 reads it back from there to choose
        // how a greeting is sent.
        mLangService.userBalance()
                .subscribe(new HttpSubscriber<UserBalanceInfo>() {
                    @Override
                    public void onNext(UserBalanceInfo balanceInfo) {
                        saveBalance(balanceInfo);
                    }

                    public void saveBalance(UserBalanceInfo balanceInfo) {
                        CallUtil.getInstance().saveUserBalance(balanceInfo);
                    }
                });
        CommonUtil.getInstance().enterPage("进入同城页面", "nearByPage");

    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;

    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        final EarningsInfo earningsInfo;
        switch (mvpMessage.what) {
            case 1:
                // Marks the user greeted and redraws; a reward with zero coin, diamond and point
                // plays the like animation and sends an accost message, any other reward sends an
                // earnings message.
                selectedUser.isLike = 1;
                multipleAdapter.notifyDataSetChanged();
                earningsInfo = (EarningsInfo) mvpMessage.obj;
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    presenter.showLikeAnimationOnActivity(getBinding().llWait, getContext());
                    presenter.sendAccostMessage(selectedUser.id, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(selectedUser.id, earningsInfo);
                }
                MessageToast.show(getContext(), "表白成功，请等待回复");
                //统计
                if (selectedUser.online != null
                        && !TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                } else {
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                }
                break;
            case -1:
                // Shows the recharge prompt and reports the failure.
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(),
                        "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                break;
            case -2:
                // Re-checks the greeting as a plain text message.
                presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case 2:
                // The loop keeps the first gift named 搭讪卡 with a positive count; each non-matching
                // gift before it resets icebreakerCard to null, so it ends null when none matches
                // or the list is empty.
                List<BagGiftInfo> giftList = (List<BagGiftInfo>) mvpMessage.obj;
                if (giftList.size() > 0) {
                    for (BagGiftInfo giftInfo : giftList) {
                        if (TextUtils.equals(giftInfo.goodsInfo.name, "搭讪卡") && giftInfo.count > 0) {
                            icebreakerCard = giftInfo;
                            break;
                        } else {
                            icebreakerCard = null;
                        }
                    }
                } else {
                    icebreakerCard = null;
                }
                if (icebreakerCard != null) {
                    presenter.inspectMessage(selectedUser.id, "", icebreakerCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    // With no card, a coin balance of at least 1 or a diamond balance above 1
                    // sends a text message, otherwise requestSayHello is used. Example:
                    // canUserCoin 0 and diamond 5 sends text.
                    UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
                    //判断：用户余额是否够1硬币/1钻石？
                    if (balance.canUserCoin >= 1 || balance.diamond > 1) {
                        presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(selectedUser.id);
                    }
                }
                break;
            case -3:
                // Retries with the card kept from case 2 when there is one, else shows the
                // recharge prompt.
                if (icebreakerCard != null) {
                    presenter.inspectMessage(selectedUser.id, "", icebreakerCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(),
                            "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case 3:
                // Same visible result as case 1, with its own statistics label and no message sent
                // here.
                selectedUser.isLike = 1;
                multipleAdapter.notifyDataSetChanged();
                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent model) {
        // Rebuilds the params from a filter event and refreshes through the refresh layout.
        // Clearing also drops the sex set by updateData; sex returns only if sexType is set. Age
        // goes as a two-item list [start, end] only when both ends are set.
        if (map != null) {
            map.clear();
        }
        if (model.endOld != null && model.startOld != null) {
            List<Integer> age = Arrays.asList(model.startOld, model.endOld);
            map.put("age", age);
        }
        if (model.sexType != null) map.put("sex", model.sexType);
        // Boolean flags are added only when true; viplevel is added only when it equals 1 and
        // payed is non-null.
        if (model.headerisreal != null && model.headerisreal)
            map.put("headerisreal", model.headerisreal);
        if (model.realauth != null && model.realauth) map.put("realauth", model.realauth);
        if (model.payed != null && model.payed) map.put("payed", model.payed);
        if (model.payed != null && model.viplevel != null && model.viplevel == 1)
            map.put("viplevel", model.viplevel);
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Returns the content list as it is, which may be null or empty.
     */
    private List<RoomInfo> getRoomList(RoomListInfo roomListInfo) {
        List<RoomInfo> roomList = roomListInfo.content;
        if (roomList != null && roomList.size() > 0) {
            for (RoomInfo roomInfo : roomList) {

            }
        }
        return roomList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(HashMap<String, Object> model) {
        // Replaces the params with the posted map and refreshes; requestData writes page and size
        // back on each call.
        if (map != null) {
            map.clear();
        }
        map.putAll(model);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_same_city;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageId) {

    }
}
