/*
 * Typed view holder for the activity_open_youngster layout, holding its button and the binding of
 * its included title bar. A subclass supplies both through the protected constructor. Callers get
 * instances from the static inflate overloads, which take the default component from
 * DataBindingUtil when none is given, or from bind on a view that is already inflated.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOpenYoungsterBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor, so they keep the same objects for the
   * life of the binding.
   */
  @NonNull
  public final android.widget.Button openYoungsterButton;

  /**
   * This is a nested binding rather than a view, and the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar;

  protected ActivityOpenYoungsterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button openYoungsterButton,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding titleBar) {
    // Base setup runs first with the local field count, then the two references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.openYoungsterButton = openYoungsterButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id under root and returns the binding cast to this
    // type.
    return ViewDataBinding.<ActivityOpenYoungsterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_open_youngster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityOpenYoungsterBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_open_youngster, null, false, component);
  }

  public static ActivityOpenYoungsterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenYoungsterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for view, and the cast narrows it to this type.
    return (ActivityOpenYoungsterBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_open_youngster);
  }
}
