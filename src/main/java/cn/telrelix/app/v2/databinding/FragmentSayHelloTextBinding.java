/*
 * Gives typed access to the two text views of the fragment_say_hello_text layout as final fields.
 * The inflate overloads create the tree from this layout's resource id, and the bind overloads
 * attach to one already inflated; both go through the data binding base class, which builds the
 * subclass that casts and supplies the views.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSayHelloTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView etSayText;

  @NonNull
  public final android.widget.TextView tvServiceText;

  /**
   * Receives both text views already cast by the subclass, after the base takes the component,
   * root and observed-field count.
   */
  protected FragmentSayHelloTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etSayText,
      android.widget.TextView tvServiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSayText = etSayText;
    this.tvServiceText = tvServiceText;
  }

  @NonNull
  public static FragmentSayHelloTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, equal to the explicit
    // DataBindingUtil.getDefaultComponent() form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSayHelloTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true. Otherwise root only sets the layout
    // params.
    return ViewDataBinding.<FragmentSayHelloTextBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_say_hello_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSayHelloTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSayHelloTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached tree, with no parent and no attach.
    return ViewDataBinding.<FragmentSayHelloTextBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_say_hello_text, null, false, component);
  }

  public static FragmentSayHelloTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSayHelloTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_say_hello_text. The layout id selects the binding, and the cast
    // narrows it to this type.
    return (FragmentSayHelloTextBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_say_hello_text);
  }
}
