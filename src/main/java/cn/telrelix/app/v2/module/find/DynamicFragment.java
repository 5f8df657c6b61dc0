/*
 * Shows one user's posts as a paged list and reacts to taps on them. requestData asks
 * DynamicPresenter for a page, and the result comes back through handleMessage. handleMessage
 * routes each result by the presenter's simple class name. Tapping the heart starts a multi-step
 * greeting with CommonPresenter, whose replies are dispatched by their what code. currentInfo
 * holds the tapped post between the tap and those replies. initData uses dynamicAdapter, so it
 * depends on getBaseQuickAdapter having created the adapter first.
 */
package cn.telrelix.app.v2.module.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentDynamicBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.DynamicPresenter;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.live.LiveShareDialog;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.DYNAMIC_FRAGMENT)
public class DynamicFragment extends BaseListFragment<DynamicInfo, FragmentDynamicBinding> implements IView {
    /**
     * Whose posts are listed. When it is empty, requestData overwrites it with the current user's
     * id, so later pages keep that id.
     */
    @Autowired
    String userId;
    private DynamicPresenter dynamicPresenter;
    private CommonPresenter commonPresenter;
    private ApplyLinkDialog applyLinkDialog;
    /**
     * The post whose heart was tapped last. Every CommonPresenter reply reads its userid, so a
     * second tap before a reply arrives redirects that reply to the newer post.
     */
    private DynamicInfo currentInfo;
    @Autowired
    LangService mLangService;
    /**
     * The first bag gift named "搭讪卡" with a positive count, found in the gift list reply. It stays
     * null if none is found, and the -3 reply reads it again.
     */
    private BagGiftInfo taskCardGift;
    private UserInfo mUserInfo;
    private DynamicAdapter dynamicAdapter;
    private LiveShareDialog liveShareDialog;

    public DynamicFragment() {
    }

