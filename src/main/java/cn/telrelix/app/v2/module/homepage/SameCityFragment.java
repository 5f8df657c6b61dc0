/*
 * Shows a paged list of nearby users and handles greeting them. requestData sends the shared map
 * of page, size and filter values to nearbyUser when the stored user is an anchor, and to
 * anchorSameCity otherwise. Each response entry becomes a type-1 list item, and the list goes to
 * the base class through onDataSuccess. Item clicks open a profile, and the greet button either
 * opens a chat or starts a greeting through CommonPresenter, whose result codes land in
 * handleMessage and act on selectedUser. EventBus filter events replace the map's contents and
 * start a refresh.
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
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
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

@Route(path = RoutConstants.Fragment.SAME_CITY_FRAGMENT)
public class SameCityFragment extends BaseListFragment<SameCityInfo, FragmentSameCityBinding> implements IView {
    /**
     * Created in getBaseQuickAdapter. initData uses it only after super.initData has run, so the
     * adapter must exist by that point.
     */
    private SameCityMultipleAdapter multipleAdapter;
    private CommonPresenter commonPresenter;

    private SameCityHeaderView headerView;
    /**
     * User whose avatar or greet button was tapped last. The replies in handleMessage all act on
     * this field, so a second tap before a reply arrives changes which user that reply updates.
     */
    private UserInfo selectedUser;
    /**
     * Backpack item picked in handleMessage case 2 because its name matches and its count is above
     * zero. It is null when no item matched, and case -3 reuses it.
     */
    private BagGiftInfo taskCardGift;
    /**
     * Logged-in user read in initData. updateData reads its sex to choose the sex filter.
     */
    private UserInfo mUserInfo;

    @Autowired
    LangService mLangService;
    /**
     * Shared request parameters. requestData rewrites page and size on every call and updateData
     * sets sex. Both EventBus handlers clear the map and refill it, so whichever of these ran last
     * decides what the next request sends.
     */
    Map<String, Object> map = new HashMap<>();//请求及高级筛选参数

    @Override
    public int getLayoutId() {
        return R.layout.fragment_same_city;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    protected void requestData(boolean refresh) {
        LogUtils.e("wsk----------------requestData-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Page and size go into the map and are also passed as separate arguments, so a change to
        // the size of 20 has to be made in both places.
        map.put("page", mPage);
        map.put("size", 20);
        // Only a stored user whose anchor flag is true gets nearbyUser. Everyone else, including
        // the case where no user is stored, gets anchorSameCity, the only branch that inserts a
        // header item.
        if (userInfo != null && userInfo.anchor) {
            // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so a
            // late response does not reach a destroyed view.
            mLangService.nearbyUser(mPage, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<NearbyUserBean, List<SameCityInfo>>() {
                        @Override
                        public List<SameCityInfo> apply(NearbyUserBean nearbyUserBean) throws Exception {
                            return toSameCityInfos(nearbyUserBean);
                        }

                        public List<SameCityInfo> toSameCityInfos(NearbyUserBean nearbyUserBean) throws Exception {
                            List<SameCityInfo> sameCityInfos = new ArrayList<>();
                            List<NearbyUserBean.ContentBean> contentBeans = nearbyUserBean.getContent();
                            // A null or empty content list gives an empty list, and that empty
                            // list is still passed to onDataSuccess.
                            if (contentBeans != null && contentBeans.size() > 0) {
                                CommonUtil commonUtil = CommonUtil.getInstance();
                                for (NearbyUserBean.ContentBean contentBean : contentBeans) {
                                    UserInfo first = contentBean.getFirst();
                                    // isLike comes from CommonUtil.isStrikeUp for the user's id.
                                    // The adapter and the click handler treat the value 1 as
                                    // "already greeted".
                                    first.isLike = commonUtil.isStrikeUp(first.id);
                                    // Type 1 is the user row layout registered in
                                    // SameCityMultipleAdapter.
                                    SameCityInfo sameCityInfo = new SameCityInfo(1, first);
                                    sameCityInfos.add(sameCityInfo);
                                }
                            }
                            return sameCityInfos;
                        }
                    }).subscribe(new HttpSubscriber<List<SameCityInfo>>() {
                        @Override
                        public void onNext(List<SameCityInfo> sameCityInfoList) {
                            LogUtils.e("wsk----------------requestData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                            hideLoadingView();
                            LogUtils.e("wsk----------------requestData-3--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                            onDataSuccess(sameCityInfoList);
                            LogUtils.e("wsk----------------requestData-4--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the loading view is hidden and onDataSuccess receives
                            // null instead of a list.
                            super.onError(e);
                            hideLoadingView();
                            onDataSuccess(null);
                        }
                    });
        } else {
            LogUtils.e("wsk----------------myBag-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
            LogUtils.e("wsk----------------myBag-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
            mLangService.anchorSameCity(mPage, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Function<NearbyUserBean, List<SameCityInfo>>() {
                        @Override
                        public List<SameCityInfo> apply(NearbyUserBean nearbyUserBean) throws Exception {
                            return toSameCityInfos(nearbyUserBean);
                        }

                        public List<SameCityInfo> toSameCityInfos(NearbyUserBean nearbyUserBean) throws Exception {
                            List<SameCityInfo> sameCityInfos = new ArrayList<>();
                            List<NearbyUserBean.ContentBean> contentBeans = nearbyUserBean.getContent();
                            if (contentBeans != null && contentBeans.size() > 0) {
                                CommonUtil commonUtil = CommonUtil.getInstance();
                                for (NearbyUserBean.ContentBean contentBean : contentBeans) {
                                    UserInfo userInfo = contentBean.getFirst();
                                    userInfo.isLike = commonUtil.isStrikeUp(userInfo.id);
                                    SameCityInfo sameCityInfo = new SameCityInfo(1, userInfo);
                                    sameCityInfos.add(sameCityInfo);
                                }
                                //第一页插入头部推荐项
                                if (mPage == 0) {
                                    int index = 0;
                                    if (sameCityInfos.size() > 6) {
                                        index = 6;
                                        SameCityInfo sameCityInfoHeader = new SameCityInfo(0);
                                        sameCityInfos.add(index, sameCityInfoHeader);
                                    } else {
                                        SameCityInfo sameCityInfoHeader = new SameCityInfo(0);
                                        sameCityInfos.add(sameCityInfoHeader);
                                    }

                                }
                            }
                            return sameCityInfos;
                        }
                    }).subscribe(new HttpSubscriber<List<SameCityInfo>>() {
                @Override
                public void onNext(List<SameCityInfo> sameCityInfoList) {
                    LogUtils.e("wsk----------------requestData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                    hideLoadingView();
                    LogUtils.e("wsk----------------requestData-3--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                    onDataSuccess(sameCityInfoList);
                    LogUtils.e("wsk----------------requestData-4--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                    onDataSuccess(null);
                }
            });
        }
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built on mList, the base class's list, and the fragment itself serves as
        // the LifecycleProvider that the header row later receives.
        multipleAdapter = new SameCityMultipleAdapter(mList, this, bindUntilEvent(FragmentEvent.DESTROY), getChildFragmentManager());
        return multipleAdapter;
    }

    @Override
    public void updateData() {
        //根据当前用户性别设置筛选性别
        if (mUserInfo != null && mUserInfo.sex == 1)
            map.put("sex", 2);
        else map.put("sex", 1);
        LogUtils.e("wsk----------------updateData---" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The loading view is shown before loading starts, and both requestData callbacks hide it
        // again.
        showLoadingView();
        loadData(false);
        CommonUtil.getInstance().enterStatisticsPage("进入首页-同城", "homeSameCity");
    }

    @Override
    public void initData(Bundle args) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        super.initData(args);
        LogUtils.e("wsk----------------initData---" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The fragment is passed in as the presenter's IView, and handleMessage below reacts to
        // the presenter's result codes.
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        multipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ad and header rows set no tag on the item view, and room rows tag their room
                // object, so only rows tagged with a UserInfo open a profile.
                if (view.getTag() == null) {
                    return;
                }
                if (view.getTag() instanceof UserInfo) {
                    UserInfo userInfo = (UserInfo) view.getTag();
                    CommonUtil.getInstance().startHomePageActivity(
                            userInfo.id, userInfo.anchor);
                }
            }
        });
        multipleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter tags head_image and rll_right with the row's UserInfo. The tag is
                // kept in selectedUser so the later replies in handleMessage know which user they
                // concern.
                selectedUser = (UserInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.head_image:
                        CommonUtil.getInstance().startHomePageActivity(
                                selectedUser.id, selectedUser.anchor);
                        break;
                    case R.id.rll_right:
                        // isLike 1 means a greeting already went out, so the button opens a chat.
                        // chatType becomes 2 when the user is followed or a friend and stays 0
                        // otherwise. The session title prefers a non-empty alias over the
                        // nickname.
                        if (selectedUser.isLike == 1) {//该用户已表白
                            int chatType = 0;
                            if (selectedUser.followed || selectedUser.friend) {
                                chatType = 2;
                            }
                            SessionHelper.startP2PSession(mContext, selectedUser.id, chatType,
                                    TextUtils.isEmpty(selectedUser.alias)?selectedUser.nickname:selectedUser.alias, null);
                        } else {
                            // An anchor greets directly, and the row is marked only if the send
                            // reports success. Any other user starts by requesting the backpack
                            // list, and the flow continues in handleMessage case 2.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                boolean isSendSsuccess = commonPresenter.sendAnchorSayHello(selectedUser.id);
                                if (isSendSsuccess) {
                                    selectedUser.isLike = 1;
                                }
                            } else {
                                commonPresenter.requestBagGifts();
                            }
                            // Redraws the rows after the tap. For non-anchors, isLike changes only
                            // later, when handleMessage receives code 1 or 3.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        // The balance is fetched once during setup and stored in CallUtil. handleMessage case 2
        // reads it there to decide whether a text greeting is possible.
        mLangService.userBalance().subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                saveBalance((UserBalanceInfo) o);
            }

            public void saveBalance(UserBalanceInfo info) {
                CallUtil.getInstance().saveUserBalance(info);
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
    public void handleMessage(final MVPMessage message) {
        switch (message.what) {
            case 2://背包礼物列表
                List<BagGiftInfo> bagGiftInfoList = (List<BagGiftInfo>) message.obj;
                if (bagGiftInfoList.size() > 0) {
                    // Keeps the first item whose name matches and whose count is above zero. Each
                    // miss resets the field to null, and break stops the loop once a match is
                    // kept.
                    for (BagGiftInfo bagGift : bagGiftInfoList) {
                        if (TextUtils.equals(bagGift.goodsInfo.name, "搭讪卡") && bagGift.count > 0) {
                            taskCardGift = bagGift;
                            break;
                        } else {
                            taskCardGift = null;
                        }
                    }
                } else {
                    taskCardGift = null;
                }
                // Fallback order: a matching card sends a card-type greeting. Without one, a text
                // greeting is sent when canUserCoin is at least 1 or diamond is above 1; for
                // example, coin 0 with diamond 1 falls through. In every other case
                // requestSayHello is called.
                if (taskCardGift != null) {
                    commonPresenter.inspectMessage(selectedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    if (userBalance.canUserCoin >= 1 || userBalance.diamond > 1) {
                        commonPresenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        commonPresenter.requestSayHello(selectedUser.id);
                    }
                }
                break;
            case 1://搭讪成功
                // Code 1 means the greeting succeeded. The row is marked greeted first, and then
                // the returned earnings decide the follow-up message.
                selectedUser.isLike = 1;
                multipleAdapter.notifyDataSetChanged();
                EarningsInfo info = (EarningsInfo) message.obj;
                // When coin, diamond and point are all zero, the like animation plays and an
                // accost message is sent. Any non-zero amount sends an earnings message instead.
                if (info.coin == 0 && info.diamond == 0 && info.point == 0) {
                    commonPresenter.showLikeAnimationOnActivity(getBinding().likeAnimationLayout, getContext());
                    commonPresenter.sendAccostMessage(selectedUser.id, info, null);
                } else {
                    commonPresenter.sendEarningsMessage(selectedUser.id, info);
                }
                MessageToast.show(getContext(), "表白成功，请等待回复");
                // A non-null online value other than OFFLINE counts as online for the statistics
                // label, and a null value counts as offline.
                if (selectedUser.online != null && !TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())) {
                    commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                } else {
                    commonPresenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                }
                break;
            case 3:
                selectedUser.isLike = 1;
                multipleAdapter.notifyDataSetChanged();
                MessageToast.show(getContext(), "表白成功，请等待回复");
                commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                break;
            case -1://搭讪失败，提示充值
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                commonPresenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                break;
            case -3:
                // Code -3 retries with the card kept from case 2 when there is one, and otherwise
                // shows the recharge prompt.
                if (taskCardGift != null) {
                    commonPresenter.inspectMessage(selectedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case -2:
                // Code -2 falls back to a text greeting for the same selected user.
                commonPresenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(int resId) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent filterEvent) {

        //添加高级筛选
        if (map != null)
            map.clear();
        // The map was just cleared, so any filter the event leaves unset is dropped, including the
        // sex value from updateData. Age is sent as a two-element [start, end] list, and only when
        // both ends are present.
        if (filterEvent.endOld != null && filterEvent.startOld != null) {//年龄范围
            List<Integer> list = Arrays.asList(filterEvent.startOld, filterEvent.endOld);
            map.put("age", list);

        }
        if (filterEvent.sexType != null)//性别赋值
        {
            map.put("sex", filterEvent.sexType);

        }
        // The three boolean filters are added only when they are true, and viplevel is added only
        // when it equals 1. False or other values simply leave the key out.
        if (filterEvent.headerisreal != null && filterEvent.headerisreal) {//真人（只显示真人头像）
            map.put("trueface", filterEvent.headerisreal);

        }
        if (filterEvent.realauth != null && filterEvent.realauth) {//真实（只显示已实名用户）
            map.put("realauth", filterEvent.realauth);

        }
        if (filterEvent.payed != null && filterEvent.payed) {//有料（只显示已付费用户）
            map.put("payed", filterEvent.payed);
        }
        if (filterEvent.viplevel != null && filterEvent.viplevel == 1) {//vip:显示有VIP用户
            map.put("viplevel", filterEvent.viplevel);
        }
        // Starts a refresh so the new filters are used; page and size are put back by requestData.
        mSmartRefreshLayout.autoRefresh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(HashMap<String, Object> map1) {
        map.clear();
        map.putAll(map1);
        mSmartRefreshLayout.autoRefresh();
    }
}
