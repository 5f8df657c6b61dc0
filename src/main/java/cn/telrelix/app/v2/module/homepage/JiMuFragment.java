/*
 * Shows a swipeable stack of user cards for one UI tag and drives the like flow. loadData pages
 * users from the tag's URL and appends each page to sameCityList and cardAdapter in the same
 * order, so index 0 of each is the top card. Dismissing a card drops both heads; a right swipe or
 * a LikeEvent sets currentUser before the presenter is asked to act. Presenter replies arrive in
 * handleMessage, whose codes choose between spending an accost card, sending text, prompting
 * recharge or reporting success. loadData dereferences uiTagInfo and mLangService, so both must be
 * injected before initData runs.
 */
package cn.telrelix.app.v2.module.homepage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentJimuBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.SplashDialogEvent;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiParamsInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.card.BaseCardItem;
import cn.telrelix.app.v2.module.homepage.card.CardAdapter;
import cn.telrelix.app.v2.module.homepage.card.ImageCardItem;
import cn.telrelix.app.v2.module.homepage.event.LikeEvent;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.beyondsw.lib.widget.StackCardsView;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.config.Constants;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * @description: 搭讪
 */
@Route(path = RoutConstants.Fragment.JI_MU_FRAGMENT)
public class JiMuFragment extends BaseFragment<FragmentJimuBinding> implements StackCardsView.OnCardSwipedListener, IView {

    /**
     * Zero-based page index sent as "page"; reset to 0 on a fresh load and advanced by one per
     * next-page load.
     */
    private int mPage = 0;
    /**
     * Defaults to 20 and is replaced only by a positive pagesize from the tag params, so a later
     * zero or negative value keeps the last size.
     */
    private int pageSize = 20;

    private Drawable leftDefaultDeleteIcon;
    private Drawable leftDeleteIcon;
    private Drawable rightDefaultLikeIcon;
    private Drawable rightLikeIcon;

    private CardAdapter cardAdapter;
    private UserInfo currentUser;
    private BagGiftInfo taskCardGift;
    private CommonPresenter presenter;
    /**
     * One map is reused for every request, so keys put once, such as "province", stay in later
     * requests too.
     */
    private Map<String, Object> queryParams;
    /**
     * Kept in step with cardAdapter: both get the same page in onNext and lose their head in
     * onCardDismiss.
     */
    private List<SameCityInfo> sameCityList;

    private UserInfo mUserInfo;
    @Autowired
    LangService mLangService;
    @Autowired
    UiTagInfo uiTagInfo;

