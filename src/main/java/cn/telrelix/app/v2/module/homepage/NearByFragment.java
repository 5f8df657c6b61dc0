/*
 * Shows a paged list of nearby people and runs the greeting flow started from each row.
 * requestData picks one of two LangService endpoints depending on whether the signed-in user is an
 * anchor, sets every returned row's isLike from local state, and hands the list to the base list
 * fragment. SendEvent and updateData rewrite the shared query map and then trigger a refresh. A
 * row click records selectedUser and calls the presenter; the presenter's replies come back
 * through handleMessage, whose codes move the flow between bag cards, balance checks, text
 * messages and a recharge prompt.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentNearbyBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.dialog.OneButtonGreeting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.NEAR_BY_FRAGMENT)
public class NearByFragment extends BaseListFragment<NearbyUserBean.ContentBean, FragmentNearbyBinding> implements IView {


    /**
     * Created in getBaseQuickAdapter, and initData uses it right after super.initData, so the base
     * class must have asked for the adapter by then.
     */
    private NearByAdapter nearByAdapter;

    /**
     * Built in initData with this fragment as its IView, so its replies arrive in handleMessage.
     */
    private CommonPresenter presenter;
    //发送消息的用户
    private UserInfo selectedUser;
    //搭讪卡
    private BagGiftInfo taskCardInfo;

    /**
     * These four fields are filled by the ARouter injector: the service comes from ARouter, the
     * rest from the fragment arguments.
     */
    LangService mLangService;
    Label label;
    int mSex;
    int mPreferred;
    /**
     * Only set in updateData.
     */
    private UserInfo mUserInfo;
    /**
     * Extra query parameters sent with every page request. requestData adds page and size,
     * SendEvent replaces the whole map so earlier filters are dropped, and updateData only
     * overwrites sex.
     */
    Map<String, Object> map = new HashMap<>();





    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }


    @Override
    protected void requestData(boolean isShowLoading) {
        // Shows the loading view whatever isShowLoading is; both callbacks below hide it again.
        showLoadingView();
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // page and size go both as call arguments and inside the map; mPage comes from the base
        // list fragment.
        map.put("page", mPage);
        map.put("size", 20);
        // Anchors query nearbyUser, and everyone else, including a null user info, queries
        // nearbyAnchor. Only the second branch can open the one-tap greeting dialog.
        if (userInfo != null && userInfo.anchor) {

            // bindUntilEvent ends the request at DESTROY, so the callbacks do not touch a
            // destroyed fragment.
            mLangService.nearbyUser(mPage, 20,map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<NearbyUserBean>() {
                @Override
                public void onNext(NearbyUserBean nearbyUserBean) {
                    onUsersLoaded(nearbyUserBean);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    hideLoadingView();
                    // A failure is reported as a null list through the same onDataSuccess path as
                    // a successful load.
                    onDataSuccess(null);
                }

                public void onUsersLoaded(NearbyUserBean nearbyUserBean) {
                    hideLoadingView();
                    List<NearbyUserBean.ContentBean> userList = nearbyUserBean.getContent();
                    if (userList != null && userList.size() > 0) {
                        // Overwrites each row's first user's isLike from CommonUtil.isStrikeUp by
                        // user id; the row click and handleMessage compare this value with 1.
                        for (NearbyUserBean.ContentBean userBean : userList) {
                            String userId = userBean.getFirst().id;
                            int like = CommonUtil.getInstance().isStrikeUp(userId);
                            userBean.getFirst().isLike = like;
                        }
                    }
                    onDataSuccess(userList);
                }
            });

        } else {
            mLangService.nearbyAnchor(mPage, 20,map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<NearbyUserBean>() {
                @Override
                public void onNext(NearbyUserBean nearbyUserBean) {
                    onUsersLoaded(nearbyUserBean);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    hideLoadingView();
                    onDataSuccess(null);
                }

                public void onUsersLoaded(NearbyUserBean nearbyUserBean) {
                    hideLoadingView();
                    List<NearbyUserBean.ContentBean> userList = nearbyUserBean.getContent();
                    if (userList != null && userList.size() > 0) {
                        for (NearbyUserBean.ContentBean userBean : userList) {
                            String userId = userBean.getFirst().id;
                            int like = CommonUtil.getInstance().isStrikeUp(userId);
                            userBean.getFirst().isLike = like;
                        }
                    }

                    // The dialog can open after any page load, not just the first, as long as the
                    // app setting sayHello is 1 and the oneGreet preference is still false. The
                    // whole response, not just the list, is passed as its "person" argument.
                    if (AppSettingUtil.getInstance().getAppSettingBean().getSayHello()==1
                            &&!SharedPreferenceUtil.getBoolean("oneGreet",false)) {
                        OneButtonGreeting oneButtonGreeting = new OneButtonGreeting();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("person", nearbyUserBean);
                        oneButtonGreeting.setArguments(bundle);
                        oneButtonGreeting.show(getChildFragmentManager(), "oneButtonGreeting");
                    }
                    onDataSuccess(userList);
                }


            });
        }

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Wraps mList, the same list the item click handler indexes by position.
        nearByAdapter = new NearByAdapter(mList);
        return nearByAdapter;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Rebuilds the filter map from a FilterEvent. age is added only when both bounds are set, and
     * sex only when given; for example startOld 18 and endOld 30 give age = [18, 30]. autoRefresh
     * then reloads the list with the new map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent event) {
        map = new HashMap<>();
        if (event.endOld != null &&event.startOld != null) {
            List<Integer> list = Arrays.asList(event.startOld, event.endOld);
            map.put("age", list);
        }
        if (event.sexType != null) {
            map.put("sex", event.sexType);
        }
        mSmartRefreshLayout.autoRefresh();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    /**
     * Filters to the other sex: a user with sex 1 queries 2, and any other value queries 1.
     * mUserInfo must be non-null here, and an age entry from an earlier filter stays in the map.
     */
    @Override
    public void updateData() {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo.sex==1){
            map.put("sex",2);
        }else{
            map.put("sex",1);
        }
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The presenter's requests are bound to DESTROY, the same as the list requests.
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        // A row tap opens the profile of the row's first user.
        nearByAdapter.setOnItemClickListener((adapter1, view, position) -> {
            NearbyUserBean.ContentBean userInfo = mList.get(position);
            UserInfo one = userInfo.getFirst();
            CommonUtil.getInstance().startHomePageActivity(one.id, one.anchor);
        });
        nearByAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                // The clicked view's tag holds the row's user. Keeping it in selectedUser is what
                // lets the later handleMessage replies know whom to greet.
                selectedUser = (UserInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.head_image:
                        //头像点击
                        CommonUtil.getInstance().startHomePageActivity(selectedUser.id, selectedUser.anchor);
                        break;
                    case R.id.rll_right:
                        // A user already marked liked opens a chat straight away; userType is 2
                        // when followed or a friend, otherwise 0.
                        if (selectedUser.isLike == 1) {
                            int userType = 0;
                            if (selectedUser.followed || selectedUser.friend) {
                                userType = 2;
                            }
                            SessionHelper.startP2PSession(mContext, selectedUser.id, userType,
                                    selectedUser.nickname, null);
                        } else {
                            // Anchors greet directly and mark the row only when sendAnchorSayHello
                            // returns true. Others start with the bag-gift request, and the
                            // greeting goes on when the presenter replies.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                boolean set = presenter.sendAnchorSayHello(selectedUser.id);
                                if (set) {
                                    selectedUser.isLike = 1;
                                }
                            } else {
                                presenter.requestBagGifts();
                            }
                            // Redraws all rows, including the one just marked liked.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        // Caches the current balance in CallUtil; handleMessage case 2 reads it back through
        // getUserBalance to choose between a text greeting and requestSayHello.
        mLangService.userBalance().subscribe(new HttpSubscriber<UserBalanceInfo>() {
            @Override
            public void onNext(UserBalanceInfo result) {
                saveUserBalance3(result);
            }

            public void saveUserBalance3(UserBalanceInfo example) {
                CallUtil.getInstance().saveUserBalance(example);
            }
        });


        CommonUtil.getInstance().enterPage("进入附近页面", "nearByPage");


    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int id) {

    }

    /**
     * Dispatches presenter replies by msg.what. Every case that uses selectedUser needs a row
     * click to have set it first.
     */
    @Override
    public void handleMessage(MVPMessage msg) {

        //按消息类型处理搭讪流程
        switch (msg.what) {

            // Case 3 marks the row liked, shows the confirmation toast and reports a statistic.
            case 3:
                selectedUser.isLike = 1;
                nearByAdapter.notifyDataSetChanged();

                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                break;

            case 2:
                //客户端背包中的搭讪卡
                List<BagGiftInfo> list = (List<BagGiftInfo>) msg.obj;
                if (list.size() > 0) {
                    // Stops at the first greeting card whose count is above 0. Each entry that
                    // does not match resets taskCardInfo to null, so it ends null when none match;
                    // for [other gift, card with count 2] the result is the card.
                    for (BagGiftInfo bagGiftInfo : list) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                            //有搭讪卡，直接使用
                            taskCardInfo = bagGiftInfo;
                            break;
                        }
                        taskCardInfo = null;
                    }
                } else {
                    taskCardInfo = null;
                }
                // With a card, a task-card message is sent with the card's id; without one, the
                // cached balance decides.
                if (taskCardInfo != null) {
                    presenter.inspectMessage(selectedUser.id, "", taskCardInfo.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    // Coin needs at least 1, but diamond must be above 1. So canUserCoin 0 with
                    // diamond 1 goes to requestSayHello, and diamond 2 sends a text greeting.
                    if (userBalance.canUserCoin >= 1 || userBalance.diamond > 1) {
                        //没有搭讪卡，金币或钻石足够时发送文本消息
                        presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(selectedUser.id);
                    }
                }
                break;

            // Case 1 expects an EarningsInfo in msg.obj. When coin, diamond and point are all 0,
            // the like animation plays and a greeting message is sent; any cost sends an earnings
            // message instead.
            case 1:
                selectedUser.isLike = 1;
                nearByAdapter.notifyDataSetChanged();
                EarningsInfo earningsInfo = (EarningsInfo) msg.obj;

                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    //示爱没有花费
                    presenter.showLikeAnimation(getBinding().rlGroup, getContext());
                    presenter.sendAccostMessage(selectedUser.id, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(selectedUser.id, earningsInfo);
                }
                MessageToast.show(getContext(), "表白成功，请等待回复");

                // The statistic tells online from offline, and a null online value counts as
                // offline.
                if (selectedUser.online != null && !TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");

                } else {
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");

                }
                break;

            // Case -1 shows the recharge prompt with the pay_home source and reports it.
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                break;

            // Case -2 tries again as a plain text greeting without a card.
            case -2:
                presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                break;

            // Case -3 reuses the card picked in case 2 if there is one; otherwise it shows the
            // recharge prompt.
            case -3:
                if (taskCardInfo != null) {
                    presenter.inspectMessage(selectedUser.id, "", taskCardInfo.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;

        }
    }
}
