/*
 * Supplies static factories for the activity_relieve_blacklist binding. The inflate overloads
 * build the view tree through inflateInternal, under a parent or detached, with the default
 * component or a given one. fromView and inflate(View, Object) wrap an already inflated view
 * through bind. ActivityRelieveBlacklistBindingImpl calls the protected constructor once to store
 * the four final fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_relieve_blacklist, plus the included header's binding as titleLayout.
 */
public abstract class ActivityRelieveBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView grayTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A binding rather than a view; its root is the included common_head_white_bg header, which
   * ActivityRelieveBlacklistBindingImpl takes from slot 1.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleLayout;

  protected ActivityRelieveBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView grayTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, CommonHeadWhiteBgBinding titleLayout) {
    // ActivityRelieveBlacklistBindingImpl passes 1 here, the single observed slot belonging to
    // titleLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.grayTv = grayTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true; the cast relies on the
    // layout resolving to this class.
    return (ActivityRelieveBlacklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_relieve_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree with no parent layout params.
    return (ActivityRelieveBlacklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_relieve_blacklist, null, false, component);
  }

  @NonNull
  public static ActivityRelieveBlacklistBinding fromView(@NonNull View view) {
    // Delegates to the inflate(View, Object) overload below, which calls bind and inflates
    // nothing.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelieveBlacklistBinding inflate(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_relieve_blacklist for bind to return this type.
    return (ActivityRelieveBlacklistBinding)bind(component, view, R.layout.activity_relieve_blacklist);
  }
}
