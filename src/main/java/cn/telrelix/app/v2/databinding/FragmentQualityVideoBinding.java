/*
 * Wraps three views of the fragment_quality_video layout in final fields: a RecyclerView, the
 * RelativeLayout group and a SmartRefreshLayout. Callers build the layout with one of the static
 * inflate methods or attach to an existing tree with bind. Both go through ViewDataBinding with
 * R.layout.fragment_quality_video, which creates the concrete subclass. The short overloads only
 * add DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentQualityVideoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlGroup;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Only subclasses call this. _localFieldCount passes unchanged to ViewDataBinding, and the
     * views must come in the alphabetical field order shown.
     */
    protected FragmentQualityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerView, RelativeLayout rlGroup,
                                          SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlGroup = rlGroup;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * attachToRoot true adds the new tree to root. false uses root, possibly null, only for layout
     * parameters.
     */
    @NonNull
    public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentQualityVideoBinding>inflateInternal(inflater, R.layout.fragment_quality_video, root, attachToRoot,
                component);
    }

    /**
     * No parent is given and nothing is attached, so the caller adds the returned root view where
     * it belongs.
     */
    @NonNull
    public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQualityVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentQualityVideoBinding>inflateInternal(inflater, R.layout.fragment_quality_video, null,
                false, component);
    }

    @NonNull
    public static FragmentQualityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view built from fragment_quality_video, the layout id passed in
     * here.
     */
    @NonNull
    @Deprecated
    public static FragmentQualityVideoBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        return (FragmentQualityVideoBinding) bind(component, view, R.layout.fragment_quality_video);
    }
}
