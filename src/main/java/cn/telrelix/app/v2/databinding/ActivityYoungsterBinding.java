/*
 * Exposes the two views of the youngster layout, a Button and a TextView, along with static
 * factories for its binding. The LayoutInflater overloads inflate R.layout.activity_youngster
 * through ViewDataBinding.inflateInternal. fromView and the View-taking inflate instead bind a
 * view of that layout that already exists.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityYoungsterBinding extends ViewDataBinding {

  @NonNull
  public final Button btClose;

  @NonNull
  public final TextView tvKefu;

  /**
   * Only stores the views; ActivityYoungsterBindingImpl passes 0 local fields because nothing in
   * this layout is observed.
   */
  protected ActivityYoungsterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClose, TextView tvKefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.tvKefu = tvKefu;
  }

  @NonNull
  public static ActivityYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungsterBinding>inflateInternal(inflater, R.layout.activity_youngster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungsterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungsterBinding>inflateInternal(inflater, R.layout.activity_youngster, null, false, component);
  }

  /**
   * Binds rather than inflates: view must be the root inflated from activity_youngster.
   */
  public static ActivityYoungsterBinding fromView(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungsterBinding inflate(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungsterBinding)bind(component, view, R.layout.activity_youngster);
  }
}
