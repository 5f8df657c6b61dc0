/*
 * Turns the dialog_reward_boy layout into a typed binding that exposes one view, the ImageView
 * ivImage. A subclass passes that view to the constructor, which keeps it in a final public field.
 * The overloads without a component argument use DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout id to ViewDataBinding for inflating or
 * binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardBoyBinding extends ViewDataBinding {
  /**
   * Final, so the reference is fixed once the constructor runs.
   */
  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * Subclass-only; stores the image view it is handed along with the base class setup.
   */
  protected DialogRewardBoyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogRewardBoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters and, with attachToRoot true, becomes the parent of the inflated
    // views.
    return ViewDataBinding.<DialogRewardBoyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_reward_boy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBoyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result stays detached.
    return ViewDataBinding.<DialogRewardBoyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_reward_boy, null, false, component);
  }

  public static DialogRewardBoyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBoyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_reward_boy, the layout id given to
    // ViewDataBinding.bind.
    return (DialogRewardBoyBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_reward_boy);
  }
}
