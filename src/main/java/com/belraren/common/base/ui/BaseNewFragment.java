/*
 * Base fragment that inflates getLayoutId once and reuses the view, runs its setup in
 * onActivityCreated, and defers data loading until the page is actually shown. Visibility comes
 * from onHiddenChanged for show and hide and from setUserVisibleHint for ViewPager pages. Both
 * feed lazyLoad, which calls updateData once, or on every showing when useUpdate returns true.
 * Event-bus registration is opt-in through useEventBus, made in onActivityCreated and undone in
 * onDestroyView. The fragment also owns a single loading dialog shown in its child fragment
 * manager.
 */
package com.belraren.common.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.callback.UiCallback;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.view.widget.LoadingDialogFragment;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseNewFragment extends RxFragment implements UiCallback {

    protected String TAG = getClass().getSimpleName();
    private LoadingDialogFragment mLoadingDialogFragment;
    protected Activity mContext;
    protected View rootView;
    private boolean isViewInitiated = false; // 防止由 setUserVisibleHint 引起的 lazyLoad 在 view 初始化之前被调用
    protected boolean isUserVisible = true; // Fragment 是否处于非隐藏状态
    private boolean isDataInitiated = false; // 除非 useUpdate() 返回 true，否则 updateData() 只被执行一次

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is re-created, the cached rootView is returned after detaching it from its
        // old parent, since a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ARouter-injected fields before any setup code reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
        mContext = getActivity();
        // initData runs before isViewInitiated is set, so an earlier lazyLoad call, such as one
        // from a ViewPager visibility hint, returns early and the load happens on the next line
        // instead.
        initData(savedInstanceState);
        isViewInitiated = true;
        // 调用 lazyLoad
        lazyLoad();
        setListener();
    }

    /**
     * 当 Fragment 被显示/隐藏状态改变时 FragmentManager 会自动调用这个方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isUserVisible = !hidden;
        lazyLoad();
    }

    /**
     * ViewPager 通过这个方法来设置页面是否被选中，实现哪个页面被选中就加载哪个页面的数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // Loading needs all three conditions: not hidden, the visible hint set to true, and the
        // views initialised.
        if (!isUserVisible || !getUserVisibleHint() || !isViewInitiated) {
            return;
        }
        // useUpdate() 返回 true 时每次可见都会重新加载数据
        if (useUpdate() || !isDataInitiated) {
            updateData();
            isDataInitiated = true;
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public boolean useUpdate() {
        return false;
    }

    public abstract void updateData();

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters under the same condition used to register, so useEventBus must return the
        // same value at both points.
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
    }

    public void showLoadingDialog() {
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }
        // Shows the dialog only if it is not already visible, being removed or added, so repeated
        // calls do not add it twice.
        if (!mLoadingDialogFragment.isVisible() && !mLoadingDialogFragment.isRemoving() && !mLoadingDialogFragment.isAdded()) {
            mLoadingDialogFragment.show(getChildFragmentManager(), "loadingDialogFragment");
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialogFragment != null && (mLoadingDialogFragment.isAdded() || mLoadingDialogFragment.getFragmentManager() != null)) {
            // Allows state loss so that a dismiss after the state has been saved does not throw.
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void setListener() {

    }
}
