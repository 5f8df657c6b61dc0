/*
 * Declares the typed handle for the service main layout, a single ImageView, plus static
 * factories. Inflate overloads that take a LayoutInflater go through
 * ViewDataBinding.inflateInternal with R.layout.activity_service_main. bindView reaches bind
 * through an inflate overload that takes an existing View. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityServiceMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    /**
     * The only exposed view is the image. The subclass passes it from slot 1 of its mapped array.
     */
    protected ActivityServiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding registered for
        // activity_service_main.
        return (ActivityServiceMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the returned root is detached and the XML root's layout parameters
        // are not applied.
        return (ActivityServiceMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityServiceMainBinding bindView(@NonNull View view) {
        // Calls the View-taking overload below, which binds the given view instead of inflating.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceMainBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // Takes an existing View and binds it against activity_service_main, so view should be
        // that layout's root.
        return (ActivityServiceMainBinding)bind(bindingComponent, view, R.layout.activity_service_main);
    }
}
