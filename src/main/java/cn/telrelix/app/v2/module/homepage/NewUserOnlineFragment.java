/*
 * Shows a paged list of new users from LangService and lets the viewer open a profile, open a chat
 * or send a greeting. Greetings go through CommonPresenter: anchors send a hello directly, while
 * other users first request their bag gifts. The presenter's results come back in handleMessage,
 * keyed by a numeric what code. clickedUser is the shared state linking a tap to those later
 * callbacks, so every callback acts on the row tapped most recently. The listeners in initData are
 * attached after super.initData, so sameCityAdapter must already be set by then.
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
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.SameCityHeaderView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * The route path is what ARouter uses to look up this fragment.
 */
@Route(path = RoutConstants.Fragment.NEW_USER_ONLINE_FRAGMENT)
public class NewUserOnlineFragment extends BaseListFragment<UserInfo, FragmentSameCityBinding> implements IView {

    /**
     * Set on every child click and read by each handleMessage branch, so a presenter reply always
     * refers to the row tapped last.
     */
    private UserInfo clickedUser;
    private SameCityAdapter sameCityAdapter;
    private UserInfo mUserInfo;
    /**
     * Package-private so the ARouter injector class can assign it; requestData and initData both
     * dereference it, so injection must happen before either runs.
     */
    LangService mLangService;

    private CommonPresenter commonPresenter;

    /**
     * Holds the first greeting card with count > 0 found in the most recent bag-gift reply, or
     * null; case -3 reuses whatever case 2 left here.
     */
    private BagGiftInfo selectedBagGift;//选中的背包礼物


