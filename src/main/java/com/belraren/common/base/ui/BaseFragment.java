/*
 * Base for fragments that keep one data-bound root view across view recreation and run the
 * UiCallback hooks in onActivityCreated: the binding gets the view's lifecycle owner, the fragment
 * joins the event bus if useEventBus() says so, then initData runs, the first lazyLoad check
 * happens and setListener follows. lazyLoad is the single gate for updateData. It is called from
 * onActivityCreated, onHiddenChanged and setUserVisibleHint, and checks three flags that those
 * callbacks keep up to date. A LoadingDialogFragment is shown and dismissed as a child fragment.
 */
package com.belraren.common.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.callback.UiCallback;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.view.widget.LoadingDialogFragment;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment base with the data-bound layout of getLayoutId(). updateData() runs once the fragment
 * is both initialised and visible (again on each showing when useUpdate() is true), like
 * BaseNewFragment.
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends RxFragment implements UiCallback {

    /**
     * Takes the runtime subclass's simple name, so each subclass logs under its own name.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Null until onActivityCreated.
     */
    protected FragmentActivity mContext;
    protected View rootView;
    /**
     * Stays null when DataBindingUtil gives no binding for the layout; the plain view is inflated
     * instead.
     */
    private V mBinding;
    private LoadingDialogFragment mLoadingDialogFragment;
    /**
     * Set only after initData has run, so lazyLoad never calls updateData on uninitialised data.
     */
    private boolean isViewInitiated = false;
    /**
     * Starts true and is flipped by onHiddenChanged; subclasses read it too.
     */
    protected boolean isUserVisible = true;
    /**
     * Records that updateData has run at least once.
     */
    private boolean isDataInitiated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the ARouter-injected fields before initData can read them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and reused; a reused view is first taken out of its old parent.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        } else {
            // Adding a view that still has a parent throws IllegalStateException, so the old
            // parent must let go first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        if (mBinding != null) {
            // Lets LiveData bound in the layout update only while the view is alive.
            mBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        // EventBus throws when the same subscriber registers twice, and rootView reuse can bring
        // this path back.
        if (useEventBus() && !BusFactory.getBus().isRegistered(this)) {
            BusFactory.getBus().register(this);
        }
        initData(savedInstanceState);
        // Set before lazyLoad so a fragment that became visible before its view existed gets its
        // first updateData now.
        isViewInitiated = true;
        lazyLoad();
        setListener();
    }

    public V getBinding() {
        return mBinding;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isUserVisible = !hidden;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can deliver the hint before the view exists; lazyLoad then returns early, and
        // the call in onActivityCreated catches up.
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * Trace for a pager page: unselected, the hint is false and nothing runs; once selected after
     * initData, updateData runs and isDataInitiated becomes true; selected again, it runs only if
     * useUpdate() is true.
     */
    private void lazyLoad() {
        if (!isUserVisible || !getUserVisibleHint() || !isViewInitiated) {
            return;
        }
        if (useUpdate() || !isDataInitiated) {
            updateData();
            isDataInitiated = true;
        }
    }

    /**
     * True while the fragment is shown: not hidden and, inside a pager, the selected page.
     */
    public boolean isShow() {
        // Unlike lazyLoad's gate, this also needs isResumed(), so it is false while paused.
        return isUserVisible && getUserVisibleHint() && isResumed();
    }

    public abstract void updateData();

    /**
     * Return true to refresh on every showing instead of only the first.
     */
    public boolean useUpdate() {
        return false;
    }

    /**
     * Must return the same value for the fragment's whole life, because onDestroy unregisters by
     * asking again.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setListener() {
    }

    public void showLoadingView() {
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }
        // Skips a second show while an earlier one is active, being removed or already added,
        // which would add the same fragment twice.
        if (!mLoadingDialogFragment.isVisible() && !mLoadingDialogFragment.isRemoving() && !mLoadingDialogFragment.isAdded()) {
            mLoadingDialogFragment.show(getChildFragmentManager(), "loadingDialogFragment");
        }
    }

    public void hideLoadingView() {
        // dismissAllowingStateLoss does not throw when called after the state has been saved.
        if (mLoadingDialogFragment != null && (mLoadingDialogFragment.isAdded() || mLoadingDialogFragment.getFragmentManager() != null)) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroy();
    }
}
