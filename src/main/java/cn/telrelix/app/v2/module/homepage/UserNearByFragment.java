/*
 * Shows a paged two-column grid of nearby people and handles greeting them. requestData first
 * builds filterParams. Signed-in anchors then fetch nearbyUser and all others fetch nearbyAnchor,
 * and each entry gets its local strike-up flag before onDataSuccess receives the page. Tapping a
 * card's right button either opens a chat or starts a greeting, and the greeting's outcome arrives
 * later from the presenter in handleMessage. selectedUser and mPosition carry the tapped card
 * between those two steps, and EventBus filter events rebuild filterParams and refresh.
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
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.OneButtonGreeting;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.USER_NEAR_BY_FRAGMENT)
public class UserNearByFragment extends BaseListFragment<NearbyUserBean.ContentBean, FragmentSameCityBinding> implements IView {
    /**
     * Query sent with every page request. requestData or SendEvent creates it lazily, and filter
     * and search events replace its contents; requestData rewrites page and size each time.
     */
    private Map<String, Object> filterParams;
    private UserNearByAdapter nearbyAdapter;
    /**
     * The last user whose right button was tapped. Every handleMessage case reads it, so those
     * cases rely on a tap having happened first.
     */
    private UserInfo selectedUser;
    /**
     * Set in case 2 of handleMessage and reused by case -3. It is null when no bag item matches
     * the card name with a positive count.
     */
    private BagGiftInfo chatCard;

    /**
     * The generated injector assigns these fields directly from the same package, so they cannot
     * be private.
     */
    @Autowired
    LangService mLangService;
    private CommonPresenter presenter;
    /**
     * Adapter position of selectedUser, used to redraw only that card once the greeting state
     * changes.
     */
    private int mPosition;

    @Autowired
    Label label;
    @Autowired
    int mSex;
    @Autowired
    int mPreferred;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, matching the span count of the spacing decoration added in initData.
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_same_city;
    }

    @Override
    public void updateData() {
        // Shows the loading view first; both request callbacks hide it, on success and on error
        // alike.
        showLoadingView();
        loadData(false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // mList belongs to the base list, so the adapter and the paging logic share one backing
        // list. initData uses nearbyAdapter after super.initData, which assumes this method has
        // already run.
        nearbyAdapter = new UserNearByAdapter(mList);
        return nearbyAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter's requests are bound to DESTROY, so they stop when the fragment is
        // destroyed.
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtil.dip2px(10), true));
        nearbyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The card's tag is the UserInfo that bindNearbyUser stored on itemView.
                UserInfo userInfo = (UserInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
            }
        });
        nearbyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child view's tag is the UserInfo set on rll_right. It is saved with the
                // position for later presenter replies.
                selectedUser = (UserInfo) view.getTag();
                mPosition = position;
                if (view.getId() == R.id.rll_right) {
                    // An already-liked user opens a P2P chat. The friend flag is 2 when the user
                    // is followed or a friend, and 0 otherwise.
                    if (selectedUser.isLike == 1) {
                        int isFriend = 0;
                        if (selectedUser.followed || selectedUser.friend) {
                            isFriend = 2;
                        }
                        SessionHelper.startP2PSession(mContext, selectedUser.id, isFriend,
                                TextUtils.isEmpty(selectedUser.alias) ? selectedUser.nickname : selectedUser.alias, null);
                    } else {
                        // Anchors greet directly, and a true return marks the user liked at once.
                        // Everyone else first loads bag gifts, and that path continues in
                        // handleMessage case 2.
                        if (UserUtil.getInstance().getUserInfo().anchor) {
                            boolean bSend = presenter.sendAnchorSayHello(selectedUser.id);
                            if (bSend) {
                                selectedUser.isLike = 1;
                            }
                        } else {
                            presenter.requestBagGifts();
                        }
                        // Redraws the card at once. For an anchor whose greeting succeeded, the
                        // button switches to private message. For others the card stays unchanged
                        // until case 1 or 3 sets isLike.
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        });
        CommonUtil.getInstance().enterStatisticsPage("进入首页-附近", "nearByPage");
    }

    @Override
    protected void requestData(boolean refresh) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Only the first request without a filter event fills the default. It sends sex 2 when the
        // signed-in user's sex is 1 and sex 1 otherwise, and later pages keep whatever filters
        // exist.
        if (filterParams == null) {
            filterParams = new HashMap<>();
            if (userInfo != null && userInfo.sex == 1) filterParams.put("sex", 2);
            else filterParams.put("sex", 1);
        }
        // page and size go into the map and are also passed as separate arguments to the service
        // call.
        filterParams.put("page", mPage);
        filterParams.put("size", 20);

        // Anchors request nearby users and everyone else requests nearby anchors. Both replies
        // share the NearbyUserBean shape.
        if (userInfo != null && userInfo.anchor) {
            mLangService.nearbyUser(mPage, 20, filterParams)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleNearbyUsers((NearbyUserBean) o);
                        }

                        public void handleNearbyUsers(NearbyUserBean body) {
                            hideLoadingView();
                            List<NearbyUserBean.ContentBean> contentBeans = body.getContent();
                            // Each user's isLike is overwritten from the local isStrikeUp lookup,
                            // so the buttons reflect greetings already sent. A null or empty list
                            // still reaches onDataSuccess unchanged.
                            if (contentBeans != null && contentBeans.size() != 0) {
                                for (NearbyUserBean.ContentBean contentBean : contentBeans) {
                                    String userId = contentBean.getFirst().id;
                                    int isLike = CommonUtil.getInstance().isStrikeUp(userId);
                                    contentBean.getFirst().isLike = isLike;
                                }
                                onDataSuccess(contentBeans);
                            } else {
                                onDataSuccess(contentBeans);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                            // Errors hide the loading view and report a null page to the base
                            // list.
                            onDataSuccess(null);
                        }
                    });
        } else {
            mLangService.nearbyAnchor(mPage, 20, filterParams)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleNearbyAnchors((NearbyUserBean) o);
                        }

                        public void handleNearbyAnchors(NearbyUserBean body) {
                            hideLoadingView();
                            List<NearbyUserBean.ContentBean> contentBeans = body.getContent();
                            if (contentBeans != null && contentBeans.size() != 0) {
                                for (NearbyUserBean.ContentBean contentBean : contentBeans) {
                                    String userId = contentBean.getFirst().id;
                                    int isLike = CommonUtil.getInstance().isStrikeUp(userId);
                                    contentBean.getFirst().isLike = isLike;
                                }
                                // When the app setting sayHello is 1 and the oneGreet preference
                                // is still false, a one-tap greeting dialog opens. This is checked
                                // on every non-empty page, so the dialog can open again until that
                                // preference becomes true.
                                if (AppSettingUtil.getInstance().getAppSettingBean().getSayHello() == 1) {
                                    boolean checkbox = SharedPreferenceUtil.getBoolean("oneGreet", false);
                                    if (!checkbox) {
                                        //一键打招呼
                                        OneButtonGreeting oneButtonGreeting = new OneButtonGreeting();
                                        Bundle args = new Bundle();
                                        // The whole response goes into the dialog's arguments,
                                        // which requires NearbyUserBean to be Parcelable.
                                        args.putParcelable("person", body);
                                        oneButtonGreeting.setArguments(args);
                                        oneButtonGreeting.show(getChildFragmentManager(), "oneButtonGreeting");
                                    }
                                }
                                onDataSuccess(contentBeans);
                            } else {
                                onDataSuccess(contentBeans);
                            }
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
    public void handleMessage(MVPMessage mvpMessage) {
        // Each case reacts to a presenter result that follows a greeting attempt, and all of them
        // use selectedUser.
        switch (mvpMessage.what) {
            case 1:
                // The greeting went through: the card is marked liked and redrawn. If the returned
                // EarningsInfo has zero coin, diamond and point, a like animation plays and an
                // accost message is sent; otherwise an earnings message carries the amounts.
                selectedUser.isLike = 1;
                nearbyAdapter.notifyItemChanged(mPosition);
                EarningsInfo sendInfo = (EarningsInfo) mvpMessage.obj;
                if (sendInfo.coin == 0 && sendInfo.diamond == 0 && sendInfo.point == 0) {
                    presenter.showLikeAnimation(getBinding().llWait, getContext());
                    presenter.sendAccostMessage(selectedUser.id, sendInfo, null);
                } else {
                    presenter.sendEarningsMessage(selectedUser.id, sendInfo);
                }
                MessageToast.showToast(getContext(), "表白成功，请等待回复");
                // A non-null online value other than OFFLINE counts as online for the statistics
                // label.
                if (selectedUser.online != null && !TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                } else {
                    presenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在首页附近页面");
                }
                break;
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("女用户在线搭讪失败提示充值", "在首页附近页面");
                break;
            case -2:
                // Retries the check as a plain TEXT message with no card id.
                presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case 2:
                // Keeps the first bag item whose goods name equals the fixed card name and whose
                // count is positive. A non-matching item resets chatCard to null and a match stops
                // the loop. So [card with count 0, card with count 2] picks the second item, and
                // an empty list leaves chatCard null.
                List<BagGiftInfo> bagGifts = (List<BagGiftInfo>) mvpMessage.obj;
                if (bagGifts.size() > 0) {
                    for (BagGiftInfo bag : bagGifts) {
                        if (TextUtils.equals(bag.goodsInfo.name, "搭讪卡") && bag.count > 0) {
                            chatCard = bag;
                            break;
                        } else {
                            chatCard = null;
                        }
                    }
                } else {
                    chatCard = null;
                }
                // With a card, the check uses the TASK_CARD type and the card's id. Without one, a
                // TEXT check runs when usable coins are at least 1.0 or diamonds exceed 1.0.
                // Otherwise requestSayHello is used.
                if (chatCard != null) {
                    presenter.inspectMessage(selectedUser.id, "", chatCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();
                    if (balanceInfo.canUserCoin >= 1.0 || balanceInfo.diamond > 1.0) {
                        presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(selectedUser.id);
                    }
                }
                break;
            case -3:
                // Falls back to the card from the last case 2, or shows the recharge prompt when
                // there was none.
                if (chatCard != null) {
                    presenter.inspectMessage(selectedUser.id, "", chatCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case 3:
                // Marks the card liked and redraws it like case 1, but sends no message here.
                selectedUser.isLike = 1;
                nearbyAdapter.notifyItemChanged(mPosition);
                MessageToast.showToast(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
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
        // Returning true turns on EventBus, which the two @Subscribe handlers below need in order
        // to receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent event) {
        if (filterParams == null) {
            filterParams = new HashMap<>();
        }
        filterParams.clear();
        if (event.endOld != null && event.startOld != null) {
            List<Integer> age = Arrays.asList(event.startOld, event.endOld);
            filterParams.put("age", age);
        }
        if (event.sexType != null) {
            filterParams.put("sex", event.sexType);
        }
        if (event.headerisreal != null && event.headerisreal) {
            filterParams.put("headerisreal", event.headerisreal);
        }
        if (event.realauth != null && event.realauth) {
            filterParams.put("realauth", event.realauth);
        }
        if (event.payed != null && event.payed) {
            filterParams.put("payed", event.payed);
        }
        if (event.viplevel != null && event.viplevel == 1) {
            filterParams.put("viplevel", event.viplevel);
        }
        // autoRefresh reloads from the first page, and requestData adds page and size back into
        // the cleared map.
        mSmartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(HashMap<String, Object> map) {
        // Replaces every filter with the posted map's entries before refreshing.
        filterParams.clear();
        filterParams.putAll(map);
        mSmartRefreshLayout.autoRefresh();
    }
}
