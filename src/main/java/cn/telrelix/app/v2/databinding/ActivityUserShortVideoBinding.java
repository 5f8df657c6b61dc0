/*
 * Typed access to the views of the activity_user_short_video layout: a nested header binding, a
 * recycler view and a relative layout, each stored in a final field by the constructor. Callers
 * obtain an instance from the inflate overloads, which inflate the layout by resource id, or from
 * bind, which wraps a tree already inflated from it. Every overload without a component argument
 * passes DataBindingUtil's default component on to its explicit-component partner.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserShortVideoBinding extends ViewDataBinding {
  /**
   * A binding for the included header rather than a View, so the header's views are reached
   * through its fields.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding headLayout;

  /**
   * The caller supplies the adapter and layout manager; the binding configures neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlGroup;

  protected ActivityUserShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding headLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout rlGroup) {
    // The concrete subclass passes 1: the header is the one observed local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.rlGroup = rlGroup;
  }

  @NonNull
  public static ActivityUserShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for the new tree's layout parameters; when
    // true, the tree is added to it.
    return ViewDataBinding.<ActivityUserShortVideoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_user_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller places it.
    return ViewDataBinding.<ActivityUserShortVideoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_user_short_video, null, false, component);
  }

  public static ActivityUserShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_short_video.
    return (ActivityUserShortVideoBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_user_short_video);
  }
}
