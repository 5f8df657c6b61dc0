package com.belraren.common.base.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.callback.UiCallback;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.view.widget.LoadingDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity base: shows the data-bound layout of getLayoutId(), sets the status bar, registers on
 * the bus when useEventBus() says so, then runs initData and setListener.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends RxAppCompatActivity implements UiCallback {

    public static final int REQUEST_PERMISSIONS = 100;

    protected String TAG = getClass().getSimpleName();
    protected AppCompatActivity mContext;
    private V mBinding;
    private LoadingDialogFragment mLoadingDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routed extras are injected into fields first, so they are ready before initData runs.
        ARouter.getInstance().inject(this);
        mContext = this;
        // Runs before setContentView, since window flags are meant to be set before the content
        // view.
        setTopWindow();
        // A layout without data binding is shown all the same, and getBinding() is then null.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (mBinding != null) {
            // Lets LiveData in bindings follow the activity's lifecycle.
            mBinding.setLifecycleOwner(this);
        }
        // The status bar is styled after the content view exists; isDark() picks the text colour.
        setImmersionBar();
        // Register and unregister both ask useEventBus(), so its answer must not change between
        // onCreate and onDestroy.
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
        setDeviceAble();
        // initData sees the binding and the bus registration; setListener comes after it.
        initData(savedInstanceState);
        setListener();
    }

    public V getBinding() {
        return mBinding;
    }

    /**
     * Window flags to set before the content view, e.g. for screens shown over the lock screen.
     */
    protected void setTopWindow() {
    }

    /**
     * Hands this screen's device values to DeviceAgent; screens that can supply them override it.
     */
    public void setDeviceAble() {
    }

    /**
     * True for dark status bar text.
     */
    protected boolean isDark() {
        return false;
    }

    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(isDark()).init();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setListener() {
    }

    /**
     * Asks for those of the permissions that are not granted yet; the answer comes to
     * onRequestPermissionsResult with REQUEST_PERMISSIONS.
     */
    public void autoObtainrequestPermissions(String[] permissions) {
        // Only permissions not yet granted are asked for. If all are granted, no request is made
        // and onRequestPermissionsResult is not called.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    public void showLoadingView() {
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }
        // The same instance is reused, so it is only shown when it is not already added, visible
        // or being removed. A second show of an added fragment would fail.
        if (!mLoadingDialogFragment.isVisible() && !mLoadingDialogFragment.isRemoving() && !mLoadingDialogFragment.isAdded()) {
            mLoadingDialogFragment.show(getSupportFragmentManager(), "loadingDialogFragment");
        }
    }

    public void hideLoadingView() {
        // allowingStateLoss lets hiding run after onSaveInstanceState without an exception.
        if (mLoadingDialogFragment != null && (mLoadingDialogFragment.isAdded() || mLoadingDialogFragment.getFragmentManager() != null)) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            // Unregisters before super.onDestroy, matching the condition used at registration.
            BusFactory.getBus().unregister(this);
        }
        super.onDestroy();
    }
}
