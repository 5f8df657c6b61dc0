/*
 * Exposes the three id-mapped views of the dialog_single_system layout, one Button and two
 * TextViews, as final fields. A caller gets an instance either by inflating the layout through an
 * inflate overload or by wrapping existing views with bind. Each path gives this layout's resource
 * id to a ViewDataBinding helper, which returns a binding whose fields were filled by the
 * protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSingleSystemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogSingleSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    // The component, root and local field count pass to ViewDataBinding unchanged. The three views
    // are stored as the subclass supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSingleSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which callers may leave unset.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new root is not added to root and only takes its layout
    // parameters.
    return ViewDataBinding.<DialogSingleSystemBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_single_system, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the returned root must be added to a container by the caller.
    return ViewDataBinding.<DialogSingleSystemBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_single_system, null, false, component);
  }

  public static DialogSingleSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the helper can match the view to this layout. The cast holds only
    // for views inflated from dialog_single_system.
    return (DialogSingleSystemBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_single_system);
  }
}
