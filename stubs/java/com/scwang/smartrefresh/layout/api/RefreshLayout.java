// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout's interface, with the short names the app
// calls: Dh = autoRefresh, Dc = finishRefresh, Dd = finishLoadMore, Df =
// finishLoadMoreWithNoMoreData, Db = resetNoMoreData, De = closeHeaderOrFooter, bC =
// setEnableLoadMore, bD = setEnableRefresh, bV = finishRefresh(success), bW =
// finishLoadMore(success), ie = setReboundDuration, a = set the listeners.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout a(OnRefreshListener listener);

    RefreshLayout a(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout bD(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout bC(boolean enabled);

    RefreshLayout setReboundDuration(int duration);

    RefreshLayout ie(int duration);

    boolean autoRefresh();

    boolean Dh();

    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout Dc();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout bV(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout Dd();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout bW(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout Df();

    RefreshLayout resetNoMoreData();

    RefreshLayout Db();

    RefreshLayout closeHeaderOrFooter();

    RefreshLayout De();

    RefreshState getState();

    boolean isRefreshing();

    boolean isLoading();
}
