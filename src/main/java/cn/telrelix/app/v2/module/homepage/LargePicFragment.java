/*
 * Shows a paged vertical list of users for one home-page label tab, loading either a promotion
 * list (when the label's name equals the optimization string) or a nearby list through
 * LangService, and stamping each user's isLike from CommonUtil.isStrikeUp. Tapping a row opens
 * that user's home page; tapping its right-hand view either opens a chat or starts a greeting
 * through CommonPresenter. Presenter results return as MVPMessage codes in handleMessage, which
 * chain further presenter calls using clickedUser, mPosition and selectedGiftCard as they were at
 * tap time. The shared query map is replaced by FilterEvent and gains a sex entry in updateData
 * before each refresh.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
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
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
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

@Route(path = RoutConstants.Fragment.LARGE_PIC_FRAGMENT)
public class LargePicFragment extends BaseListFragment<UserInfo, FragmentCommonBinding> implements IView {
    /**
     * Created in getBaseQuickAdapter; initData sets listeners on it, so the adapter must exist
     * before initData's body runs.
     */
    private LargeImageNewAdapter largeImageAdapter;
    /**
     * Together with mPosition, holds the row last tapped on its right view; handleMessage updates
     * this user and notifies this position, so a second tap before a reply arrives redirects the
     * result to the newer row.
     */
    private UserInfo clickedUser;
    private int mPosition;
    /**
     * Query parameters sent with both list requests; page, size and quality are overwritten on
     * every request, while sex and age persist until SendEvent swaps in a new map.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * First bag gift named as the greeting card with a positive count, or null when none was
     * found; case -3 reuses it.
     */
    private BagGiftInfo selectedGiftCard;
    private CommonPresenter presenter;
    /**
     * Filled by the Autowired injector through ARouter; requestData dereferences it and label
     * without null checks.
     */
    LangService mLangService;
    Label label;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Bound to the DESTROY event, so the presenter's subscriptions end with the fragment.
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        largeImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes mList directly, which works because the adapter was built over mList.
                UserInfo userInfo = mList.get(position);
                CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
            }
        });
        largeImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter must set the row's UserInfo as this view's tag; all later handling
                // depends on it.
                clickedUser = (UserInfo) view.getTag();
                mPosition = position;
                if (view.getId() == R.id.rll_right) {
                    // isLike 1 means already greeted, so the tap opens a chat instead; orderedType
                    // is 2 for followed or friend users, otherwise 0.
                    if (clickedUser.isLike == 1) {
                        int orderedType;
                        if (clickedUser.followed || clickedUser.friend) {
                            orderedType = 2;
                        } else {
                            orderedType = 0;
                        }
                        SessionHelper.startP2PSession(mContext, clickedUser.id, orderedType, clickedUser.nickname, null);
                    } else {
                        // Anchors greet directly and the row is marked liked only when the
                        // presenter reports it sent; other users first fetch bag gifts, answered
                        // in handleMessage case 2.
                        boolean anchor = UserUtil.getInstance().getUserInfo().anchor;
                        if (anchor) {
                            boolean send = presenter.sendAnchorSayHello(clickedUser.id);
                            if (send) {
                                clickedUser.isLike = 1;
                            }
                        } else {
                            presenter.requestBagGifts();
                        }
                    }
                }
            }
        });

        // 进入统计
        CommonUtil.getInstance().enterStatisticsPage("进入首页-优选", "homeOptimization");
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The value 1 is sent under "quality", not "sex"; page size 20 goes both into the map and
        // as the call argument.
        Integer sex = 1;
        Integer defaultPageSize = 20;
        // Chooses the endpoint by comparing the label name with the localized optimization string,
        // so label must be non-null here.
        if (TextUtils.equals(label.getName(), getString(R.string.optimization))) {
            map.put("page", mPage);
            map.put("size", defaultPageSize);
            map.put("quality", sex);

            mLangService.anchorPromotion(mPage, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleSearchResult((SearchAnchorInfo) o);
                        }

                        public void handleSearchResult(SearchAnchorInfo content) {
                            hideLoadingView();
                            List<UserInfo> userInfos = content.content;
                            if (userInfos != null && userInfos.size() > 0) {
                                for (UserInfo userInfo : userInfos) {
                                    // Overwrites each user's isLike with the local greeting state
                                    // so the right-hand button reflects earlier greetings.
                                    int isStrikeUp = CommonUtil.getInstance().isStrikeUp(userInfo.id);
                                    userInfo.isLike = isStrikeUp;
                                }
                            }
                            // A null or empty list is passed on unchanged, just as onError passes
                            // null, leaving the empty state to the base class.
                            onDataSuccess(userInfos);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                            onDataSuccess(null);
                        }
                    });
        } else {
            map.put("page", mPage);
            map.put("size", defaultPageSize);
            map.put("quality", sex);
            showLoadingView();
            mLangService.nearbyAnchor(mPage, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    handleNearbyResult((NearbyUserBean) o);
                }

                public void handleNearbyResult(NearbyUserBean result) {
                    hideLoadingView();
                    List<UserInfo> userInfos = new ArrayList<>();
                    List<NearbyUserBean.ContentBean> contentBeans = result.getContent();
                    if (contentBeans != null && contentBeans.size() > 0) {
                        for (NearbyUserBean.ContentBean contentBean : contentBeans) {
                            // Each content bean contributes only its first user to the list.
                            String id = contentBean.getFirst().id;

                            int isStrikeUp = CommonUtil.getInstance().isStrikeUp(id);
                            contentBean.getFirst().isLike = isStrikeUp;

                            userInfos.add(contentBean.getFirst());
                        }
                    }

                    // The greeting dialog appears when the app setting sayHello is 1 and the
                    // "oneGreet" preference is false; this fragment never sets that flag, so the
                    // dialog reappears on each nearby response while it stays false.
                    if (AppSettingUtil.getInstance().getAppSettingBean().getSayHello() == 1
                            && !SharedPreferenceUtil.getBoolean("oneGreet", false)) {
                        OneButtonGreeting oneButtonGreeting = new OneButtonGreeting();
                        Bundle bundle1 = new Bundle();
                        // The whole response is handed to the dialog under "person", not just the
                        // extracted users.
                        bundle1.putParcelable("person", result);
                        oneButtonGreeting.setArguments(bundle1);
                        oneButtonGreeting.show(getChildFragmentManager(), "oneButtonGreeting");
                    }

                    onDataSuccess(userInfos);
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
        // Builds the adapter over mList so the list and the adapter share one backing list.
        largeImageAdapter = new LargeImageNewAdapter(mList);
        return largeImageAdapter;
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getActivity());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    public void updateData() {
        // Filters for the opposite sex: a user whose sex is 1 requests sex 2, any other value
        // requests 1.
        if (UserUtil.getInstance().getUserInfo().sex == 1) {
            map.put("sex", 2);
        } else {
            map.put("sex", 1);
        }
        showLoadingView();
        mSmartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent data) {
        // A fresh map drops the previous sex and age; age is sent as [startOld, endOld] only when
        // both ends are set, and sex only when sexType is present.
        map = new HashMap<>();
        if (data.endOld != null && data.startOld != null) {
            List<Integer> list = Arrays.asList(data.startOld, data.endOld);
            map.put("age", list);
        }

        if (data.sexType != null) {
            map.put("sex", data.sexType);
        }
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Codes: 1 greeting succeeded with earnings, -1 no cards left, 3 greeting handed to the
        // helper, 2 bag gift list returned, -2 retry as text, -3 retry with a card.
        switch (message.what) {
            // 女性在线搭讪
            case 1: {
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                clickedUser.isLike = 1;
                largeImageAdapter.notifyItemChanged(mPosition);
                // Earnings of zero coin, diamond and point take the free path with the like
                // animation and an accost message; any non-zero amount sends an earnings message
                // instead.
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    presenter.showLikeAnimationOnActivity(getBinding().rootLayout, getContext());
                    presenter.sendAccostMessage(clickedUser.id, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(clickedUser.id, earningsInfo);
                }
                MessageToast.showToast(getContext(), "表白成功，请等待回复");
                // A null online status counts as offline when choosing which statistic to report.
                if (clickedUser.online == null || TextUtils.equals(clickedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在首页的" + label.getName() + "标签页面");
                } else {
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页的" + label.getName() + "标签页面");
                }
                break;
            }
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("女用户在线搭讪失败提示充值", "在首页的" + label.getName() + "标签页面");
                break;
            case 3:
                clickedUser.isLike = 1;
                // Refreshes the whole list here, whereas case 1 refreshes only mPosition.
                largeImageAdapter.notifyDataSetChanged();
                MessageToast.showToast(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页的" + label.getName() + "标签页面");
                break;
            // 查询搭讪卡
            case 2:
                List<BagGiftInfo> giftInfos = (List<BagGiftInfo>) message.obj;
                // The else branch resets the card to null after each non-match and break keeps the
                // first match, so a list such as [card with count 0, card with count 2] selects
                // the second, and no match leaves null.
                if (giftInfos.size() > 0) {
                    for (BagGiftInfo giftInfo : giftInfos) {
                        if (TextUtils.equals(giftInfo.goodsInfo.name, "搭讪卡") && giftInfo.count > 0) {
                            selectedGiftCard = giftInfo;
                            break;
                        } else {
                            selectedGiftCard = null;
                        }
                    }
                } else {
                    selectedGiftCard = null;
                }
                if (selectedGiftCard != null) {
                    presenter.inspectMessage(clickedUser.id, "", selectedGiftCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    // Without a card, a coin balance of at least 1 or more than 1 diamond sends a
                    // plain text greeting; for example, 0 coins and 1 diamond fall through to
                    // requestSayHello.
                    if (userBalanceInfo.canUserCoin >= 1 || userBalanceInfo.diamond > 1) {
                        presenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(clickedUser.id);
                    }
                }
                break;
            case -2:
                presenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case -3:
                // Uses the card from the last gift scan if one was found, otherwise prompts to
                // recharge.
                if (selectedGiftCard != null) {
                    presenter.inspectMessage(clickedUser.id, "", selectedGiftCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            default:
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public boolean useEventBus() {
        // Returning true marks this fragment as an event bus user; SendEvent handles FilterEvent
        // on the main thread.
        return true;
    }
}
