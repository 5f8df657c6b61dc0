// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): told of both. The app implements it either with
// onLoadMore/onRefresh or with the short names a (load-more) and b (refresh), so each pair
// forwards to the other.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        a(refreshLayout);
    }

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        b(refreshLayout);
    }

    /** Load-more. */
    default void a(RefreshLayout refreshLayout) {
    }

    /** Refresh. */
    default void b(RefreshLayout refreshLayout) {
    }
}
