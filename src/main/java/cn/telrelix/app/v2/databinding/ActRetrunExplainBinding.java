/*
 * Exposes the act_retrun_explain layout's one bound child, the included header titleBar, and
 * provides inflate and bindView helpers that return an ActRetrunExplainBinding. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones
 * that accept it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActRetrunExplainBinding extends ViewDataBinding {
    @NonNull
    public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

    /**
     * Stores titleBar as given; _localFieldCount is passed on so the base class tracks that many
     * observed fields.
     */
    protected ActRetrunExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
    @NonNull
    public static ActRetrunExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActRetrunExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActRetrunExplainBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_retrun_explain, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller places the returned root.
     */
    @NonNull
    public static ActRetrunExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActRetrunExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActRetrunExplainBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.act_retrun_explain, null, false, component);
    }
    /**
     * Binds to an act_retrun_explain tree that already exists.
     */
    public static ActRetrunExplainBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActRetrunExplainBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActRetrunExplainBinding) ViewDataBinding.bind(component, view, cn.telrelix.app.v2.R.layout.act_retrun_explain);
    }
}