    /**
     * Three seconds after initData, retries a fresh first-page load if the stack is still empty,
     * for example when the first load returned early or came back empty.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (cardAdapter.getCount() <= 0) {
                loadData(false);
            }
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jimu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        leftDefaultDeleteIcon = getResources().getDrawable(R.drawable.ic_jimu_left_default_delete);
        leftDeleteIcon = getResources().getDrawable(R.drawable.ic_jimu_left_delete);
        rightDefaultLikeIcon = getResources().getDrawable(R.drawable.ic_jimu_right_default_like);
        rightLikeIcon = getResources().getDrawable(R.drawable.ic_jimu_right_like);

        mUserInfo = UserUtil.getInstance().getUserInfo();
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        sameCityList = new ArrayList<>();
        queryParams = new HashMap<>();
        getBinding().stackCardsView.addOnCardSwipedListener(this);
        // Keeps an adapter that already exists on this fragment instance instead of replacing it.
        if (cardAdapter == null) {
            cardAdapter = new CardAdapter();
        }
        loadData(false);
        handler.sendEmptyMessageDelayed(0,3000);
    }


    /**
     * 获取数据
     *
     * @param nextPage 是否加载下一页
     */
    private void loadData(boolean nextPage) {

        // The page counter is updated before the settings check below, so an early return still
        // leaves mPage advanced or reset.
        if (nextPage) {
            mPage++;
        } else {
            mPage = 0;
            sameCityList.clear();
        }

        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        // Without UI settings no request is made and the loading view is not hidden here.
        if (uiSettingInfo == null){
            return;
        }

        if (uiTagInfo.params != null) {
            UiParamsInfo paramsInfo = uiTagInfo.params;
            if (paramsInfo.pagesize > 0) pageSize = paramsInfo.pagesize;
        }

        UiParams uiParams = uiSettingInfo.params;
        queryParams.put("page", mPage);
        queryParams.put("size", pageSize);

        // The user's province is added only when all four conditions hold; otherwise the request
        // carries just page and size, plus any keys left from earlier calls.
        if (uiTagInfo.key.equals("province") && uiTagInfo.params != null && uiTagInfo.params.addProvince == 1 && !TextUtils.isEmpty(mUserInfo.province))
            queryParams.put("province", mUserInfo.province);
        // The request URL is the configured base URL followed by the tag's relative url.
        mLangService.commonSearchUser(Constants.getSystemConfig().getBaseUrl() + uiTagInfo.url, queryParams)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(new Function<SearchAnchorInfo, List<SameCityInfo>>() {
                    @Override
                    public List<SameCityInfo> apply(SearchAnchorInfo searchAnchorInfo) throws Exception {
                        // This local list shadows the field; it holds only the current page, which
                        // onNext then appends to the field.
                        List<SameCityInfo> sameCityList = new ArrayList<>();
                        List<UserInfo> data = searchAnchorInfo.content;
                        if (data != null && data.size() > 0) {
                            CommonUtil commonUtil = CommonUtil.getInstance();
                            for (UserInfo user : data) {
                                // When the settings flag equals "1", every user is shown as
                                // already liked; otherwise each user's state comes from CommonUtil
                                // by id.
                                if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                                    user.isLike = 1;
                                } else {
                                    user.isLike = commonUtil.isStrikeUp(user.id);
                                }
                                sameCityList.add(new SameCityInfo(8, user));
                            }
                        }
                        return sameCityList;
                    }
                })
                .subscribe(new HttpSubscriber<List<SameCityInfo>>() {
                    @Override
                    public void onNext(List<SameCityInfo> data) {
                        hideLoadingView();
                        // Only the first page posts a SplashDialogEvent on the bus.
                        if (mPage == 0) {
                            SplashDialogEvent dialogEvent = new SplashDialogEvent();
                            BusFactory.getBus().post(dialogEvent);
                        }
                        sameCityList.addAll(data);
                        cardAdapter.addItems(toCardItems(data, 0));
                        // The adapter is set again after every page so the stack view picks up the
                        // appended items.
                        getBinding().stackCardsView.setAdapter(cardAdapter);
                        // An empty adapter after a later page restarts from page 0. An empty
                        // first page does not request again.
                        if (cardAdapter.getCount() == 0 && mPage > 0) {
                            loadData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingView();
                    }
                });
    }

    /**
     * Builds one ImageCardItem per entry from index start to the end; with start 0 and a 20-entry
     * list, 20 items come back in list order.
     */
    private List<BaseCardItem> toCardItems(List<SameCityInfo> list, int start) {
        List<BaseCardItem> cardItems = new ArrayList<>();
        for (int i = start; i < list.size(); i++) {
            ImageCardItem item = new ImageCardItem(getActivity(), list.get(i).userInfo,uiTagInfo);
            item.topMargin = 0;
            item.info = true;
            cardItems.add(item);
        }
        return cardItems;
    }

    /**
     * Called after a card leaves the stack. The top adapter item is always dropped. The top
     * sameCityList entry is dropped too; for a like it becomes currentUser while bag gifts are
     * fetched.
     */
    @Override
    public void onCardDismiss(int direction) {
        // Index 0 is removed unconditionally, matching the head of sameCityList.
        cardAdapter.remove(0);
        try {
            // a right swipe: the card was liked
            if (direction == StackCardsView.SWIPE_RIGHT) {
                currentUser = sameCityList.remove(0).userInfo;
                presenter.requestBagGifts();
            } else {
                sameCityList.remove(0);
            }
        } catch (Exception e) {
            LogUtils.d(e);
        }

        // Prefetches the next page while a few cards remain: with 20 cards, the 18th dismissal
        // leaves 2 and requests page mPage + 1.
        if (cardAdapter.getCount() < 3) {
            loadData(true);
        }
    }

