/*
 * Typed view holder for the activity_logout layout: a submit button, a CheckBox stored as hitiTv,
 * and titleBar, the binding of the included header. The static factories inflate the layout or
 * bind a view that already exists. The non-deprecated factories supply DataBindingUtil's default
 * component and forward to overloads that take the component explicitly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityLogoutBinding extends ViewDataBinding {

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;

    /**
     * A CheckBox, filled by the subclass from slot 2, which is R.id.hiti_tv.
     */
    @NonNull
    public final CheckBox hitiTv;

    /**
     * The positional order is button, header binding, check box, and the subclass passes its casts
     * in exactly this order.
     */
    protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btSubmit, CommonHeadWhiteBgBinding titleBar, CheckBox hitiTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.titleBar = titleBar;
        this.hitiTv = hitiTv;
    }

    @NonNull
    public static ActivityLogoutBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return ActivityLogoutBinding.inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return ActivityLogoutBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching it anywhere.
        return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
    }

    @NonNull
    public static ActivityLogoutBinding bindView(@NonNull View view) {
        // Forwards to the View overload of inflateView, which binds the existing view instead of
        // inflating a new one; the view must be an inflated activity_logout root.
        return ActivityLogoutBinding.inflateView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflateView(@NonNull View view,
        @Nullable Object component) {
        // bind returns a ViewDataBinding, so the result is cast here.
        return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
    }
}
