/*
 * Holds typed references for the activity_join_in_union layout: a commit button, an edit text, and
 * titleBar, the binding of the included header. The static factories either inflate the layout
 * through inflateInternal or bind a view that already exists. Each non-deprecated factory fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component explicitly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityJoinInUnionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;

    @NonNull
    public final EditText etContent;

    /**
     * The argument order is button, header binding, edit text, and it must match the casts in the
     * subclass constructor.
     */
    protected ActivityJoinInUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCommit, CommonHeadWhiteBgBinding titleBar, EditText etContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.titleBar = titleBar;
        this.etContent = etContent;
    }

    @NonNull
    public static ActivityJoinInUnionBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ActivityJoinInUnionBinding.inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJoinInUnionBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJoinInUnionBinding>inflateInternal(inflater, R.layout.activity_join_in_union, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJoinInUnionBinding inflateView(@NonNull LayoutInflater inflater) {
        return ActivityJoinInUnionBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJoinInUnionBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent LayoutParams.
        return ViewDataBinding.<ActivityJoinInUnionBinding>inflateInternal(inflater, R.layout.activity_join_in_union, null, false, component);
    }

    @NonNull
    public static ActivityJoinInUnionBinding bindView(@NonNull View view) {
        // Forwards to the View-taking inflateView overload below, which binds rather than
        // inflates, so the view must already be an inflated activity_join_in_union root.
        return ActivityJoinInUnionBinding.inflateView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJoinInUnionBinding inflateView(@NonNull View view,
        @Nullable Object component) {
        // bind returns a ViewDataBinding, hence the cast to this type.
        return (ActivityJoinInUnionBinding)bind(component, view, R.layout.activity_join_in_union);
    }
}
