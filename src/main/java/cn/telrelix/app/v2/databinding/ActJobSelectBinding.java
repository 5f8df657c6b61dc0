/*
 * Abstract binding for the act_job_select layout: it holds an included header binding and two
 * RecyclerViews, with factories to inflate the layout or bind a view. The non-deprecated factories
 * add DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.act_job_select and cast the result.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActJobSelectBinding extends ViewDataBinding {

    /**
     * A nested binding for the included header, not a View; the subclass keeps it in step with
     * this binding.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;
    /**
     * recyclerContent and recyclerView have the same type, so only the subclass's slot choice
     * tells them apart.
     */
    @NonNull
    public final RecyclerView recyclerContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public static ActJobSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActJobSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the cast hold; with attachToRoot true the view is also added to
        // root.
        return (ActJobSelectBinding)inflateInternal(inflater, R.layout.act_job_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActJobSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActJobSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActJobSelectBinding)inflateInternal(inflater, R.layout.act_job_select, null, false, component);
    }
    @NonNull
    public static ActJobSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActJobSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActJobSelectBinding)bind(component, view, R.layout.act_job_select);
    }

    protected ActJobSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadWhiteBgBinding commonHeadBinding, RecyclerView recyclerContent, RecyclerView recyclerView)
    {
        // Stores the views only; the subclass passes 1 as _localFieldCount for the header.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadBinding = commonHeadBinding;
        this.recyclerContent = recyclerContent;
        this.recyclerView = recyclerView;
    }

}
