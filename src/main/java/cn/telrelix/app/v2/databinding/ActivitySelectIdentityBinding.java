/*
 * Declares typed handles for the select-identity layout, an included header binding and a
 * RecyclerView, plus static factories for a concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select_identity. Both bindView overloads
 * end in bind against a view that already exists. Overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActivitySelectIdentityBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Called only by the concrete binding with views already found in the inflated tree. The final
     * fields are set here and nowhere else.
     */
    protected ActivitySelectIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeadWhiteBgBinding commonHeadBinding
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadBinding = commonHeadBinding;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // id.
        return (ActivitySelectIdentityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_identity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and no parent layout
        // parameters are applied to it. The caller must add it to a container.
        return (ActivitySelectIdentityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_identity, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectIdentityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectIdentityBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_select_identity layout,
        // since bind is matched against that layout id.
        return (ActivitySelectIdentityBinding)bind(bindingComponent, view, R.layout.activity_select_identity);
    }
}
