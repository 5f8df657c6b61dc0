/*
 * Gives typed access to the views of the dialog_user_show layout, here a single image view held in
 * a final field. Each static inflate or bind call goes through the data binding library, which
 * builds the concrete subclass. The overloads without a component pass the library's default
 * component to their component-taking twins. So every route ends in inflateInternal or the base
 * bind, using this layout's id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserShowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass maps to the bg_image id, and never
   * reassigned.
   */
  @NonNull
  public final android.widget.ImageView bgImage;

  protected DialogUserShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  @NonNull
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only supplies the default component, so this overload and the four-argument one build the
    // same tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<DialogUserShowBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the inflated tree detached, with no parent layout parameters.
    return ViewDataBinding.<DialogUserShowBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_show, null, false, component);
  }

  public static DialogUserShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type; the cast holds only for a view inflated from
    // dialog_user_show.
    return (DialogUserShowBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_user_show);
  }
}
