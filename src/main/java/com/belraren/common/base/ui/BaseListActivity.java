/*
 * Turns an activity into a paged, pull-to-refresh list. initData binds the default layout's
 * SmartRefreshLayout and RecyclerView, wires their gestures to loadData, and installs the
 * subclass's layout manager, adapter and optional header, footer and empty views. loadData sets
 * the page and the clear flag, then calls the subclass's requestData, which must later pass its
 * page of items to onDataSuccess. onDataSuccess clears or appends mList, ends both refresh
 * animations and recomputes hasMore through checkLoadMore. The isLoading flag is set in loadData
 * and reset only in onDataSuccess, so a second request cannot start while one is pending.
 */
package com.belraren.common.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

/**
 * 列表页面基类，集成了RecyclerView和SmartRefreshLayout，处理了刷新相关逻辑
 */
public abstract class BaseListActivity<M, V extends ViewDataBinding> extends BaseActivity<V> {
    /**
     * Title-bar views looked up by id in initData; each stays null when the layout has no view
     * with that id.
     */
    public TextView mBack;
    public TextView mTitleText;
    public TextView mRightText;
    public RecyclerView mRecycleView;
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing list for the adapter; only onDataSuccess adds or removes items.
     */
    protected List<M> mList = new ArrayList<>();
    protected BaseQuickAdapter mBaseQuickAdapter;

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
     * 获取RecyclerView的LayoutManager
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 获取RecyclerView的Adapter
     */
    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /**
     * 初始化header，如果有需要，返回对应的view即可
     */
    protected View getHeaderView() {
        return null;
    }

    /**
     * 初始化footer，如果有需要，返回对应的view即可
     */
    protected View getFooterView() {
        return null;
    }

    /**
     * 初始化空数据view，如果有需要，返回对应的view即可
     */
    protected View getEmptyView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refresh_default;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mRecycleView = findViewById(R.id.recyclerView);
        mBack = findViewById(R.id.back);
        mTitleText = findViewById(R.id.title_text);
        mRightText = findViewById(R.id.right_text);

        if (mSmartRefreshLayout != null) {
            // The bounce-back animation after a pull lasts 50 ms.
            mSmartRefreshLayout.setReboundDuration(50);
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // With no more pages, the footer is closed at once so it does not stay in its
                    // loading state, and a toast is shown instead of a request.
                    if (hasMore) {
                        loadData(true);
                    } else {
                        refreshlayout.finishLoadMore();
                        ToolsHelper.showToast(R.string.data_null);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Reset before loading so that load-more works again after an earlier short
                    // page ended the list.
                    hasMore = true;
                    loadData(false);
                }
            });
        }

        if (mBack != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        //初始化RecyclerView
        mRecycleView.setLayoutManager(getLayoutManager());
        mBaseQuickAdapter = getBaseQuickAdapter();
        mRecycleView.setAdapter(mBaseQuickAdapter);

        //初始化RecyclerView的header和footer还有empty
        View header = getHeaderView();
        // The header, footer and empty views are set only after the adapter exists; each is
        // skipped when its hook returns null.
        if (header != null) {
            mBaseQuickAdapter.setHeaderView(header);
        }
        View footer = getFooterView();
        if (footer != null) {
            mBaseQuickAdapter.setFooterView(footer);
        }
        View empty = getEmptyView();
        if (empty != null) {
            mBaseQuickAdapter.setEmptyView(empty);
        }
    }

    /**
     * @param isRefresh true 加载更多
     *                  false 刷新
     */
    protected void loadData(boolean isRefresh) {
        // Drops the call while a request is pending; the flag is cleared again in onDataSuccess.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The list is not cleared here but when the result arrives, so old rows stay on screen
        // during a refresh.
        isClearList = !isRefresh;
        // Load-more moves to the next page and refresh restarts at 0; for example, a refresh
        // followed by two load-mores asks for pages 0, 1 and 2.
        if (isRefresh) {
            mPage = mPage + 1;
        } else {
            mPage = 0;
        }
        requestData(isRefresh);
    }

    protected abstract void requestData(boolean isRefresh);

    /**
     * RecycleView数据回调方法
     */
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
            // Both are ended because this callback does not know which gesture started the
            // request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        hasMore = checkLoadMore(result);

        if (result != null && result.size() > 0) {
            int startIndex = mList.size();
            mList.addAll(result);
            // Positions are offset past the header rows. For example, with one header, 10 items
            // already listed and 10 new ones, the insert starts at position 11 with a count of 10.
            mBaseQuickAdapter.notifyItemRangeInserted(startIndex + mBaseQuickAdapter.getHeaderLayoutCount(),
                    result.size());
        }
    }

    /**
     * 判断是否有更多数据需要加载
     */
    protected boolean checkLoadMore(List<M> result) {
        // A page of fewer than 10 items is taken as the last. For example, 7 items sets hasMore to
        // false, while exactly 10 still allows another request, which may then come back empty.
        return (result != null && result.size() >= 10);
    }
}
