/*
 * Declares typed references for the act_get_telephone layout: the included header as a nested
 * CommonHeadWhiteBgBinding, plus an EditText, an ImageView and two TextViews. Static factories
 * inflate the layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActGetTelephoneBinding extends ViewDataBinding {
    /**
     * The header comes from an included layout, so it is a binding, not a view, and its views are
     * reached through its own fields.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final TextView tvReturnInstructions;
    @NonNull
    public final TextView tvSubmit;
    protected ActGetTelephoneBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,@NonNull CommonHeadWhiteBgBinding titleBar, @NonNull EditText etPhoneNumber, @NonNull ImageView ivPhone, @NonNull TextView tvReturnInstructions, @NonNull TextView tvSubmit) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleBar = titleBar;
        this.etPhoneNumber = etPhoneNumber;
        this.ivPhone = ivPhone;
        this.tvReturnInstructions = tvReturnInstructions;
        this.tvSubmit = tvSubmit;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters and the caller must add
     * the view itself.
     */
    @NonNull
    public static ActGetTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGetTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGetTelephoneBinding>inflateInternal(inflater, R.layout.act_get_telephone, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is unattached and gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static ActGetTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActGetTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActGetTelephoneBinding>inflateInternal(inflater, R.layout.act_get_telephone, null, false, bindingComponent);
    }
    public static ActGetTelephoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActGetTelephoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActGetTelephoneBinding)bind(bindingComponent, view, R.layout.act_get_telephone);
    }
}
