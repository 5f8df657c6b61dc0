/*
 * Declares the typed fields of a layout made of an included header binding and a FrameLayout. It
 * also provides static factories that create the binding. The inflate overloads end in
 * inflateInternal with R.layout.activity_greet_message, and the bind overloads end in the base
 * bind call with that id. The default-component overloads delegate to the deprecated ones that
 * take an explicit component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityGreetMessageBinding extends ViewDataBinding {

    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    public final FrameLayout frameLayout;

    /**
     * Views are positional, so a subclass must pass the header binding first and the FrameLayout
     * second.
     */
    protected ActivityGreetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeadWhiteBgBinding commonHeadWhiteBg
        , FrameLayout frameLayout
    ) {
        // The base constructor must run before the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.frameLayout = frameLayout;
    }

    public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The tree is added to root only when attachToRoot is true; root also supplies layout
        // parameters.
        return (ActivityGreetMessageBinding)inflateInternal(inflater, R.layout.activity_greet_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a tree that has no parent.
        return (ActivityGreetMessageBinding)inflateInternal(inflater, R.layout.activity_greet_message, null, false, bindingComponent);
    }

    public static ActivityGreetMessageBinding bind(@NonNull View view) {
        // Wraps an existing view tree from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGreetMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the view having been inflated from R.layout.activity_greet_message.
        return (ActivityGreetMessageBinding)bind(bindingComponent, view, R.layout.activity_greet_message);
    }

}
