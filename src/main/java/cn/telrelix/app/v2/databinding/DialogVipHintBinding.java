/*
 * Exposes the dialog_vip_hint layout as eight public final fields: the rounded root layout, the
 * app icon, the title image, the center and bottom hint texts, the hitiRl container, and the left
 * and right action texts. The protected constructor stores each view once. The static inflate and
 * bind overloads supply the default binding component when none is given, hand the layout id to
 * the library and return the result cast to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogVipHintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final RoundRelativeLayout rootLayout;
    @NonNull
    public final TextView hintBottom;
    @NonNull
    public final TextView hintCenter;
    @NonNull
    public final LinearLayout hitiRl;
    @NonNull
    public final ImageView imageTitle;
    @NonNull
    public final RoundTextView tvLeft;
    @NonNull
    public final TextView tvRight;

    protected DialogVipHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appIcon, RoundRelativeLayout rootLayout, TextView hintBottom, TextView hintCenter,
        LinearLayout hitiRl, ImageView imageTitle, RoundTextView tvLeft, TextView tvRight) {
        // Stores the views after base setup; the field count goes to the library, which sizes its
        // field-listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.rootLayout = rootLayout;
        this.hintBottom = hintBottom;
        this.hintCenter = hintCenter;
        this.hitiRl = hitiRl;
        this.imageTitle = imageTitle;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
    @NonNull
    public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object _bindingComponent) {
        return (DialogVipHintBinding)ViewDataBinding.<DialogVipHintBinding>inflateInternal(inflater, R.layout.dialog_vip_hint, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogVipHintBinding)ViewDataBinding.<DialogVipHintBinding>inflateInternal(inflater, R.layout.dialog_vip_hint, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static DialogVipHintBinding bind(@NonNull View view) {
        // Uses the default component; the layout id below tells the library which binding to build
        // for the view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipHintBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogVipHintBinding)bind(_bindingComponent, view, R.layout.dialog_vip_hint);
    }
}
