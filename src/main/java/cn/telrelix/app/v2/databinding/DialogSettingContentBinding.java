/*
 * Gives typed access to the five views of the dialog_setting_content layout: one EditText and four
 * TextViews. An instance comes either from an inflate overload, which builds the view tree from
 * this layout, or from bind, which wraps a view that is already inflated. Each path passes this
 * layout's resource id to a ViewDataBinding helper. The view fields are set once in the protected
 * constructor and are final after that.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvCecal;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvSure;

  protected DialogSettingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.TextView tvCecal,
      android.widget.TextView tvContent,
      android.widget.TextView tvCount,
      android.widget.TextView tvSure) {
    // The first three arguments go to ViewDataBinding unchanged, and the subclass that maps the
    // layout supplies each view already cast to its field type.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCecal = tvCecal;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new root is
    // not added to it.
    return ViewDataBinding.<DialogSettingContentBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_setting_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<DialogSettingContentBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_setting_content, null, false, component);
  }

  public static DialogSettingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the helper can match the view to this layout. The cast relies on
    // the view having come from dialog_setting_content.
    return (DialogSettingContentBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_setting_content);
  }
}