    @Override
    public void onCardScrolled(View view, float ratio, int direction) {}

    /**
     * Handles a like or skip sent over the event bus; currentUser is replaced even when the event
     * is neither.
     */
    @Subscribe
    public void likeEvent(LikeEvent event) {
        currentUser = event.userInfo;
        if (event.isLike) {

            // Anchors greet directly and are marked liked only when the presenter call returns
            // true; other users go through the bag-gift check.
            if (UserUtil.getInstance().getUserInfo().anchor) {
               if (presenter.sendAnchorSayHello(currentUser.id)){
                   currentUser.isLike = 1;
               }
            } else {
                presenter.requestBagGifts();
            }
            // remove the top card as liked
            getBinding().stackCardsView.removeCover(StackCardsView.SWIPE_RIGHT);
        }

        // If an event has both flags set, two covers are removed: one as liked, then one as
        // skipped.
        if (event.isRefresh) {
            // remove the top card as skipped
            getBinding().stackCardsView.removeCover(StackCardsView.SWIPE_LEFT);
        }
    }

    /**
     * Every case except -1 reads currentUser, which must have been set by a right swipe or a
     * LikeEvent before the reply arrives.
     */
    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 1:

                currentUser.isLike = 1;
                EarningsInfo earningsInfo = (EarningsInfo) mvpMessage.obj;
                // An all-zero earnings reply plays the like animation and sends an accost message;
                // any non-zero coin, diamond or point sends an earnings message instead.
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    presenter.showLikeAnimation(getBinding().rootLayout, getContext());
                    presenter.sendAccostMessage(currentUser.id, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(currentUser.id, earningsInfo);
                }
                MessageToast.show(getContext(), "表白成功，请等待回复");
                // A null online field counts as offline when choosing which statistics label to
                // report.
                if (null == currentUser.online || TextUtils.equals(currentUser.online, OnlineType.OFFLINE.getValue()))
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                else
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");

                break;
            case 2:
                List<BagGiftInfo> data = (List<BagGiftInfo>) mvpMessage.obj;

                if (data.size() > 0) {
                    // Keeps the first gift whose goods name matches and whose count is above zero;
                    // each non-matching gift clears taskCardGift until a match ends the loop.
                    for (BagGiftInfo giftInfo : data) {
                        if (TextUtils.equals(giftInfo.goodsInfo.name, "搭讪卡") && giftInfo.count > 0) {
                            taskCardGift = giftInfo;
                            break;
                        } else {
                            taskCardGift = null;
                        }
                    }
                } else {
                    taskCardGift = null;
                }

                // An accost card in the bag is spent first, sent as a TASK_CARD message with the
                // gift id.
                if (taskCardGift != null) {
                    presenter.inspectMessage(currentUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    // Otherwise balance decides: text is sent when canUserCoin is at least 1.0 or
                    // diamond is strictly above 1.0, so canUserCoin 0.5 with diamond 1.0 falls
                    // through to requestSayHello.
                    if (userBalanceInfo.canUserCoin >= 1.0 || userBalanceInfo.diamond > 1.0) {
                        presenter.inspectMessage(currentUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(currentUser.id);
                    }
                }

                break;
            // Sends plain text without checking gifts or balance.
            case -2:
                presenter.inspectMessage(currentUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case 3:
                currentUser.isLike = 1;
                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                break;
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                break;
            // Reuses the accost card found by the last case 2 scan; if none was found, shows the
            // recharge prompt.
            case -3:
                if (taskCardGift != null) {
                    presenter.inspectMessage(currentUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }

                break;
        }
    }

    /**
     * Does nothing, so an updateData call has no effect on the cards.
     */
    @Override
    public void updateData() {

    }

    /**
     * Does nothing; messages passed here are not shown.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Does nothing, as with the String overload.
     */
    @Override
    public void showMessage(int message) {

    }
}
