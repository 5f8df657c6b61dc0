/*
 * Gives a dialog fragment a paged, pull-to-refresh list built from rootView's SmartRefreshLayout
 * and RecyclerView. Refresh and load-more gestures call loadData, which sets mPage and isClearList
 * and then calls the subclass's requestData. The subclass must report its page to onDataSuccess,
 * which clears or appends mList, ends the refresh animations and updates hasMore. isLoading blocks
 * overlapping requests from the moment loadData starts one until onDataSuccess runs.
 */
package com.belraren.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.R;
import com.belraren.common.utils.ToolsHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListDialogFragment<M, V extends ViewDataBinding>
        extends BaseDialogFragment<V> {
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecycleView;
    protected List<M> mList = new ArrayList<>();
    protected BaseQuickAdapter mBaseQuickAdapter;

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    protected abstract void requestData(boolean isRefresh);

    /**
     * 是否还有更多数据
     */
    protected boolean hasMore = true;

    /**
     * 当前页码
     */
    protected int mPage;

    /**
     * 是否需要清空列表，用于控制刷新和加载更多
     */
    protected boolean isClearList = false;

    /**
     * 是否正在加载
     */
    protected boolean isLoading = false;

    protected View getHeaderView() {
        return null;
    }

    protected View getEmptyView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_default;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views come from rootView, so rootView must already be inflated when initData runs.
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        mRecycleView = rootView.findViewById(R.id.recyclerView);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setReboundDuration(50);
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // With no more pages, the footer is closed right away and a toast replaces the
                    // request.
                    if (hasMore) {
                        loadData(true);
                    } else {
                        refreshlayout.finishLoadMore();
                        ToolsHelper.showToast(R.string.data_null);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Clearing the end-of-list state first lets load-more work again after the
                    // refresh.
                    hasMore = true;
                    loadData(false);
                }
            });
        }

        //初始化RecyclerView
        mRecycleView.setLayoutManager(getLayoutManager());
        mBaseQuickAdapter = getBaseQuickAdapter();
        mRecycleView.setAdapter(mBaseQuickAdapter);

        //初始化RecyclerView的header和empty
        View header = getHeaderView();
        if (header != null) {
            mBaseQuickAdapter.setHeaderView(header);
        }
        View empty = getEmptyView();
        if (empty != null) {
            mBaseQuickAdapter.setEmptyView(empty);
        }
    }

    /**
     * @param isRefresh 加载更多 true
     *                  刷新 false
     */
    protected void loadData(boolean isRefresh) {
        // A pending request makes further refresh or load-more gestures no-ops until onDataSuccess
        // clears the flag.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // A refresh marks the list to be cleared when its result arrives, so the old rows stay
        // visible meanwhile.
        isClearList = !isRefresh;
        if (isRefresh) {
            // Load-more advances the page and refresh resets it to 0.
            mPage = mPage + 1;
        } else {
            mPage = 0;
        }
        requestData(isRefresh);
    }

    protected void onDataSuccess(List<M> result) {
        if (mBaseQuickAdapter == null || mRecycleView == null) {
            return;
        }
        isLoading = false;
        //刷新清空list
        if (isClearList) {
            mList.clear();
            mBaseQuickAdapter.notifyDataSetChanged();
        }

        // 下拉刷新操作结束
        if (mSmartRefreshLayout != null) {
            // Both animations are ended since either gesture may have led here.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        hasMore = checkLoadMore(result);

        if (result != null && result.size() > 0) {
            int startIndex = mList.size();
            mList.addAll(result);
            // The insert position skips header rows; for example, one header and 20 existing items
            // put the first new row at 21.
            mBaseQuickAdapter.notifyItemRangeInserted(startIndex + mBaseQuickAdapter.getHeaderLayoutCount(), result.size());
        }
    }

    protected boolean checkLoadMore(List<M> result) {
        // Fewer than 10 items ends paging; a full page of 10 or more keeps load-more enabled.
        return (result != null && result.size() >= 10);
    }
}
