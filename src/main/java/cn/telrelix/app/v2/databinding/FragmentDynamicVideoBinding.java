/*
 * Declares the typed view handles for the fragment_dynamic_video layout and the static entry
 * points that produce them. Each inflate overload without a component supplies DataBindingUtil's
 * default component and falls through to an overload that calls inflateInternal with this layout
 * id. bind does the same for a view that is already inflated. The six final fields are set once in
 * the constructor and hold a title, an SVGA image, a list, its refresh container and two
 * RelativeLayouts.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTeachGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the order the subclass casts them from its bindings array. _localFieldCount
   * is the number of observed fields and is passed on to ViewDataBinding.
   */
  protected FragmentDynamicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTeachGroup, RecyclerView recycler, RelativeLayout rlGroup,
      SmartRefreshLayout smartRefreshLayout, SVGAImageView svgaImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTeachGroup = llTeachGroup;
    this.recycler = recycler;
    this.rlGroup = rlGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svgaImage = svgaImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null here, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentDynamicVideoBinding>inflateInternal(inflater, R.layout.fragment_dynamic_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is attached nowhere and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentDynamicVideoBinding>inflateInternal(inflater, R.layout.fragment_dynamic_video, null, false, component);
  }

  public static FragmentDynamicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_dynamic_video. The layout id lets the
    // library pick the matching binding class.
    return (FragmentDynamicVideoBinding)bind(component, view, R.layout.fragment_dynamic_video);
  }
}
