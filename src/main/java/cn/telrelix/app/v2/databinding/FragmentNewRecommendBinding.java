/*
 * Exposes three views of the fragment_new_recommend layout as final fields: a RecyclerView, the
 * RelativeLayout group and a SmartRefreshLayout. Instances come from the static inflate methods,
 * which build the tree from R.layout.fragment_new_recommend, or from bind, which attaches to a
 * tree already built from it. Each short overload supplies DataBindingUtil's default component and
 * forwards to a deprecated long form. The long form hands off to ViewDataBinding to create the
 * concrete subclass.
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
public abstract class FragmentNewRecommendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlGroup;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The views arrive in alphabetical field order (recyclerView, rlGroup, smartRefreshLayout),
     * and the subclass must pass them in that order.
     */
    protected FragmentNewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerView, RelativeLayout rlGroup,
                                          SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlGroup = rlGroup;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * attachToRoot true adds the new tree to root. false uses root, which may be null, only for
     * layout parameters.
     */
    @NonNull
    public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentNewRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_recommend, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and no attaching leave the caller to add the returned root view to a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentNewRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_recommend, null,
                false, component);
    }

    @NonNull
    public static FragmentNewRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view built from fragment_new_recommend.
     */
    @NonNull
    @Deprecated
    public static FragmentNewRecommendBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        return (FragmentNewRecommendBinding) bind(component, view, R.layout.fragment_new_recommend);
    }
}
