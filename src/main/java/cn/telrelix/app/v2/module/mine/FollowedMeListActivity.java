/*
 * Screen listing users who follow the current user, loaded 20 per page from LangService and shown
 * through FollowMeAdapter. Access is gated: onResume refreshes currentUser and hides the unlock
 * button only for anchors or holders of an unexpired VIP, and the click listeners act only for
 * anchors or VIPs. Tapping the right button on a row that has not been greeted starts a greeting.
 * Anchors say hello directly. Other users go through CommonPresenter, whose replies come back to
 * handleMessage as codes that choose between an accost card, a paid text message and a say-hello
 * fallback before the row is marked liked. mUserInfo holds the row that started the flow, and the
 * presenter replies act on it.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActFollowedMeListBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.FOLLOWED_ME_LIST_ACTIVITY)
public class FollowedMeListActivity extends BaseListActivity<UserInfo, ActFollowedMeListBinding> implements View.OnClickListener, IView {
    /**
     * Set by the generated ARouter injector. requestData dereferences it.
     */
    LangService mLangService;
    private FollowMeAdapter followMeAdapter;
    private CommonPresenter presenter;
    /**
     * Refreshed on every onResume. The click listeners read it, so their gating follows the latest
     * login and VIP state.
     */
    private UserInfo currentUser;
    /**
     * Set while handling message 2 only when the bag holds an item with that goods name and a
     * count above zero; otherwise null.
     */
    private BagGiftInfo taskCardGift;//搭讪卡
    /**
     * initData first sets this to the logged-in user, and each child click replaces it with the
     * tapped row. Greeting replies read its id and set its isLike.
     */
    private UserInfo mUserInfo;// 当前点击的用户信息

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    /**
     * The adapter is kept in a field because initData attaches listeners to it and onResume
     * refreshes it.
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        followMeAdapter = new FollowMeAdapter(mList);
        return followMeAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().commonHeadWhiteBg.titleText.setText("谁关注我");
        getBinding().commonHeadWhiteBg.headLine.setVisibility(View.VISIBLE);
        // The presenter's requests are bound to the DESTROY event, so they stop when the activity
        // is destroyed.
        presenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        loadData(false);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        followMeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row view's tag was set to its UserInfo in the adapter's convert. A user who
                // is neither an anchor nor a VIP gets no response to the tap.
                UserInfo info = (UserInfo) view.getTag();
                if (currentUser != null && (currentUser.anchor || currentUser.viplevel > 0)) {
                    CommonUtil.getInstance().startHomePageActivity(info.id,info.anchor);
                }

            }
        });

        followMeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mUserInfo = (UserInfo) view.getTag();
                // This gate accepts any non-zero VIP level, while the item click requires a level
                // above zero.
                if (currentUser != null && (currentUser.anchor || currentUser.viplevel != 0)) {
                    switch (view.getId()) {
                        case R.id.head_image:
                            CommonUtil.getInstance().startHomePageActivity(mUserInfo.id,mUserInfo.anchor);
                            break;
                        case R.id.rll_right:
                            // An already-greeted user opens a P2P chat session titled with the
                            // alias or, when the alias is empty, the nickname.
                            if (mUserInfo.isLike == 1) {
                                SessionHelper.startP2PSession(mContext, mUserInfo.id, 2,
                                        TextUtils.isEmpty(mUserInfo.alias) ? mUserInfo.nickname : mUserInfo.alias, null);
                            } else {
                                if (UserUtil.getInstance().getUserInfo().anchor) {
                                    // Anchors greet directly. The row is marked liked right away
                                    // only when the presenter reports success.
                                    if (presenter.sendAnchorSayHello(mUserInfo.id)) {
                                        mUserInfo.isLike = 1;
                                    }
                                } else {
                                    // Non-anchors first fetch their bag. The answer arrives as
                                    // message 2 in handleMessage, which continues the greeting.
                                    presenter.requestBagGifts();
                                }
                                // Redraws the rows so the button switches to the private-message
                                // state when isLike changed.
                                adapter.notifyDataSetChanged();
                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        currentUser = UserUtil.getInstance().getUserInfo();
        long vipEndTime = 0;
        // The VIP end time counts only when it parses to a moment after now. For example, one hour
        // ahead gives vipEndTime - t of about 3600000, which hides the button. An empty vipendtime
        // leaves vipEndTime at 0, so only anchors have the button hidden.
        if (currentUser != null && !TextUtils.isEmpty(currentUser.vipendtime)) {
            vipEndTime = TimeUtils.string2Millis(currentUser.vipendtime);
        }
        long t = System.currentTimeMillis();
        if (currentUser != null && (currentUser.anchor || (currentUser.viplevel > 0 && vipEndTime - t > 0))) {
            getBinding().unlockButton.setVisibility(View.GONE);
            // Redraws the rows so the adapter re-evaluates the blur for the current user.
            followMeAdapter.notifyDataSetChanged();
        } else {
            getBinding().unlockButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_followed_me_list;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Both views are throttled against repeated taps and routed to onClick.
        RxViewUtil.throttleClick(getBinding().commonHeadWhiteBg.back, this);
        RxViewUtil.throttleClick(getBinding().unlockButton, this);
    }

    @Override
    protected void requestData(boolean loadMore) {
        // Requests page mPage with a fixed page size of 20.
        mLangService.followedMeList(mPage,
                20)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        SearchAnchorInfo searchAnchorInfo = (SearchAnchorInfo) o;
                        handleResult(searchAnchorInfo);
                    }

                    private void handleResult(SearchAnchorInfo searchAnchorInfo) {
                        // isLike is recomputed on the device from isStrikeUp for every returned
                        // user, replacing whatever the server sent.
                        for (int i = 0; i < searchAnchorInfo.content.size(); i++) {
                            String stringId = searchAnchorInfo.content.get(i).id;
                            searchAnchorInfo.content.get(i).isLike = CommonUtil.getInstance().isStrikeUp(stringId);
                        }

                        onDataSuccess(searchAnchorInfo.content);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, null is handed to the list base class in place of a page of
                        // content.
                        onDataSuccess(null);

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rtv_unlock:
                // 跳转到VIP
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId","mine_vip").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String content) {
    }

    @Override
    public void showMessage(int messageId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Reply codes come from CommonPresenter. Negative codes are failures or retries, and 1 and
        // 3 are greeting successes.
        switch (message.what) {
            case -3:
                // Retries with the accost card if one was found earlier; otherwise shows the
                // recharge prompt.
                if (taskCardGift != null) {
                    presenter.inspectMessage(mUserInfo.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(),
                            "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case -2:
                presenter.inspectMessage(mUserInfo.id, "", "", MessageType.TEXT.getValue());
                break;
            // Greeting failed: shows the recharge prompt and reports the failure to statistics.
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(),
                        "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值",
                        "在首页附近页面");
                break;
            case 2:
                // The loop keeps the first item named "搭讪卡" with a count above zero and resets the
                // field to null on each earlier non-match. For example, a bag of [other(3),
                // card(0), card(2)] yields card(2). A bag with no match ends with null.
                List<BagGiftInfo> bagGiftInfos = (List<BagGiftInfo>) message.obj;
                if (bagGiftInfos.size() > 0) {
                    for (BagGiftInfo item : bagGiftInfos) {
                        if (TextUtils.equals(item.goodsInfo.name, "搭讪卡")
                                && item.count > 0) {
                            taskCardGift = item;
                            break;
                        } else {
                            taskCardGift = null;
                        }
                    }
                } else {
                    taskCardGift = null;
                }
                if (taskCardGift != null) {
                    //如果有搭讪卡
                    presenter.inspectMessage(mUserInfo.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    //如果没有搭讪卡
                    UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();
                    // With no card, a paid text message needs canUserCoin of at least 1.0 or
                    // diamond strictly above 1.0. For example, coin 0.5 with diamond 1.0 falls
                    // through to requestSayHello.
                    if (balanceInfo.canUserCoin >= 1.0 || balanceInfo.diamond > 1.0) { //如果钻石或米糖足够
                        presenter.inspectMessage(mUserInfo.id, "", "",
                                MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(mUserInfo.id);
                    }
                }
                break;
            case 1:
                // Success with an earnings result. When coin, diamond and point are all zero, the
                // like animation and accost message are shown; otherwise an earnings message is
                // sent.
                mUserInfo.isLike = 1;
                followMeAdapter.notifyDataSetChanged();
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                if (earningsInfo.coin == 0.0 && earningsInfo.diamond == 0
                        && earningsInfo.point == 0) {
                    presenter.showLikeAnimationOnActivity(getBinding().rootLayout, this);
                    presenter.sendAccostMessage(mUserInfo.id, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(mUserInfo.id, earningsInfo);
                }
                MessageToast.show(this, "表白成功，请等待回复");

                // A null online value counts as offline for the statistics label.
                if (TextUtils.equals(mUserInfo.online, OnlineType.OFFLINE.getValue())
                        || mUserInfo.online == null) {
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功",
                            "在首页附近页面");
                } else {
                    presenter.reportAccostStatistics("女用户在线搭讪成功",
                            "在首页附近页面");
                }
                break;
            case 3:
                // Success through the say-hello fallback: the row is marked liked and the
                // statistics report notes that the user had no funds.
                mUserInfo.isLike = 1;
                followMeAdapter.notifyDataSetChanged();
                MessageToast.show(this, "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手",
                        "在首页附近页面");
                break;
            default:
                break;
        }
    }

    @Override
    protected View getEmptyView() {
        // Shown when the list has no rows.
        ListEmptyView emptyView = new ListEmptyView(this);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }
}
