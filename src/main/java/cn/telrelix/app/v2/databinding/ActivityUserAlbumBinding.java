/*
 * Typed access to the views of the activity_user_album layout: two recycler views, a refresh
 * container, two plain views for picture actions, a text label and a nested binding for the
 * included white header, all assigned once in the constructor. Callers obtain it through the
 * inflate overloads, which inflate the layout by resource id and return the concrete binding, or
 * through bind, which wraps a tree already inflated from that layout. Shortcut overloads without a
 * component argument fill in DataBindingUtil's default component and hand off to the
 * explicit-component form.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserAlbumBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so code that needs widget-specific methods must cast; click handling
   * works without one.
   */
  @NonNull
  public final android.view.View choosePicture;

  /**
   * A RecyclerView with no adapter set here; the caller supplies the adapter and layout manager
   * before it can show rows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;

  /**
   * Refresh container from the SmartRefresh library. The binding attaches no listeners, so refresh
   * and load callbacks are registered by the caller.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ruleRecyclerView;

  @NonNull
  public final android.view.View takePicture;

  /**
   * Nested binding for the included header, giving access to its views through its own fields.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final android.widget.TextView tvPublicVideo;

  protected ActivityUserAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View choosePicture,
      androidx.recyclerview.widget.RecyclerView photoRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView ruleRecyclerView,
      android.view.View takePicture,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar,
      android.widget.TextView tvPublicVideo) {
    // The count sizes the base class's table of observed local fields; the subclass passes 1 for
    // titleBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePicture = choosePicture;
    this.photoRecyclerView = photoRecyclerView;
    this.refreshLayout = refreshLayout;
    this.ruleRecyclerView = ruleRecyclerView;
    this.takePicture = takePicture;
    this.titleBar = titleBar;
    this.tvPublicVideo = tvPublicVideo;
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_user_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must place the root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityUserAlbumBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_user_album, null, false, component);
  }

  public static ActivityUserAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds as a cast only if the view tree came from activity_user_album.
    return (ActivityUserAlbumBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_user_album);
  }
}
