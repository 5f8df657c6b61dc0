/*
 * Holds typed references to the close image, the tab indicator and the ViewPager of the
 * dialog_search_user layout. Static helpers inflate that layout or bind an existing view. Helpers
 * that take no component delegate to their component-taking overloads with DataBindingUtil's
 * default; those call inflateInternal with the layout resource or the inherited bind, casting the
 * result to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSearchUserBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so a binding always refers to the views
   * found when it was created.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected DialogSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<DialogSearchUserBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchUserBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_search_user, null, false, component);
  }

  public static DialogSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the inherited lookup returns for this layout id.
    return (DialogSearchUserBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_search_user);
  }
}
