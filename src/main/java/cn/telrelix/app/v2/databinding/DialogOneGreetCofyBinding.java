/*
 * Holds the close image, the recycler view and the greeting text of the dialog_one_greet_cofy
 * layout as final fields assigned by the constructor. Callers create it through inflate or bind,
 * each of which passes this layout id to ViewDataBinding so the runtime constructs the matching
 * subclass. The overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOneGreetCofyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The recycler view is exposed as is. Any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvGreet;

  /**
   * The views arrive in the order ivClose, recyclerView, tvGreet, already located by the subclass.
   */
  protected DialogOneGreetCofyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvGreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvGreet = tvGreet;
  }

  /**
   * If attachToRoot is false, root only supplies layout params, and the caller adds the returned
   * view.
   */
  @NonNull
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to ViewDataBinding with this layout id and the
    // given component.
    return ViewDataBinding.<DialogOneGreetCofyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneGreetCofyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOneGreetCofyBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy, null, false, component);
  }

  /**
   * The view must be the root of dialog_one_greet_cofy, because this layout id picks the binding.
   */
  public static DialogOneGreetCofyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneGreetCofyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOneGreetCofyBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy);
  }
}
