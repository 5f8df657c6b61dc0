/*
 * Declares the fields of layout act_my_complain and the factories that inflate it or bind an
 * existing tree. titleBar is the binding of an included header layout. The other three fields are
 * a refresh layout, a RecyclerView and a RoundTextView. Overloads without a component argument
 * fetch the default component from DataBindingUtil. The deprecated overloads give
 * R.layout.act_my_complain to the library and cast what it returns.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public abstract class ActMyComplainBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A nested binding, not a View. Reach the header's views through its own fields.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.belraren.common.view.widget.roundtextview.RoundTextView rtvComplain;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    protected ActMyComplainBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, CommonHeadWhiteBgBinding titleBar, androidx.recyclerview.widget.RecyclerView recyclerView,
        com.belraren.common.view.widget.roundtextview.RoundTextView rtvComplain, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout) {
        // localFieldCount is 1 when called from the implementation, for the observed header
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.rtvComplain = rtvComplain;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. Otherwise root only provides layout parameters.
        return (ActMyComplainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_complain, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree with no parent. The caller adds binding.getRoot() to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActMyComplainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_my_complain, null, false, component);
    }

    public static ActMyComplainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyComplainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class, and the cast assumes it is this
        // type.
        return (ActMyComplainBinding)bind(component, view, R.layout.act_my_complain);
    }
}
