/*
 * Binds the act_complie_info layout without exposing any views. No fields are declared, so the
 * binding carries only what ViewDataBinding holds for the root. The static inflate and bind
 * overloads reach ViewDataBinding calls keyed by R.layout.act_complie_info, and the overloads that
 * omit a component pass DataBindingUtil.getDefaultComponent(). A subclass calls the protected
 * constructor with just the component, the root and the local field count.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActComplieInfoBinding extends ViewDataBinding {
  protected ActComplieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActComplieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. The layout id decides which concrete binding
    // is built.
    return ViewDataBinding.<ActComplieInfoBinding>inflateInternal(inflater, R.layout.act_complie_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActComplieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActComplieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose root layout_ attributes are not yet
    // resolved.
    return ViewDataBinding.<ActComplieInfoBinding>inflateInternal(inflater, R.layout.act_complie_info, null, false, component);
  }

  public static ActComplieInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActComplieInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Found by R.layout.act_complie_info, so the cast to this type matches the layout.
    return (ActComplieInfoBinding)bind(component, view, R.layout.act_complie_info);
  }
}
