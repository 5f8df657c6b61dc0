/*
 * Shows a paged, pull-to-refresh list of nearby dynamic posts and handles taps on each post.
 * requestData asks DynamicPresenter for a page, and the reply comes back through handleMessage,
 * which routes it by presenter name. The heart button starts a greeting flow through
 * CommonPresenter, whose replies arrive the same way and act on the post held in currentDynamic.
 * Share, delete, avatar and follow taps open dialogs, remove posts, open a home page or start a
 * chat. Two EventBus handlers trigger refreshes, one of them only after updateData has run.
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
import cn.telrelix.app.v2.anchor.model.RefreshNearbyDynamicEventBean;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentDynamicBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UiSettingInfo;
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
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.config.Constants;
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

@Route(path = RoutConstants.Fragment.NEARBY_DYNAMIC_FRAGMENT)
public class NearbyDynamicFragment extends BaseListFragment<DynamicInfo,FragmentDynamicBinding> implements IView {
   /**
    * Created in getBaseQuickAdapter over mList; initData dereferences it to attach listeners, so
    * it must be assigned before initData runs.
    */
   private DynamicAdapter dynamicAdapter;
    private LiveShareDialog liveShareDialog;//分享
    /**
     * Post whose heart was tapped last; every greeting reply in handleCommonMessage reads its
     * userid, so a heart tap must set it before those replies arrive.
     */
    private DynamicInfo currentDynamic;
    private ApplyLinkDialog applyDialog;
    private DynamicPresenter dynamicPresenter;
    private CommonPresenter commonPresenter;
    /**
     * Result of the last bag-gift lookup: a gift whose goods name equals the card literal and
     * whose count is positive, or null. Code -3 reuses it for a retry.
     */
    private BagGiftInfo taskCardGift;
    /**
     * Both fields are filled by the ARouter injector, the service through navigation and the id
     * from the "userId" argument.
     */
    LangService mLangService;
    String userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }


    /**
     * Logged-in user, read once in initData; the avatar tap compares post owners against its id.
     */
    private UserInfo mUserInfo;

    @Override
    public boolean useEventBus() {
        // Opts in to EventBus, which the two @Subscribe handlers at the end depend on.
        return true;
    }

    @Override
    public void showMessage(int messgeId) {
    }

    @Override
    public void showMessage(String message) {
        MessageToast.showToast(mContext, message);
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Replies are told apart first by the simple class name of the sending presenter, then by
        // their what code.
        if (TextUtils.equals(message.presenterName, DynamicPresenter.class.getSimpleName())) {
            handleDynamicMessage(message);
        } else if (TextUtils.equals(message.presenterName, CommonPresenter.class.getSimpleName())) {
            handleCommonMessage(message);
        }
    }

    private void handleDynamicMessage(MVPMessage message) {
        switch (message.what) {
            // Code 1 is a loaded page. Each post is set to item type 1, and its liked flag is
            // overwritten with isStrikeUp for its author before the list goes to the base class.
            case 1:
                hideLoadingView();
                DynamicListInfo obj = (DynamicListInfo) message.obj;
                for (int i = 0; i < obj.content.size(); i++) {
                    obj.content.get(i).itemType = 1;
                    String userid = obj.content.get(i).userid;
                    obj.content.get(i).liked = CommonUtil.getInstance().isStrikeUp(userid);
                }
                onDataSuccess(obj.content);
                break;
            // Code -1 is a failed load; the base class receives null instead of a list.
            case -1:
                hideLoadingView();
                onDataSuccess(null);
                break;
        }
    }

    private void handleCommonMessage(MVPMessage message) {

        switch (message.what) {
            // Code 2 carries the bag gifts. The loop keeps the first gift with the card name and a
            // positive count and stops. Each non-matching gift resets the field to null, so no
            // match, or an empty list, leaves it null. For example, [card count 0, card count 2]
            // keeps the second.
            case 2:
                List<BagGiftInfo> obj1 = (List<BagGiftInfo>) message.obj;
                if (obj1.size() > 0) {
                    for (BagGiftInfo info : obj1) {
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
                // With a card, the message check uses the card id and TASK_CARD type. Without one,
                // the balance decides between a plain text check and a say-hello request.
                if (taskCardGift != null) {
                    commonPresenter.inspectMessage(currentDynamic.userid, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    // diamond is true when canUserCoin is at least 1, and coin only when diamond
                    // is strictly above 1. For example, canUserCoin 0 with diamond 1 makes both
                    // false, so requestSayHello is sent.
                    boolean diamond = userBalance.canUserCoin >= 1;
                    boolean coin = userBalance.diamond > 1;
                    if (diamond || coin) {
                        commonPresenter.inspectMessage(currentDynamic.userid, "", "", MessageType.TEXT.getValue());
                    } else {
                        commonPresenter.requestSayHello(currentDynamic.userid);
                    }
                }
                break;
            // Code -1 shows the recharge hint and reports the event to statistics.
            case -1:
                CallUtil.getInstance().showHintRechargeBi(getChildFragmentManager(), "pay_home");
                commonPresenter.reportAccostStatistics("女用户在线搭讪失败提示充值", "在附近动态列表页面");
                break;

            // Code -3 retries with the held card if the last lookup found one, and otherwise shows
            // the recharge hint.
            case -3:
                if (taskCardGift != null) {
                    commonPresenter.inspectMessage(currentDynamic.userid, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeBi(getChildFragmentManager(), "pay_home");
                }

                break;
            // Code 1 is an accepted greeting. If coin, diamond and point are all zero, it plays
            // the like animation and sends an accost message; any nonzero field sends an earnings
            // message instead.
            case 1:
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    commonPresenter.showLikeAnimation(getBinding().rootLayout, getContext());
                    commonPresenter.sendAccostMessage(currentDynamic.userid, earningsInfo, null);
                } else {
                    commonPresenter.sendEarningsMessage(currentDynamic.userid, earningsInfo);
                }
                // The post is marked liked and the whole list is redrawn, so its heart stays
                // filled.
                currentDynamic.liked = 1;
                dynamicAdapter.notifyDataSetChanged();
                MessageToast.showToast(getContext(), "表白成功，请等待回复");
                // A null online value counts as offline here, which picks the second statistics
                // label.
                if (currentDynamic.online != null && !TextUtils.equals(currentDynamic.online, OnlineType.OFFLINE.getValue())) {
                    commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在附近动态列表页面");
                } else {
                    commonPresenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在附近动态列表页面");
                }
                break;
            // Code -2 repeats the message check as plain text without a card.
            case -2:
                commonPresenter.inspectMessage(currentDynamic.userid, "", "", MessageType.TEXT.getValue());
                break;
            // Code 3 marks the post liked and reports it, without sending a message from this
            // fragment.
            case 3:
                currentDynamic.liked = 1;
                dynamicAdapter.notifyDataSetChanged();
                MessageToast.showToast(getContext(), "表白成功，请等待回复");
                commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在附近动态列表页面");
                break;
        }
    }

    /**
     * Becomes true once updateData has run; until then RefreshEvent ignores its events.
     */
    private boolean hasRequested = false;


    @Override
    public void updateData() {
        showLoadingView();
        mSmartRefreshLayout.autoRefresh();
        hasRequested = true;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over mList, so removing a post from mList in the delete handler
        // changes what it shows after notifyDataSetChanged.
        dynamicAdapter = new DynamicAdapter(mList, true);
        return dynamicAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Each presenter gets this fragment as its view, plus a lifecycle transformer bound to
        // DESTROY; their replies come back through handleMessage.
        dynamicPresenter = new DynamicPresenter(this, this, this.bindUntilEvent(FragmentEvent.DESTROY));
        commonPresenter = new CommonPresenter(this, this, this.bindUntilEvent(FragmentEvent.DESTROY));
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The invite url is fetched only while no dialog is cached. The first
                    // successful reply builds the dialog and later taps reuse it. On error the
                    // loader is hidden and the field stays null, so the next tap fetches again.
                    case R.id.iv_share://分享
                        if (liveShareDialog == null) {
                            showLoadingView();
                            mLangService.myInviteurl()
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new HttpSubscriber<String>() {

                                        @Override
                                        public void onNext(String messageCount) {
                                            hideLoadingView();
                                            liveShareDialog = new LiveShareDialog(messageCount);
                                            liveShareDialog.show(getChildFragmentManager(), "liveShareDialog");
                                        }


                                        @Override
                                        public void onError(Throwable t) {
                                            super.onError(t);
                                            hideLoadingView();
                                        }
                                    });
                        } else {
                            liveShareDialog.show(getChildFragmentManager(), "liveShareDialog");
                        }
                        break;

                    // The tapped view's tag holds the post. The dialog is created once and reused,
                    // and if it is still added, visible or being removed it is dismissed first,
                    // because showing a fragment that is already added throws.
                    case R.id.iv_delect:
                        DynamicInfo dynamic = (DynamicInfo) view.getTag();
                        if (applyDialog == null)
                            applyDialog = new ApplyLinkDialog();
                        if (applyDialog.isAdded() || applyDialog.isVisible() || applyDialog.isRemoving())
                            applyDialog.dismissAllowingStateLoss();
                        applyDialog.show(getChildFragmentManager(), "applyLinkDialog");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("titlename", "是否删除当前动态");
                        applyDialog.setArguments(bundle1);
                        applyDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
                            @Override
                            public void onCecal() {
                                applyDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onSure() {
                                // On confirm, the post leaves mList and the list is redrawn right
                                // away, without waiting for the delete request.
                                dynamicPresenter.deleteDynamic(dynamic.id);
                                mList.remove(dynamic);
                                dynamicAdapter.notifyDataSetChanged();
                                applyDialog.dismissAllowingStateLoss();
                            }
                        });
                        break;

                    // An avatar tap opens the owner's home page unless the post belongs to the
                    // logged-in user.
                    case R.id.head:
                        DynamicInfo tag = (DynamicInfo) view.getTag();
                        if (!TextUtils.equals(tag.userid, mUserInfo.id)) {
                            CommonUtil.getInstance().startHomePageActivity(tag.userid, true);
                        }
                        break;
                    // Opens a one-to-one chat, passing 2 when the author is a follower or friend
                    // and 0 otherwise.
                    case R.id.attention:
                        DynamicInfo tag1 = (DynamicInfo) view.getTag();
                        if (tag1.follower || tag1.friend) {
                            SessionHelper.startP2PSession(mContext, tag1.userid, 2, tag1.nickname, "");
                        } else {
                            SessionHelper.startP2PSession(mContext, tag1.userid, 0, tag1.nickname, "");
                        }
                        break;
                    // Heart tap. An unliked post is marked liked at once and shows the filled
                    // heart. An anchor then sends a say-hello for the post id, and anyone else
                    // requests bag gifts, whose reply is code 2 above. An already liked post opens
                    // a chat instead, using the same 2-or-0 rule as the follow button.
                    case R.id.tv_like:
                        currentDynamic = (DynamicInfo) view.getTag();
                        if (currentDynamic.liked == 0) {
                            currentDynamic.liked = 1;
                            ImageView imageView = (ImageView) view;
                            if (currentDynamic.liked == 1) {
                                imageView.setImageResource(R.drawable.ic_dynamic_select_heart);
                                if (UserUtil.getInstance().getUserInfo().anchor) {
                                    commonPresenter.sendAnchorSayHello(currentDynamic.id);
                                } else {
                                    commonPresenter.requestBagGifts();
                                }
                            } else {
                                imageView.setImageResource(R.drawable.ic_dynamic_empty_heart);
                            }
                        } else {
                            SessionHelper.startP2PSession(mContext, currentDynamic.userid, currentDynamic.follower || currentDynamic.friend ? 2 : 0, currentDynamic.nickname, "");
                        }
                        break;
                }
            }
        });
        // Reports the page entry to statistics each time initData runs.
        dynamicAdapter.setEmptyView(getEmptyView());
        CommonUtil.getInstance().enterStatisticsPage("进入发现-附近动态页面", "findNearByDynamic");
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The list url is the configured base url plus the userlive path from UI settings. When
        // settings are missing or that path is empty, the fixed nearby path is used instead. Each
        // request asks for page mPage with 20 items.
        UiSettingInfo settingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (settingInfo != null && !TextUtils.isEmpty(settingInfo.userlive)) {
            dynamicPresenter.loadNearbyDynamicList(Constants.getSystemConfig().getBaseUrl() + settingInfo.userlive, mPage, 20);
        } else {
            dynamicPresenter.loadNearbyDynamicList(Constants.getSystemConfig().getBaseUrl() + "user/lives/nearby", mPage, 20);
        }
    }

    @Override
    protected View getEmptyView() {
        // The empty view fills its parent and shows the empty-dynamic image with the no-data text.
        ListEmptyView view = new ListEmptyView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setImage(R.drawable.icon_empty_dynamic);
        view.setBigText(R.string.no_data);
        return view;
    }

    /**
     * Any posted DynamicInfo event refreshes the list, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(DynamicInfo cityInfo) {
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Refreshes through the binding's refresh layout, and only when hasRequested is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(RefreshNearbyDynamicEventBean cityInfo) {
        if (hasRequested)
            getBinding().smartRefreshLayout.autoRefresh();
    }

}
