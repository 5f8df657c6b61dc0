/*
 * Exposes six views of the dialog_new_sign_in layout, an ImageView, a RelativeLayout and four
 * TextViews, as public final fields for callers to set text, images and listeners directly. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap a root view that is already inflated. Every overload without a component delegates to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so there is one path per kind of
 * call.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.RelativeLayout llSignGroup;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.TextView tvText2;

  @NonNull
  public final android.widget.TextView tvText3;

  @NonNull
  public final android.widget.TextView tvText4;

  /**
   * The six views come in the subclass's slot order and are only stored. _localFieldCount is
   * passed on unchanged to the base class.
   */
  protected DialogNewSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage,
      android.widget.RelativeLayout llSignGroup,
      android.widget.TextView tvText1,
      android.widget.TextView tvText2,
      android.widget.TextView tvText3,
      android.widget.TextView tvText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llSignGroup = llSignGroup;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. When attachToRoot is true the
    // inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always matches
    // dialog_new_sign_in.
    return ViewDataBinding.<DialogNewSignInBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_new_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root carries no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogNewSignInBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_new_sign_in, null, false, component);
  }

  public static DialogNewSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of dialog_new_sign_in, because the result is cast to
    // this type.
    return (DialogNewSignInBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_new_sign_in);
  }
}
