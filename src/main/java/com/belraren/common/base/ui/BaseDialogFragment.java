/*
 * Creates the view in onCreateView and, once the activity exists, runs the subclass hooks in a
 * fixed order: initData, then setListener, then updateData. Subclasses can therefore build views
 * in initData and wire them in setListener. mContext is set only at that point, so it is null in
 * onCreate and onCreateView. Bus registration follows useEventBus() and is undone in onDestroy.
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
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * Dialog base with the data-bound layout of getLayoutId(): once the view exists it runs
 * initData, setListener and updateData.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding> extends RxDialogFragment implements UiCallback {

    protected String TAG = getClass().getSimpleName();
    /**
     * Null until onActivityCreated.
     */
    protected FragmentActivity mContext;
    /**
     * Either the binding's root or a plainly inflated view, so it is set even when getBinding()
     * returns null.
     */
    protected View rootView;
    private V mBinding;
    private LoadingDialogFragment mLoadingDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; DialogFragment places it in its dialog.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // The isRegistered check keeps a second onActivityCreated on the same instance from
        // registering it twice.
        if (useEventBus() && !BusFactory.getBus().isRegistered(this)) {
            BusFactory.getBus().register(this);
        }
        initData(savedInstanceState);
        setListener();
        updateData();
    }

    public V getBinding() {
        return mBinding;
    }

    /**
     * Runs last, after the views and listeners are set up.
     */
    public abstract void updateData();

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
        if (!mLoadingDialogFragment.isVisible() && !mLoadingDialogFragment.isRemoving() && !mLoadingDialogFragment.isAdded()) {
            // The loading dialog is a child of this dialog, so it goes away with it.
            mLoadingDialogFragment.show(getChildFragmentManager(), "loadingDialogFragment");
        }
    }

    public void hideLoadingView() {
        // Dismisses only a loading dialog that was shown; otherwise it does nothing.
        if (mLoadingDialogFragment != null && (mLoadingDialogFragment.isAdded() || mLoadingDialogFragment.getFragmentManager() != null)) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration in onActivityCreated and runs before the superclass tears the
        // fragment down.
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroy();
    }
}
