/*
 * Shows a paged list of related users who are currently online, and opens a one-to-one chat when a
 * row is tapped. requestData builds a filter with hasRelation and online set to "true" and sends
 * it 20 rows at a time for page mPage: to searchUser when the logged-in user is an anchor, and to
 * searchAnchor otherwise. Each result, and each error, is handed to the base list fragment's
 * onDataSuccess, with null standing for an empty page. getBaseQuickAdapter creates exchangeAdapter
 * over mList, and setListener attaches the row click handler to it, so the adapter has to be
 * created before setListener runs.
 */
package cn.telrelix.app.v2.module.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentExchangeMessageBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.ExchangeMessageAdapter;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私聊列表
 */
public class ExchangeMessageFragment extends BaseListFragment<UserInfo, FragmentExchangeMessageBinding> {

    /**
     * Marked for ARouter injection; requestData dereferences it on every load, so it must be set
     * before the first request.
     */
    @Autowired
    LangService mLangService;
    /**
     * Null until getBaseQuickAdapter runs; setListener dereferences it.
     */
    private ExchangeMessageAdapter exchangeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_message;
    }

    @Override
    public void updateData() {
        // Reloads by starting the refresh layout's auto-refresh instead of calling requestData
        // directly.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        super.setListener();
        exchangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Session type stays 0 for other users and becomes 2 when the row's user is
                // followed or a friend; for example followed=false and friend=true gives 2.
                int type = 0;
                // The user comes from the clicked view's tag, not from the position, so every row
                // must be tagged with its UserInfo.
                UserInfo userInfo = (UserInfo) view.getTag();
                if (userInfo.followed || userInfo.friend)
                    type = 2;
                // The chat title is the alias when it is non-empty and the nickname otherwise; an
                // empty alias with nickname "n1" gives the title "n1".
                SessionHelper.startP2PSession(mContext, userInfo.id, type, TextUtils.isEmpty(userInfo.alias)? userInfo.nickname : userInfo.alias, "");
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public boolean useUpdate() {
        return true;
    }

    @Override
    protected void requestData(boolean isPullToRefresh) {
        // Filter values are the strings "true", not booleans; both branches send the same map.
        Map<String, Object> searchMap = new HashMap<>();
        searchMap.put("hasRelation", "true");
        searchMap.put("online", "true");
        // Anchors look up users and everyone else looks up anchors; apart from the endpoint, both
        // branches are identical.
        if (UserUtil.getInstance().getUserInfo().anchor){
            mLangService.searchUser(mPage,20,searchMap)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            // The subscriber is untyped, so the raw result is cast to
                            // SearchAnchorInfo here.
                            onSearchResult((SearchAnchorInfo) o);
                        }

                        public void onSearchResult(SearchAnchorInfo response) {
                            List<UserInfo> list = response.content;
                            // Null or empty content is reported as null instead of an empty list.
                            if (list != null && list.size() > 0) {
                                onDataSuccess(list);
                            }else {
                                onDataSuccess(null);
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            super.onError(ex);
                            // A failed request is reported the same way as an empty page.
                            onDataSuccess(null);
                        }
                    });
        }else {
            // Same handling as the anchor branch, but calling searchAnchor.
            mLangService.searchAnchor(mPage,20,searchMap)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            onSearchResult((SearchAnchorInfo) o);
                        }

                        public void onSearchResult(SearchAnchorInfo response) {
                            List<UserInfo> list = response.content;
                            if (list != null && list.size() > 0) {
                                onDataSuccess(list);
                            }else {
                                onDataSuccess(null);
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            super.onError(ex);
                            onDataSuccess(null);
                        }
                    });
        }
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps the base fragment's mList, so rows the base puts into mList are what
        // this adapter shows.
        exchangeAdapter = new ExchangeMessageAdapter(mList);
        return exchangeAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(mContext);
        emptyView.setImage(R.drawable.icon_empty_user);
        // The empty-state text reads "currently no close friends are online", matching the online
        // and hasRelation filters.
        emptyView.setBigText("目前没有亲密好友在线");
        return emptyView;
    }
}
