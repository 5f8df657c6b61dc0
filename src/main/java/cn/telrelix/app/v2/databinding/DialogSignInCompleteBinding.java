/*
 * Holds the seven views of the dialog_sign_in_complete layout: a RecyclerView, a
 * SmartRefreshLayout and five TextViews. Calling code reaches them through the final fields after
 * obtaining an instance from inflate or bind. The inflate overloads build the views from this
 * layout, with or without a parent and an explicit binding component. bind wraps a view tree that
 * has already been inflated. Every overload ends in a ViewDataBinding helper that receives this
 * layout's resource id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignInCompleteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvContentBottom;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWatchVideo;

  protected DialogSignInCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvContentBottom,
      android.widget.TextView tvCount,
      android.widget.TextView tvDescription,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWatchVideo) {
    // ViewDataBinding receives the component, the root and the local field count. The seven views
    // are kept in the final fields in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContentBottom = tvContentBottom;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvWatchVideo = tvWatchVideo;
  }

  @NonNull
  public static DialogSignInCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set one need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogSignInCompleteBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_sign_in_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no parent layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<DialogSignInCompleteBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_sign_in_complete, null, false, component);
  }

  public static DialogSignInCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the helper can match the view to this layout. The cast holds only
    // for a view inflated from dialog_sign_in_complete.
    return (DialogSignInCompleteBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_sign_in_complete);
  }
}
