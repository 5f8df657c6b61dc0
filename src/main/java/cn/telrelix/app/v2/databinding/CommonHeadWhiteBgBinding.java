/*
 * Declares final references to seven views of the common_head_white_bg layout: a LinearLayout
 * root, back and title text, a right image with its text, a right RoundTextView and a divider. It
 * also provides the static inflate and bind factories for the binding. Each path ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id, and forms without a
 * component argument use DataBindingUtil's default. A subclass fills the fields once through the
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

public abstract class CommonHeadWhiteBgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView back;
    /**
     * Typed as a plain View, so only View members are available through it.
     */
    @NonNull
    public final android.view.View headLine;
    @NonNull
    public final android.widget.ImageView rightIv;
    /**
     * TextView paired by name with rightIv; it is a separate field, not part of the ImageView.
     */
    @NonNull
    public final android.widget.TextView rightIvTv;
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView rightText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The layout's root, taken from slot 0 by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout whiteBgHeadBg;

    protected CommonHeadWhiteBgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView back
        , android.view.View headLine
        , android.widget.ImageView rightIv
        , android.widget.TextView rightIvTv
        , com.belraren.common.view.widget.roundtextview.RoundTextView rightText
        , android.widget.TextView titleText
        , android.widget.LinearLayout whiteBgHeadBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.headLine = headLine;
        this.rightIv = rightIv;
        this.rightIvTv = rightIvTv;
        this.rightText = rightText;
        this.titleText = titleText;
        this.whiteBgHeadBg = whiteBgHeadBg;
    }
    /**
     * Default-component form. A null root leaves the view without parent layout params, and
     * attachToRoot decides whether it is added to root.
     */
    @NonNull

    public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Destination of the call above; the cast holds because this layout id yields its own binding
     * type.
     */
    @Deprecated
    @NonNull
    public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return (CommonHeadWhiteBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_head_white_bg, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, like the four-argument form called with null and
     * false.
     */
    @NonNull

    public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same parentless inflation as above, with a caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static CommonHeadWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonHeadWhiteBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_head_white_bg, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated common_head_white_bg view using the default component.
     */
    @NonNull

    public static CommonHeadWhiteBgBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the inherited bind returns the matching binding; a view from another
     * layout fails at the cast.
     */
    @Deprecated
    @NonNull
    public static CommonHeadWhiteBgBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonHeadWhiteBgBinding)bind(bindingComponent, view, R.layout.common_head_white_bg);
    }
}
