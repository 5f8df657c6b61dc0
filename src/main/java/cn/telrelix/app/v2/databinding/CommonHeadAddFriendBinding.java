/*
 * Declares final references to six views of the common_head_add_friend layout, from the
 * LinearLayout root to the head_line divider. It also provides the static factories that produce
 * this binding. inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in the
 * inherited bind, both with that layout id. Versions without a component argument supply
 * DataBindingUtil's default one. A subclass locates the views and passes them once through the
 * protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class CommonHeadAddFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView back;
    /**
     * Typed as a plain View, so only View members are available through it.
     */
    @NonNull
    public final android.view.View headLine;
    /**
     * Right-hand control of the RoundTextView type, kept apart from the plain TextView rightTv.
     */
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView rightText;
    @NonNull
    public final android.widget.TextView rightTv;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The layout's root; the subclass takes it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout whiteBgHeadBg;

    protected CommonHeadAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView back
        , android.view.View headLine
        , com.belraren.common.view.widget.roundtextview.RoundTextView rightText
        , android.widget.TextView rightTv
        , android.widget.TextView titleText
        , android.widget.LinearLayout whiteBgHeadBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.headLine = headLine;
        this.rightText = rightText;
        this.rightTv = rightTv;
        this.titleText = titleText;
        this.whiteBgHeadBg = whiteBgHeadBg;
    }
    /**
     * Default-component form. A null root gives the view no parent layout params, and attachToRoot
     * decides whether it is added to root.
     */
    @NonNull

    public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Destination of the call above; the cast holds because this layout id yields the binding tied
     * to it.
     */
    @Deprecated
    @NonNull
    public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return (CommonHeadAddFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_head_add_friend, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, matching the four-argument form with null and
     * false.
     */
    @NonNull

    public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same parentless inflation as above, with the caller's component instead of the default.
     */
    @Deprecated
    @NonNull
    public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonHeadAddFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_head_add_friend, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated common_head_add_friend view using the default component.
     */
    @NonNull

    public static CommonHeadAddFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding to return; the cast fails if the view came from another
     * layout.
     */
    @Deprecated
    @NonNull
    public static CommonHeadAddFriendBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonHeadAddFriendBinding)bind(bindingComponent, view, R.layout.common_head_add_friend);
    }
}
