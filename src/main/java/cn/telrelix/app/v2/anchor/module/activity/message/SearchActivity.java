/*
 * Searches for users by name or ID and, when no user comes back, searches chat rooms with the same
 * text, showing both kinds of result in one list through SearchAdapter. The IME search action
 * clears the list and calls loadData, which reaches requestData; anchor accounts query searchUser,
 * others query searchAnchor, and results pile up in searchResults before being handed to the base
 * list's onDataSuccess. Tapping a user's right-side button either opens a chat or starts a
 * greeting through CommonPresenter, whose answers return in handleMessage keyed by msg.what.
 * targetUser is written by that tap and read by every handleMessage branch, so each answer applies
 * to the most recently tapped user.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.SearchInfo;
import cn.telrelix.app.v2.databinding.ActivitySearchBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户搜索
 */
public class SearchActivity extends BaseListActivity<SearchInfo, ActivitySearchBinding> implements View.OnClickListener, IView {

    /**
     * Trimmed search text, used only to reject an empty search; requestData reads the box again
     * without trimming.
     */
    private String mKeyword;
    /**
     * Results shared by the user and room callbacks; each response appends to it and the whole
     * list is passed to onDataSuccess, and it is emptied only when isClearList is set.
     */
    private List<SearchInfo> searchResults;
    private SearchAdapter searchAdapter;
    /**
     * User whose right-side button was tapped last; handleMessage reads its id, online state and
     * isLike.
     */
    private UserInfo targetUser;

    private CommonPresenter presenter;
    /**
     * Gift chosen in handleMessage case 2 and reused by case -3, so -3 acts on whatever case 2
     * last found.
     */
    private BagGiftInfo taskCardGift;

    @Autowired
    LangService mLangService;

