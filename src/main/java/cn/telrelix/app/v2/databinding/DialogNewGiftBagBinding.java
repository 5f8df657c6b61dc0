/*
 * Wraps the dialog_new_gift_bag layout, whose referenced views are a close icon and an image, in a
 * binding with two final fields. The protected constructor takes them in the order ivClose,
 * ivImage. The static inflate and bind methods produce instances for that layout id, using
 * DataBindingUtil's default component unless the deprecated overloads are called with one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogNewGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Both views are ImageViews, so an argument swap in the subclass would compile and silently
   * exchange the close icon and the image.
   */
  protected DialogNewGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewGiftBagBinding>inflateInternal(inflater, R.layout.dialog_new_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and the caller decides where
    // it goes.
    return ViewDataBinding.<DialogNewGiftBagBinding>inflateInternal(inflater, R.layout.dialog_new_gift_bag, null, false, component);
  }

  @NonNull
  public static DialogNewGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewGiftBagBinding)bind(component, view, R.layout.dialog_new_gift_bag);
  }
}