    @Override
    public void updateData() {
        // Triggers the refresh layout, which in turn leads to a new requestData call for the list.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over the base class's mList, so removing from mList and notifying
        // the adapter updates the list directly.
        dynamicAdapter = new DynamicAdapter(mList, false);
        return dynamicAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read once here; when it is null, requestData never loads anything.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Both presenters are bound until DESTROY, so replies stop reaching this view once the
        // fragment is destroyed.
        dynamicPresenter = new DynamicPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter stores each row's DynamicInfo in the view tag; the click handlers
                // read the post from the tag and ignore position.
                DynamicInfo tag = (DynamicInfo) view.getTag();
                ARouter.getInstance().build("/activity/DynamicDetailActivity")
                        .withParcelable("dynamicInfo", tag).navigation();
            }
        });
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.head:
                        DynamicInfo info = (DynamicInfo) view.getTag();
                        // Tapping the avatar on one's own post does nothing; any other author's
                        // homepage is opened.
                        if (!info.userid.equals(mUserInfo.id)) {
                            CommonUtil.getInstance().startHomePageActivity(info.userid, true);
                        }
                        break;
                    case R.id.tv_like:
                        // Stored for the asynchronous CommonPresenter replies that follow.
                        currentInfo = (DynamicInfo) view.getTag();
                        // Already liked: open the chat instead of liking again
                        if (0 != currentInfo.liked) {
                            // Session type 2 is used when the author is a follower or a friend,
                            // otherwise 0; the chat button below makes the same choice.
                            int viewSessionType = 0;
                            if (currentInfo.follower || currentInfo.friend) {
                                viewSessionType = 2;
                            } else {
                                viewSessionType = 0;
                            }
                            SessionHelper.startP2PSession(DynamicFragment.this.mContext, currentInfo.userid, viewSessionType, currentInfo.nickname, "");
                            return;
                        }
                        // The post is marked liked right away, before the server replies, so a
                        // second tap opens the chat instead.
                        currentInfo.liked = 1;
                        ImageView likeView = (ImageView) view;
                        if (currentInfo.liked == 1) {
                            likeView.setImageResource(R.drawable.ic_dynamic_select_heart);
                            // Anchors send the greeting directly and get the what=1 reply. Other
                            // users first fetch their bag gifts, which come back as what=2.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                commonPresenter.sendAnchorSayHello(currentInfo.id);
                            } else {
                                commonPresenter.requestBagGifts();
                            }
                        } else {
                            likeView.setImageResource(R.drawable.ic_dynamic_empty_heart);

                        }
                        break;
                    case R.id.attention:
                        DynamicInfo dynamicInfo = (DynamicInfo) view.getTag();
                        if (!dynamicInfo.follower && !dynamicInfo.friend) {
                            SessionHelper.startP2PSession(DynamicFragment.this.mContext, dynamicInfo.userid, 0, dynamicInfo.nickname, "");
                        } else {
                            SessionHelper.startP2PSession(DynamicFragment.this.mContext, dynamicInfo.userid, 2, dynamicInfo.nickname, "");
                        }
                        break;
                    case R.id.iv_delect:
                        DynamicInfo deleteInfo = (DynamicInfo) view.getTag();
                        // One dialog instance is reused for every delete; any earlier showing is
                        // dismissed before it is shown again.
                        if (applyLinkDialog == null) {
                            applyLinkDialog = new ApplyLinkDialog();
                        }
                        if (applyLinkDialog.isAdded() || applyLinkDialog.isVisible() || applyLinkDialog.isRemoving()) {
                            applyLinkDialog.dismissAllowingStateLoss();
                        }
                        applyLinkDialog.show(getChildFragmentManager(), "applyLinkDialog");
                        Bundle bundle = new Bundle();
                        bundle.putString("titlename", "是否删除当前动态");
                        // The title arguments are attached after show has been called.
                        applyLinkDialog.setArguments(bundle);

                        applyLinkDialog.setClickListener(new ApplyLinkDialog.ClickLister() {
                            @Override
                            public void onCecal() {
                                applyLinkDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onSure() {
                                // The post leaves the local list at once and does not wait for the
                                // delete request to finish.
                                dynamicPresenter.deleteDynamic(deleteInfo.id);
                                mList.remove(deleteInfo);
                                dynamicAdapter.notifyDataSetChanged();

                                applyLinkDialog.dismissAllowingStateLoss();
                            }

                        });
                        break;
                    case R.id.iv_share:
                        // The share dialog is created only after the invite URL has been fetched
                        // once. If the fetch fails, the dialog stays null and the next tap tries
                        // again.
                        if (liveShareDialog == null) {
                            showLoadingView();
                            mLangService.myInviteurl().compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new HttpSubscriber<String>() {
                                        @Override
                                        public void onNext(String s) {
                                            hideLoadingView();
                                            liveShareDialog = new LiveShareDialog(s);
                                            liveShareDialog.show(getChildFragmentManager(), "liveShareDialog");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            hideLoadingView();
                                        }
                                    });
                        } else {
                            liveShareDialog.show(getChildFragmentManager(), "liveShareDialog");
                        }
                }
            }
        });
        dynamicAdapter.setEmptyView(getEmptyView());
    }

    @Override
    protected void requestData(boolean isNext) {
        // Without a signed-in user, nothing is requested and no loading view is shown.
        if (mUserInfo == null) {
            return;
        }
        showLoadingView();
        if (TextUtils.isEmpty(userId)) {
            userId = mUserInfo.id;
        }
        // Asks for 20 posts at the base class's current page; the reply arrives as a
        // DynamicPresenter message with what 1 or -1.
        dynamicPresenter.loadDynamicList(userId, mPage, 20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView mEmptyView = new ListEmptyView(getContext());
        mEmptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mEmptyView.setImage(R.drawable.icon_empty_dynamic);
        mEmptyView.setBigText(R.string.no_uploads_yet);
        return mEmptyView;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any DynamicInfo posted on the EventBus reloads the list on the main thread; the event's
     * contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(DynamicInfo dynamicInfo) {
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    public void showMessage(int msgId) {

    }

    @Override
    public void showMessage(String message) {
        MessageToast.show(mContext, message);
    }

    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.tag, DynamicPresenter.class.getSimpleName())) {
            handleDynamicMessage(message);
        } else if (TextUtils.equals(message.tag, CommonPresenter.class.getSimpleName())) {
            handleCommonMessage(message);
        }
    }

    private void handleDynamicMessage(MVPMessage message) {
        switch (message.what) {
            // Success: each post is set to item type 1, and its liked flag is recomputed from
            // isStrikeUp for its author, replacing any server value.
            case 1:
                hideLoadingView();
                DynamicListInfo listInfo = (DynamicListInfo) message.obj;
                List<DynamicInfo> content = listInfo.content;
                if (content != null && content.size() > 0) {
                    for (DynamicInfo info : content) {
                        info.itemType = 1;
                        info.liked = CommonUtil.getInstance().isStrikeUp(info.userid);
                    }
                }
                // A null or empty content list is passed on unchanged, so the base class decides
                // what an empty page means.
                onDataSuccess(listInfo.content);
                break;
            // Failure is reported as a null page, so the list finishes loading the same way as an
            // empty result.
            case -1:
                hideLoadingView();
                onDataSuccess(null);
                break;
        }
    }

    private void handleCommonMessage(MVPMessage message) {
        switch (message.what) {
            // Greeting sent: when coin, diamond and point are all 0, a like animation and an
            // accost message are sent; otherwise an earnings message carries the amounts.
            case 1:
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    commonPresenter.showLikeAnimation(getBinding().rootLayout, getContext());
                    commonPresenter.sendAccostMessage(currentInfo.userid, earningsInfo, null);
                } else {
                    commonPresenter.sendEarningsMessage(currentInfo.userid, earningsInfo);
                }
                currentInfo.liked = 1;
                dynamicAdapter.notifyDataSetChanged();
                MessageToast.show(getContext(), "表白成功，请等待回复");
                // A post with no online value is reported as offline.
                if (currentInfo.online == null || TextUtils.equals(currentInfo.online, OnlineType.OFFLINE.getValue())) {
                    commonPresenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在个人动态列表页面");
                } else {
                    commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在个人动态列表页面");
                }
                break;
            // Bag gifts received. The loop stops at the first card gift with a count above 0, and
            // every non-matching gift before it resets the field to null. For example, [rose,
            // card×2] leaves the card, while [card×0] leaves null.
            case 2:
                List<BagGiftInfo> giftList = (List) message.obj;
                if (giftList.size() > 0) {
                    for (BagGiftInfo info : giftList) {
                        if (TextUtils.equals(info.goodsInfo.name, "搭讪卡") && info.count > 0) {
                            taskCardGift = info;
                            break;
                        } else {
                            taskCardGift = null;
                        }
                    }
                } else {
                    taskCardGift = null;
                }
                if (taskCardGift != null) {
                    commonPresenter.inspectMessage(currentInfo.userid, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    // With no card, a text greeting needs canUserCoin ≥ 1 or diamond > 1. With 0
                    // coins and exactly 1 diamond, the assistant greeting (requestSayHello) is
                    // used instead.
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    if (userBalance.canUserCoin >= 1 || userBalance.diamond > 1)
                        commonPresenter.inspectMessage(currentInfo.userid, "", "", MessageType.TEXT.getValue());
                    else commonPresenter.requestSayHello(currentInfo.userid);
                }
                break;
            case 3:
                // Assistant greeting accepted: the post is marked liked and the list is redrawn,
                // the same as a paid greeting.
                currentInfo.liked = 1;
                dynamicAdapter.notifyDataSetChanged();
                MessageToast.show(getContext(), "表白成功，请等待回复");
                commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在个人动态列表页面");
                break;
            case -1:
                // Greeting refused for lack of balance: a recharge prompt is shown and the failure
                // is reported.
                CallUtil.getInstance().showHintRechargeBi(getChildFragmentManager(), "discovery_activity");
                commonPresenter.reportAccostStatistics("女用户在线搭讪失败，提示充值", "在个人动态列表页面");
                break;
            case -2:
                // Retries the greeting as a plain text message.
                commonPresenter.inspectMessage(currentInfo.userid, "", "", MessageType.TEXT.getValue());
                break;
            case -3:
                // Retries with the card found earlier when there is one; otherwise the recharge
                // prompt is shown.
                if (taskCardGift != null) {
                    commonPresenter.inspectMessage(currentInfo.userid, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeBi(getChildFragmentManager(), "discovery_activity");
                }
                break;

        }
    }
}
