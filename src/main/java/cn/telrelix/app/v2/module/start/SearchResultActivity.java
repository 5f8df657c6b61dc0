/*
 * Shows a paged list of search results for the criteria in searchMap, and lets the viewer open
 * profiles, start a chat or send a greeting. BaseListActivity drives paging through requestData.
 * requestData picks the user search or the anchor search by the viewer's role and hands the rows
 * to onDataSuccess. A tap on a row's right button stores that row in selectedUser and starts the
 * greeting flow on CommonPresenter, whose replies come back through handleMessage keyed by
 * message.what. Every reply branch reads selectedUser, so a tap must set it before the presenter
 * answers, and a later tap replaces it.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActSearchResultBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.SameCityAdapter;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索结果
 */
@Route(path = "/activity/SearchResultActivity")
public class SearchResultActivity extends BaseListActivity<UserInfo, ActSearchResultBinding> implements View.OnClickListener, IView {
    @Autowired
    LangService mLangService;
    @Autowired
    HashMap<String,Object> searchMap;
    private SameCityAdapter sameCityAdapter;
    /**
     * handleMessage marks and messages whichever row the last right-button tap set here.
     */
    private UserInfo selectedUser;//存储选中的用户
    private CommonPresenter presenter;
    /**
     * handleMessage case 2 sets this only when the bag holds an item named 搭讪卡 with a positive
     * count, and leaves it null otherwise; case -3 reads it again without asking the presenter.
     */
    private BagGiftInfo taskCardGift;//搭讪卡礼物