    /**
     * Page index for the room search, kept apart from mPage: reset to 0 whenever mPage is 0 and
     * advanced after each room response.
     */
    private int chatRoomPage = 0;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Keeps a reference because initData attaches its click listeners to searchAdapter, so
        // this must have run before those lines.
        searchAdapter = new SearchAdapter(mList);
        return searchAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The hint depends on the account role, matching which search endpoint requestData will
        // use.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo.anchor) {
            getBinding().etSearch.setHint("请输入用户名称或者ID进行搜索");
        } else {
            getBinding().etSearch.setHint("请输入女用户名称或者ID进行搜索");
        }
        // Presenter requests are bound to the DESTROY event, and its answers come back through
        // handleMessage since this activity is passed as the IView.
        presenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        searchResults = new ArrayList<>();
        getBinding().ivBack.setOnClickListener(this);
        getBinding().tvSearch.setOnClickListener(this);
        initViews();
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // SearchAdapter tags every row view with its SearchInfo; room rows do nothing on a
                // plain item tap.
                SearchInfo searchInfo = (SearchInfo) view.getTag();
                if (searchInfo.itemType == searchInfo.TYPE_USER) {
                    UserInfo userInfo = searchInfo.userInfo;
                    CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                } else if (searchInfo.itemType == SearchInfo.TYPE_ROOM) {

                }
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Each child view's tag is set by SearchAdapter: a UserInfo on head_image and
                    // rll_right, a RoomInfo on iv_head, whose owner's page is opened as an anchor.
                    case R.id.head_image: {
                        UserInfo userInfo = (UserInfo) view.getTag();
                        CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                        break;
                    }
                    case R.id.iv_head: {
                        RoomInfo room = (RoomInfo) view.getTag();
                        CommonUtil.getInstance().startHomePageActivity(room.userid, true);
                        break;
                    }
                    case R.id.rll_right: {
                        targetUser = (UserInfo) view.getTag();
                        // isLike 1 means this user was already greeted, so a chat opens instead of
                        // another greeting.
                        if (targetUser.isLike == 1) {
                            //已搭讪过则直接启动聊天
                            int type = 0;
                            // The session type is 2 for a followed user or friend and 0 otherwise.
                            if (targetUser.followed || targetUser.friend) {
                                //若是已经关注了的账户
                                type = 2;
                            }
                            SessionHelper.startP2PSession(mContext, targetUser.id, type, targetUser.nickname, null);

                        } else {
                            //若是本人是主播，则直接打招呼
                            if (userInfo.anchor) {
                                // Only anchors greet directly and only a true result marks the
                                // user as greeted; others fetch their bag gifts, answered by
                                // handleMessage case 2.
                                boolean result = presenter.sendAnchorSayHello(targetUser.id);
                                if (result) {
                                    targetUser.isLike = 1;
                                }
                            } else {
                                presenter.requestBagGifts();
                            }
                            // Refreshes rows so the button label reflects any change to isLike.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        });
        getBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean ret = false;
                // Only the search action is handled, and it is consumed even when the text is
                // empty; any other action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = getBinding().etSearch.getText().toString().trim();
                    if (mKeyword.isEmpty()) {
                        MessageToast.show(mContext, "请输入搜索的数据");
                    } else {
                        // Clears the shown rows and any header views, and hides the keyboard,
                        // before loading the first page.
                        mList.clear();
                        if (null != searchAdapter) {
                            searchAdapter.removeAllHeaderView();
                            searchAdapter.notifyDataSetChanged();
                        }
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getBinding().etSearch.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        loadData(false);
                    }
                    return true;
                }
                return ret;
            }
        });
        // The balance saved here is read later by handleMessage case 2 to decide between sending a
        // text and requesting a greeting.
        mLangService.userBalance().subscribe(new HttpSubscriber<UserBalanceInfo>() {
            @Override
            public void onNext(UserBalanceInfo userBalanceInfo) {
                CallUtil.getInstance().saveUserBalance(userBalanceInfo);
            }
        });
    }

    @Override
    protected void requestData(boolean isDefaultLoad) {
        // A first-page load also restarts room paging so a new search does not continue an old
        // room page.
        if (mPage == 0) {
            chatRoomPage = 0;
        }
        if (isClearList) {
            searchResults.clear();
        }
        String keyword = getBinding().etSearch.getText().toString();

        Map<String, Object> map = new HashMap<>();
        // Page and size go both in the body map and as call arguments; the size is fixed at 20.
        map.put("nickname", keyword);
        map.put("page", mPage);
        map.put("size", 20);
        UserInfo user = UserUtil.getInstance().getUserInfo();
        if (user.anchor) {
            // The two branches differ only in the endpoint, searchUser for anchors and
            // searchAnchor for everyone else, and handle the response the same way.
            mLangService.searchUser(mPage, 20, map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                        @Override
                        public void onNext(SearchAnchorInfo result) {
                            handleSearchResult(result);
                        }

                        private void handleSearchResult(SearchAnchorInfo result) {
                            List<UserInfo> list = result.content;
                            if (null != list && list.size() > 0) {
                                CommonUtil commonUtil = CommonUtil.getInstance();
                                for (UserInfo anchorInfo : list) {
                                    // isLike comes from CommonUtil.isStrikeUp for each user, which
                                    // drives the row's button label.
                                    anchorInfo.isLike = commonUtil.isStrikeUp(anchorInfo.id);
                                    searchResults.add(new SearchInfo(SearchInfo.TYPE_USER, anchorInfo));
                                }
                                onDataSuccess(searchResults);
                            } else {
                                // An empty or missing user list, or a failed request (onError
                                // below), falls back to a room search with the same keyword, e.g.
                                // "abc" matching no user queries rooms named "abc" at
                                // chatRoomPage.
                                searchChatRooms(keyword);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            searchChatRooms(keyword);
                        }
                    });
        } else {
            mLangService.searchAnchor(mPage, 20, map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                        @Override
                        public void onNext(SearchAnchorInfo result) {
                            handleSearchResult(result);
                        }

                        private void handleSearchResult(SearchAnchorInfo result) {
                            List<UserInfo> list = result.content;
                            if (null != list && list.size() > 0) {
                                CommonUtil commonUtil = CommonUtil.getInstance();
                                for (UserInfo anchorInfo : list) {
                                    anchorInfo.isLike = commonUtil.isStrikeUp(anchorInfo.id);
                                    searchResults.add(new SearchInfo(SearchInfo.TYPE_USER, anchorInfo));
                                }
                                onDataSuccess(searchResults);
                            } else {
                                searchChatRooms(keyword);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            searchChatRooms(keyword);
                        }
                    });
        }
    }

    /**
     * Sends name, page and size; chatRoomPage advances on every successful response, even an empty
     * one.
     */
    private void searchChatRooms(String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", keywords);
        map.put("page", chatRoomPage);
        map.put("size", 20);

        mLangService.searchChatRoom(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<RoomListInfo>() {
                    @Override
                    public void onNext(RoomListInfo result) {
                        handleRoomList(result);
                    }

                    private void handleRoomList(RoomListInfo result) {
                        chatRoomPage++;
                        List<RoomInfo> list = result.content;
                        // Found rooms are appended after any users already in searchResults and
                        // the whole list is reported; an empty result or error reports null
                        // instead.
                        if (null != list && list.size() > 0) {
                            for (RoomInfo room : list) {
                                searchResults.add(new SearchInfo(SearchInfo.TYPE_ROOM, room));
                            }
                            onDataSuccess(searchResults);
                        } else {
                            onDataSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is handled here, and it closes the screen.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initViews() {

    }

    @Override
    protected View getEmptyView() {
        // Shown by the base list when there is no data, with the empty-user image and the no-data
        // text.
        ListEmptyView emptyView = new ListEmptyView(this);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // msg.what codes come from CommonPresenter: 1 greeting succeeded with earnings, -2 send
        // text, -1 recharge needed, 2 bag gifts loaded, -3 greeting failed, 3 greeting succeeded
        // without money.
        switch (msg.what) {
            case 1:
                targetUser.isLike = 1;
                searchAdapter.notifyDataSetChanged();
                EarningsInfo info = (EarningsInfo) msg.obj;
                // When coin, diamond and point are all exactly 0.0 a dialog is shown and an accost
                // message sent; any nonzero value sends an earnings message instead.
                if (info.coin == 0.0 && info.diamond == 0.0 && info.point == 0.0) {
                    presenter.showVoiceOrCertificationDialog(this);
                    presenter.sendAccostMessage(targetUser.id, info, null);
                } else {
                    presenter.sendEarningsMessage(targetUser.id, info);
                }
                MessageToast.show(this, "表白成功，请等待回复");
                //统计表白数据
                if (null != targetUser.online && !TextUtils.equals(targetUser.online, OnlineType.OFFLINE.getValue())) {
                    //女用户在线搭讪成功
                    presenter.reportAccostStatistics("女用户在线搭讪成功", "在搜索页面");
                } else {
                    //女用户不在线,用户有钱, 搭讪成功
                    presenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在搜索页面");
                }
                break;
            // Sends an empty text message to targetUser.
            case -2:
                presenter.inspectMessage(targetUser.id, "", "", MessageType.TEXT.getValue());
                break;
            // Shows the recharge hint with the "pay_home" source and records the failure.
            case -1:
                //提示充值
                CallUtil.getInstance().showHintRechargeBi(getSupportFragmentManager(), "pay_home");
                //统计表白数据
                presenter.reportAccostStatistics("女用户在线搭讪失败提示充值", "在搜索页面");
                break;
            case 2: {
                // taskCardGift ends as the first gift named 搭讪卡 with count above 0, else null:
                // [flower x3, 搭讪卡 x0] gives null, [搭讪卡 x2] gives that gift.
                List<BagGiftInfo> data = (List<BagGiftInfo>) msg.obj;
                if (data.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : data) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                            taskCardGift = bagGiftInfo;
                            break;
                        } else {
                            taskCardGift = null;
                        }
                    }
                } else {
                    taskCardGift = null;
                }

                if (null != taskCardGift) {
                    //发送任务卡
                    presenter.inspectMessage(targetUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    // With no card, sending text needs canUserCoin at least 1 or diamond above 1;
                    // canUserCoin 0 with diamond exactly 1 falls to requestSayHello.
                    if(CallUtil.getInstance().getUserBalance().canUserCoin >= 1 || CallUtil.getInstance().getUserBalance().diamond > 1){
                        //发送打招呼文本
                        presenter.inspectMessage(targetUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        //请求打招呼
                        presenter.requestSayHello(targetUser.id);
                    }
                }
                break;
            }
            case -3: {
                // Uses the card found by the last case 2 if any; otherwise shows the recharge hint
                // with the "search" source.
                if (null != taskCardGift) {
                    //发送任务卡
                    presenter.inspectMessage(targetUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    //显示充值dialog
                    CallUtil.getInstance().showHintRechargeBi(getSupportFragmentManager(), "search");
                }
                break;
            }
            case 3:
                // Marks the user greeted and refreshes the list, as in case 1 but without sending
                // a message.
                targetUser.isLike = 1;
                searchAdapter.notifyDataSetChanged();
                MessageToast.show(this, "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手", "在搜索页面");
                break;
        }
    }
}
