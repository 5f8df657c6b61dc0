/*
 * Declares typed handles for the sex selection layout, a button, an included header binding, four
 * ImageViews, two LinearLayout groups and two TextViews, plus static factories. Inflate overloads
 * that take a LayoutInflater go through ViewDataBinding.inflateInternal with
 * R.layout.activity_select_sex. bindView reaches bind on an existing view through an inflate
 * overload that takes a View. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivitySelectSexBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final CommonHeadWhiteBgBinding commonHead;
    @NonNull
    public final ImageView ivSelectWomanBg;
    @NonNull
    public final ImageView ivMan;
    @NonNull
    public final ImageView ivWoman;
    @NonNull
    public final ImageView ivWomanNext;
    @NonNull
    public final LinearLayout llManGroup;
    @NonNull
    public final LinearLayout llWomanGroup;
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final TextView tvWoman;
    /**
     * The subclass maps each argument from a different slot of its bindings array, so the order of
     * these parameters must match the order in which it passes them.
     */
    protected ActivitySelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btNext
        , CommonHeadWhiteBgBinding commonHead
        , ImageView ivSelectWomanBg
        , ImageView ivMan
        , ImageView ivWoman
        , ImageView ivWomanNext
        , LinearLayout llManGroup
        , LinearLayout llWomanGroup
        , TextView tvMan
        , TextView tvWoman
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.commonHead = commonHead;
        this.ivSelectWomanBg = ivSelectWomanBg;
        this.ivMan = ivMan;
        this.ivWoman = ivWoman;
        this.ivWomanNext = ivWomanNext;
        this.llManGroup = llManGroup;
        this.llWomanGroup = llWomanGroup;
        this.tvMan = tvMan;
        this.tvWoman = tvWoman;
    }

    @NonNull
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // activity_select_sex.
        return (ActivitySelectSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_sex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return a detached root without parent layout parameters.
        return (ActivitySelectSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_sex, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectSexBinding bindView(@NonNull View view) {
        // Resolves to the overload below that takes a View, which binds the given view rather than
        // inflating a new one.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectSexBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // Despite its name, this overload takes an existing View and calls bind with the
        // activity_select_sex layout id, so view should be that layout's root.
        return (ActivitySelectSexBinding)bind(bindingComponent, view, R.layout.activity_select_sex);
    }
}
