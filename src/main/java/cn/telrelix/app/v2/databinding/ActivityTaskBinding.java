/*
 * Typed access to the views of the activity_task layout: an invite button, a pinned-header
 * expandable list and a nested binding for the included white header, each held in a final field
 * set once by the constructor. Callers get an instance from the inflate overloads, which inflate
 * the layout by resource id and return the concrete binding, or from bind, which wraps a view tree
 * already inflated from that layout. Every overload without a component argument fills in
 * DataBindingUtil's default component and hands off to its explicit-component partner.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button inviteButton;

  @NonNull
  public final cn.telrelix.app.v2.view.PinnedHeaderExpandableListView taskListView;

  /**
   * Typed as a binding rather than a View because the header comes from an included layout; its
   * views are reached through this object's own fields.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleLayout;

  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button inviteButton,
      cn.telrelix.app.v2.view.PinnedHeaderExpandableListView taskListView,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleLayout) {
    // The count sets how many observable local fields the base class tracks; the concrete subclass
    // passes 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
    this.taskListView = taskListView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so the common case needs only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its XML
    // layout parameters are not applied until the caller adds it somewhere, for example through
    // setContentView.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_task, null, false, component);
  }

  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_task; the base call looks up or
    // creates the binding registered for that layout id.
    return (ActivityTaskBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_task);
  }
}
