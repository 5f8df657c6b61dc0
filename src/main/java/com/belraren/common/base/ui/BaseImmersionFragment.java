/*
 * Adds status-bar styling to BaseFragment: initImmersionBar runs when the fragment resumes while
 * visible, is unhidden, or becomes the selected pager page while resumed. initView runs from
 * onViewCreated, so with BaseFragment's rootView reuse it can run again on the same views.
 */
package com.belraren.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Fragment that sets the status bar itself (initImmersionBar) each time it is shown.
 */
public abstract class BaseImmersionFragment<V extends ViewDataBinding> extends BaseFragment<V> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs once the view exists, before initData.
     */
    public void initView() {
    }

    public void initImmersionBar() {
        // Applies ImmersionBar's defaults; override to style the bar.
        ImmersionBar.with(this).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden or unselected fragments skip styling so only the shown one sets the bar.
        if (isUserVisible && getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before resume is handled by onResume instead.
        if (isVisibleToUser && isResumed()) {
            initImmersionBar();
        }
    }
}
