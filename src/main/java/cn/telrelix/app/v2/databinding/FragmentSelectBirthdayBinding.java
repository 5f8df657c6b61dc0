/*
 * Declares the typed handle for the fragment_select_birthday layout. It exposes a FrameLayout and
 * a Button as final fields that a subclass fills once through the constructor. The inflate
 * overloads inflate the layout and return its binding, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Filled from the view with id bt_next, so the field name and the id differ.
   */
  @NonNull
  public final android.widget.Button nextButton;

  /**
   * Views arrive in the order FragmentSelectBirthdayBindingImpl casts bindings[1] and bindings[2].
   */
  protected FragmentSelectBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer,
      android.widget.Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the binding.
    return ViewDataBinding.<FragmentSelectBirthdayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_select_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the inflated view is detached.
    return ViewDataBinding.<FragmentSelectBirthdayBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_select_birthday, null, false, component);
  }

  public static FragmentSelectBirthdayBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so view should be inflated from fragment_select_birthday
    // for this cast to hold.
    return (FragmentSelectBirthdayBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_select_birthday);
  }
}
