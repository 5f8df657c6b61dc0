/*
 * Holds typed references to the eight identified views of the dialog_updata layout, and provides
 * static factories that either inflate that layout or wrap a tree that is already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout id, so the data
 * binding runtime picks the concrete instance. The subclass constructor fills the final view
 * fields once, and they cannot change after that.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.Button llButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlProgressGroup;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdate;

  /**
   * Stores the views exactly as passed, so callers must keep this parameter order; the concrete
   * subclass feeds slots 1 to 8 of its mapped view array into it in that same order.
   */
  protected DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.Button llButton,
      android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout rlProgressGroup,
      android.widget.TextView tvContent,
      android.widget.TextView tvProgress,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.progressBar = progressBar;
    this.rlProgressGroup = rlProgressGroup;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the application-wide default binding component, which is null unless one has
    // been installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's parent and attach flag through unchanged. With attachToRoot true the new
   * tree is added to root; with false, root only supplies layout parameters and the caller adds
   * the view.
   */
  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_updata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the layout parameters of the inflated root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must place in a
    // window or container itself.
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_updata, null, false, component);
  }

  public static DialogUpdataBinding bind(@NonNull View view) {
    // Wraps a view that already contains the dialog_updata hierarchy instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for the dialog_updata
    // layout id.
    return (DialogUpdataBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_updata);
  }
}
