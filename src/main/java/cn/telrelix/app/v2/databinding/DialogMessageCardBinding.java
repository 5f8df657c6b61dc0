/*
 * Exposes the confirm button, icon group and content text of the dialog_message_card layout as
 * final fields, filled in once by the protected constructor from a concrete subclass. Callers get
 * a binding through inflate, which inflates R.layout.dialog_message_card, or through bind, for a
 * view already inflated from it. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout rlIconGroup;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because the layout
   * observes no fields.
   */
  protected DialogMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RelativeLayout rlIconGroup, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rlIconGroup = rlIconGroup;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageCardBinding>inflateInternal(inflater, R.layout.dialog_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageCardBinding>inflateInternal(inflater, R.layout.dialog_message_card, null, false, component);
  }

  @NonNull
  public static DialogMessageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_message_card, so that the
    // binding created for it is of this type.
    return (DialogMessageCardBinding)bind(component, view, R.layout.dialog_message_card);
  }
}
