/*
 * Provides the static inflate and bind entry points for the common_auth_title layout but exposes
 * no view fields. Every path reaches either ViewDataBinding.inflateInternal or the inherited bind
 * with that layout id and casts the result to this type. The overloads without a component use
 * DataBindingUtil's default component. The subclass keeps its views private, so callers of this
 * type get only the root.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class CommonAuthTitleBinding extends ViewDataBinding {
    /**
     * Passes everything to the superclass because this type has no views of its own to store.
     */
    protected CommonAuthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Uses the default component. A null root leaves the view without parent layout params, and
     * attachToRoot controls whether it is added to root.
     */
    @NonNull

    public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Destination of the call above. The cast holds because inflating this layout id produces the
     * binding tied to it.
     */
    @Deprecated
    @NonNull
    public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return (CommonAuthTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_auth_title, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, like the four-argument form called with null and
     * false.
     */
    @NonNull

    public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonAuthTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_auth_title, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from common_auth_title, using the default component.
     */
    @NonNull

    public static CommonAuthTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the inherited bind check which binding type to return; a mismatched type
     * fails at the cast.
     */
    @Deprecated
    @NonNull
    public static CommonAuthTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonAuthTitleBinding)bind(bindingComponent, view, R.layout.common_auth_title);
    }
}
