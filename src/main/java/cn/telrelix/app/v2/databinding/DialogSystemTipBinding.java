/*
 * Holds direct references to the dialog_system_tip layout's Button and three TextViews, and gives
 * static inflate and bind entry points for that layout. A subclass passes the four views to the
 * protected constructor in the order btnCommit, tvCancle, tvContent, tvTitle. Each view is
 * assigned once to a final field. The overloads with the default component forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSystemTipBinding extends ViewDataBinding {
  /**
   * Final and annotated non-null, so callers read it right after inflate without a null check.
   */
  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.TextView tvCancle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments are positional: swapping two TextView arguments would still compile but would put
   * the wrong view in each field.
   */
  protected DialogSystemTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      android.widget.TextView tvCancle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSystemTipBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_system_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root; the caller adds it to a view hierarchy.
    return ViewDataBinding.<DialogSystemTipBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_system_tip, null, false, component);
  }

  public static DialogSystemTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSystemTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSystemTipBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_system_tip);
  }
}
