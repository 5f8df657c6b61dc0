/*
 * Gives a fragment a paged, pull-to-refresh list over rootView's SmartRefreshLayout and
 * RecyclerView. Refresh and load-more gestures go through loadData, which sets mPage and
 * isClearList and calls the subclass's requestData. The subclass hands each page to onDataSuccess,
 * which clears or appends mList, ends the refresh animations and updates hasMore. On Android N and
 * later, appended items are also deduplicated against the whole list before the adapter is
 * notified. isLoading keeps one request in flight at a time.
 */
package com.belraren.common.base.ui;

import android.os.Build;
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
import java.util.stream.Collectors;

/**
 * 列表基类，SmartRefreshLayout 作为下拉刷新列表，实现子类只需要关注数据请求
 */

public abstract class BaseListFragment<M, V extends ViewDataBinding > extends BaseFragment<V> {

    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecycleView;
    protected List<M> mList = new ArrayList<>();
    protected BaseQuickAdapter mBaseQuickAdapter;

    /**
     * 获取RecyclerView的LayoutManager
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 获取RecyclerView的Adapter
     */
    protected abstract BaseQuickAdapter getBaseQuickAdapter();
    /**
     * 请求数据方法
     */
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


    /**
     * 初始化header，如果有需要，返回对应的view即可
     */
    protected View getHeaderView(){
        return null;
    }

    /**
     * 初始化空数据view，如果有需要，返回对应的view即可
     */
    protected View getEmptyView(){
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_default;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // rootView must already be inflated when this runs.
        mSmartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        mRecycleView = rootView.findViewById(R.id.recyclerView);
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.setReboundDuration(50);
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Past the last page, the footer is closed and a toast is shown instead of
                    // loading.
                    if(hasMore){
                        loadData(true);
                    }else {
                        refreshlayout.finishLoadMore();
                        ToolsHelper.showToast(R.string.data_null);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Clears the end-of-list state so that load-more works again after this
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
        if(header != null){
            mBaseQuickAdapter.setHeaderView(header);
        }
        View empty = getEmptyView();
        if(empty != null){
            mBaseQuickAdapter.setEmptyView(empty);
        }
    }

    /**
     * @param isRefresh  true 加载更多 false 刷新
     */
    protected void loadData(boolean isRefresh){
        // Ignores new requests until onDataSuccess marks the current one done.
        if(isLoading){
            return;
        }
        isLoading = true;
        // Only a refresh clears the list, and it does so when the data arrives, not here.
        isClearList = !isRefresh;
        if (isRefresh) {
            // For example, a refresh followed by two load-mores requests pages 0, 1 and 2.
            mPage = mPage + 1;
        } else {
            mPage = 0;
        }
        requestData(isRefresh);
    }

    /**
     * RecycleView数据回调方法
     */
    protected void onDataSuccess(List<M> result){
        if(mBaseQuickAdapter == null || mRecycleView == null){
            return;
        }
        isLoading = false;
        //刷新清空list
        if(isClearList){
            mList.clear();
            mBaseQuickAdapter.notifyDataSetChanged();
        }

        // 下拉刷新操作结束
        if (mSmartRefreshLayout != null) {
            // This callback cannot tell which gesture is pending, so it ends both animations.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        hasMore = checkLoadMore(result);

        if (result != null && result.size() > 0) {
            int startIndex = mList.size();
            mList.addAll(result);
            // Streams exist from API 24, so only there is the merged list deduplicated by equals,
            // keeping each first occurrence. Older versions append the result as is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<M> distinctList = mList.stream().distinct().collect(Collectors.toList());
                mList.clear();
                mList.addAll(distinctList);
                //去重后数量已经发生变化，需要重新计算当前刷新的范围
                int reloadSize = mList.size() - startIndex;
                mBaseQuickAdapter.notifyItemRangeInserted(startIndex + mBaseQuickAdapter.getHeaderLayoutCount(), reloadSize);
            } else {
                mBaseQuickAdapter.notifyItemRangeInserted(startIndex + mBaseQuickAdapter.getHeaderLayoutCount(), result.size());
            }
        }
    }

    /**
     * 判断是否有更多数据需要加载
     */
    protected boolean checkLoadMore(List<M> result){
        // A page with fewer than 10 items ends paging; note that this counts the raw result,
        // before deduplication.
        return (result != null && result.size() >= 10);
    }
}