    @Override
    public int getLayoutId() {
        return R.layout.act_search_result;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Built over the base class's mList. initData dereferences sameCityAdapter after
        // super.initData, so this method must already have run by then.
        sameCityAdapter = new SameCityAdapter(mList);
        return sameCityAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().commonHeadWhiteBg.titleText.setText(R.string.search_results);
        // The presenter gets this activity as both context and view, and its requests are bound to
        // end at DESTROY.
        presenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        RxViewUtil.throttleClick(getBinding().commonHeadWhiteBg.back, this);
        sameCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // Reads the row's UserInfo from the view tag rather than by position, so each row
                // view must carry its UserInfo as tag.
                UserInfo userInfo= (UserInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(userInfo.id,userInfo.anchor);
            }
        });
        sameCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedUser = (UserInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.head_image:
                        CommonUtil.getInstance().startHomePageActivity(selectedUser.id,selectedUser.anchor);
                        break;
                    case R.id.rll_right:
                        // isLike becomes 1 once a greeting succeeds, and then the button opens a
                        // chat instead. The session type is 2 for followed or friend users and 0
                        // otherwise, and the title is the alias when set, else the nickname.
                        if (selectedUser.isLike == 1) {
                            int sessionType = 0;
                            if (selectedUser.followed) {
                                sessionType = 2;
                            } else if (selectedUser.friend) {
                                sessionType = 2;
                            }
                            SessionHelper.startP2PSession(mContext, selectedUser.id, sessionType, TextUtils.isEmpty(selectedUser.alias) ? selectedUser.nickname : selectedUser.alias, null);
                        } else {//发送表白
                            // Anchors greet directly and mark the row at once when
                            // sendAnchorSayHello returns true. Other users first ask the presenter
                            // for bag gifts, and the next step waits for handleMessage.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                if (presenter.sendAnchorSayHello(selectedUser.id)){
                                    selectedUser.isLike = 1;
                                }
                            } else {
                                presenter.requestBagGifts();
                            }
                            // Redraws every row so the anchor branch's isLike change shows; in the
                            // other branch the row only changes later, in handleMessage.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        loadData(false);
    }

    @Override
    protected void requestData(boolean showLoadingView) {
        showLoadingView();
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (searchMap==null){
            searchMap=new HashMap<>();
        }
        // Page and size travel both as arguments and inside searchMap. For example, page 2 puts
        // page=2 and size=20 in the map, overwriting the previous page's values.
        searchMap.put("page",mPage);
        searchMap.put("size",20);
        // Anchors search users, and everyone else, including a null current user, searches
        // anchors. Both subscribers handle the results the same way.
        if (userInfo != null && userInfo.anchor) {
            mLangService.searchUser(mPage, 20,searchMap).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    handleSearchResult((SearchAnchorInfo) o);
                }
                public void handleSearchResult(SearchAnchorInfo info) {
                    hideLoadingView();
                    List<UserInfo> userInfos = info.content;
                    // Each row's isLike is recomputed from CommonUtil.isStrikeUp(id) before
                    // display. A null or empty content list is passed on as onDataSuccess(null).
                    if (userInfos != null && userInfos.size() > 0) {
                        for (int i = 0; i < userInfos.size(); i++) {
                            String id = userInfos.get(i).id;
                            userInfos.get(i).isLike = CommonUtil.getInstance().isStrikeUp(id);
                        }
                        onDataSuccess(userInfos);
                    } else {
                        onDataSuccess(null);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // On error the loading view is hidden and no data is reported, so the list
                    // still leaves its loading state.
                    super.onError(e);
                    hideLoadingView();
                    onDataSuccess(null);
                }
            });
        }else {
            mLangService.searchAnchor(mPage, 20,searchMap).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    handleSearchResult((SearchAnchorInfo) o);
                }
                public void handleSearchResult(SearchAnchorInfo info) {
                    hideLoadingView();
                    List<UserInfo> userInfos = info.content;
                    if (userInfos != null && userInfos.size() > 0) {
                        for (int i = 0; i < userInfos.size(); i++) {
                            String id = userInfos.get(i).id;
                            userInfos.get(i).isLike = CommonUtil.getInstance().isStrikeUp(id);
                        }
                        onDataSuccess(userInfos);
                    } else {
                        onDataSuccess(null);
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the header back button is wired here, through a throttled click.
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(mContext);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    /**
     * Text messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Presenter replies keyed by what; every branch acts on selectedUser.
        switch (message.what) {
            case 2:
                List<BagGiftInfo> giftInfos = (List<BagGiftInfo>) message.obj;
                // Takes the first bag item named 搭讪卡 with a positive count and stops; each item
                // that doesn't match resets the field to null first. For example, [rose x3, 搭讪卡
                // x0] ends null, and [rose x1, 搭讪卡 x2] ends with the card.
                if (giftInfos.size()>0){
                    for (BagGiftInfo bagGiftInfo:giftInfos){
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name,"搭讪卡") && bagGiftInfo.count > 0) {
                            this.taskCardGift = bagGiftInfo;
                            break;
                        }else {
                            taskCardGift = null;
                        }
                    }
                }else {
                    taskCardGift = null;
                }
                if (taskCardGift!=null) {
                    presenter.inspectMessage(selectedUser.id,"",taskCardGift.id,MessageType.TASK_CARD.getValue());
                } else {
                    // Without a card, the greeting goes out as a text message when canUserCoin is
                    // at least 1 or diamond exceeds 1. For example, 0 coins and exactly 1 diamond
                    // falls through to requestSayHello.
                    UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();
                    if (balanceInfo.canUserCoin >= 1 || balanceInfo.diamond >1 ) {
                        presenter.inspectMessage(selectedUser.id,"","",MessageType.TEXT.getValue());
                    }else {
                        presenter.requestSayHello(selectedUser.id);
                    }
                }
                break;
            case 1:
                // Marks and redraws the row, then sends an earnings message if coin, diamond or
                // point is nonzero; otherwise it plays the like animation and sends the plain
                // greeting message.
                selectedUser.isLike=1;
                sameCityAdapter.notifyDataSetChanged();
                EarningsInfo earningsInfo= ( EarningsInfo ) message.obj;
                if (earningsInfo.coin!=0||earningsInfo.diamond!=0||earningsInfo.point!=0){//给用户钱了
                    presenter.sendEarningsMessage(selectedUser.id,earningsInfo);
                }else {//没给用户钱
                    presenter.showLikeAnimation(getBinding().rootLayout,this);
                    presenter.sendAccostMessage(selectedUser.id,earningsInfo,null);
                }
                MessageToast.show(this, "表白成功，请等待回复");

                // A null online value counts as offline for the statistics label.
                if (selectedUser.online==null|| TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())){
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功","在搜索页面");
                }else {
                    presenter.reportAccostStatistics("女用户在线搭讪成功","在搜索页面");
                }
                break;
            case -1:
                // Shows the recharge prompt with the pay_home source and records the failed
                // greeting.
                CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值","在搜索页面");
                break;
            case -2:
                // Sends the greeting again as a text message with no card id.
                presenter.inspectMessage(selectedUser.id,"","",MessageType.TEXT.getValue());
                break;
            case -3:
                // Uses the card found in case 2 if there was one, and otherwise shows the same
                // recharge prompt as case -1.
                if (taskCardGift!=null){
                    presenter.inspectMessage(selectedUser.id,"",taskCardGift.id,MessageType.TASK_CARD.getValue());
                }else {
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case 3:
                // Marks and redraws the row without sending a message from this screen, then
                // records the statistics event.
                selectedUser.isLike=1;
                sameCityAdapter.notifyDataSetChanged();
                MessageToast.show(this, "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手","在搜索页面");
                break;
        }
    }
}
