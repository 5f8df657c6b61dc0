/*
 * Turns the dialog_reward layout into a typed binding exposing six views: a commit Button, a
 * dismiss ImageView and four TextViews named tvButtom, tvContent, tvPrice and tvTitle. A subclass
 * passes these views into the constructor, which keeps them in final public fields. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that give ViewDataBinding the layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set once, in the constructor.
   */
  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView tvButtom;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Assigns the views in parameter order; the four TextView parameters share a type, so swapping
   * two of them would compile but bind the wrong views.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCommit,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvButtom,
      android.widget.TextView tvContent,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivDismiss = ivDismiss;
    this.tvButtom = tvButtom;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only gives
    // layout parameters.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of dialog_reward, since that layout id picks the
    // binding class built.
    return (DialogRewardBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_reward);
  }
}
