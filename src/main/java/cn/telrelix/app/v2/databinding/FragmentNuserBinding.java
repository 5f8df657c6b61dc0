/*
 * Provides final references to four views of the fragment_nuser layout: a LinearLayout named root,
 * a plain View named view, a SmartRefreshLayout and a RecyclerView. The static inflate methods
 * build the tree from R.layout.fragment_nuser, and the bind methods attach to a tree already built
 * from it. The short overloads add DataBindingUtil's default component and forward to deprecated
 * long forms. The long forms let ViewDataBinding create the concrete subclass.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentNuserBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Typed as View, so whatever widget the layout declares for this id is accepted without a
     * narrower cast.
     */
    @NonNull
    public final View view;

    /**
     * Here _root is the tree's root handed to ViewDataBinding, while root is the LinearLayout
     * field. The subclass passes the same view for both.
     */
    protected FragmentNuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, LinearLayout root,
                                   SmartRefreshLayout smartRefreshLayout, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.root = root;
        this.smartRefreshLayout = smartRefreshLayout;
        this.view = view;
    }

    /**
     * attachToRoot true adds the new tree to root. false uses root, possibly null, only for layout
     * parameters.
     */
    @NonNull
    public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return ViewDataBinding.<FragmentNuserBinding>inflateInternal(inflater, R.layout.fragment_nuser, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNuserBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<FragmentNuserBinding>inflateInternal(inflater, R.layout.fragment_nuser, null,
                false, component);
    }

    @NonNull
    public static FragmentNuserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view built from fragment_nuser.
     */
    @NonNull
    @Deprecated
    public static FragmentNuserBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        return (FragmentNuserBinding) bind(component, view, R.layout.fragment_nuser);
    }
}