    private SameCityHeaderView sameCityHeaderView;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Requests page mPage with 20 items per page; the subscription is cut on DESTROY so
        // callbacks never reach a destroyed view.
        mLangService.newUser(mPage, 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                    @Override
                    public void onNext(SearchAnchorInfo info) {
                        handleSearchResult(info);
                    }

                    public void handleSearchResult(SearchAnchorInfo info) {
                        hideLoadingView();
                        List<UserInfo> list = new ArrayList<>();
                        for (int i = 0; i < info.content.size(); i++) {
                            String id = info.content.get(i).id;
                            // isLike is overwritten from the local isStrikeUp record for that id,
                            // so the server's value is ignored; a row with isLike 1 opens a chat
                            // instead of greeting.
                            info.content.get(i).isLike = CommonUtil.getInstance().isStrikeUp(id);
                            list.add(info.content.get(i));
                        }
                        onDataSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        // Failures also end in onDataSuccess, passing null instead of a list, so
                        // success and error go through the same base-class callback.
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built on the base class's mList, and the reference is kept for the click
        // listeners and notifyDataSetChanged calls.
        sameCityAdapter = new SameCityAdapter(mList);
        return sameCityAdapter;
    }

    @Override
    public void updateData() {
        // Re-reads the current user before autoRefresh starts a new load.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        showLoadingView();
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // This fragment is passed as the view, so presenter results arrive in handleMessage; the
        // presenter is bound to DESTROY like the list request.
        commonPresenter = new CommonPresenter(this, this, this.bindUntilEvent(FragmentEvent.DESTROY));
        sameCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on the row's tag holding a UserInfo; any other tag throws
                // ClassCastException.
                UserInfo userInfo = (UserInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
            }
        });
        sameCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickedUser = (UserInfo) view.getTag();
                int viewId = view.getId();
                switch (viewId) {
                    case R.id.head_image:
                        CommonUtil.getInstance().startHomePageActivity(clickedUser.id, clickedUser.anchor);
                        break;
                    case R.id.rll_right:
                        // isLike 1 means already greeted, so a chat opens instead; the push id is
                        // 2 when the user is followed or a friend and 0 otherwise, and a non-empty
                        // alias wins over nickname.
                        if (clickedUser.isLike == 1) {
                            int isPushId = clickedUser.followed || clickedUser.friend ? 2 : 0;
                            SessionHelper.startP2PSession(mContext, clickedUser.id, isPushId, TextUtils.isEmpty(clickedUser.alias) ? clickedUser
                                    .nickname : clickedUser.alias, null);
                        } else {
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                //只有主播才支持主动发招呼
                                if (commonPresenter.sendAnchorSayHello(clickedUser.id)) {
                                    // The row is marked as greeted right away only when
                                    // sendAnchorSayHello returns true.
                                    clickedUser.isLike = 1;
                                }
                            } else {//普通用户先获取背包礼物
                                commonPresenter.requestBagGifts();
                            }
                            // For non-anchors, isLike is still unchanged at this point; it only
                            // flips when handleMessage case 1 or 3 arrives.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        //获取一下用户信息余额
        mLangService.userBalance()
                .subscribe(new HttpSubscriber<UserBalanceInfo>() {
                    @Override
                    public void onNext(UserBalanceInfo info) {
                        handleUserBalance(info);
                    }

                    public void handleUserBalance(UserBalanceInfo info) {
                        CallUtil.getInstance().saveUserBalance(info);
                    }
                });
        CommonUtil.getInstance().enterPage("进入同城新人页面","nearByPage");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_same_city;
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    protected View getHeaderView() {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Anchors get no header because null is returned; the header view is only built for
        // ordinary users.
        if (!mUserInfo.anchor) {//只有用户才展示该UI
            sameCityHeaderView = new SameCityHeaderView(mContext);
            return sameCityHeaderView;
        }
        return null;
    }

    /**
     * Presenter text messages are ignored; this fragment shows its own toasts from handleMessage.
     */
    @Override
    public void showMessage(String message) {

    }


    @Override
    public void showMessage(int stringId) {

    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Codes handled: 3 is a greeting that succeeded, -1 means no greeting cards are left, 1 is
        // a like with earnings, 2 carries the bag-gift list, and -2 and -3 send a follow-up
        // message; other codes are ignored.
        switch (mvpMessage.what) {
            case 3:
                // 打招呼成功的回调
                clickedUser.isLike = 1;
                sameCityAdapter.notifyDataSetChanged();
                MessageToast.show(getContext(), "表白成功，请等待回复");
                commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                break;
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                commonPresenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                break;
            case 1:
                clickedUser.isLike = 1;
                sameCityAdapter.notifyDataSetChanged();
                EarningsInfo earningsInfo = (EarningsInfo) mvpMessage.obj;
                // 表白无收益
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    commonPresenter.showLikeAnimationOnActivity(getBinding().llWait, getContext());
                    commonPresenter.sendAccostMessage(clickedUser.id, earningsInfo, null);
                } else {
                    commonPresenter.sendEarningsMessage(clickedUser.id, earningsInfo);
                }

                MessageToast.show(getContext(), "表白成功，请等待回复");
                // A null online value counts as offline, just like the OFFLINE value.
                if (clickedUser.online == null || TextUtils.equals(clickedUser.online, OnlineType.OFFLINE.getValue())) {
                    commonPresenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                } else {
                    commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                }
                break;
            case 2:
                // 背包礼物列表
                List<BagGiftInfo> bagGiftInfos = (List<BagGiftInfo>) mvpMessage.obj;
                // Keeps the first gift named 搭讪卡 with count > 0, and every earlier mismatch resets
                // the selection to null. Example: rose(5), card(0), card(2) gives null, then null,
                // then selects card(2) and stops.
                if (bagGiftInfos.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftInfos) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                            selectedBagGift = bagGiftInfo;
                            break;
                        } else {
                            selectedBagGift = null;
                        }
                    }
                } else {
                    selectedBagGift = null;
                }

                if (selectedBagGift != null) {
                    commonPresenter.inspectMessage(clickedUser.id, "", selectedBagGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    // Coins need at least 1.0 but diamonds must exceed 1.0. Example: coin 0 with
                    // diamond 1.0 falls through to requestSayHello, while coin 1.0 sends a text
                    // message.
                    if (userBalance.canUserCoin >= 1.0 || userBalance.diamond > 1.0) {
                        commonPresenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        commonPresenter.requestSayHello(clickedUser.id);
                    }
                }
                break;
            case -2:
                commonPresenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            // Reuses the card from the last case 2 reply if there was one; otherwise the viewer is
            // asked to recharge.
            case -3:
                if (selectedBagGift != null) {
                    commonPresenter.inspectMessage(clickedUser.id, "", selectedBagGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }

                break;

        }
    }
}
