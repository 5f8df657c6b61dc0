/*
 * Exposes the five views of the dialog_sign_in layout as final fields: a SignInCalendarView, a
 * RelativeLayout and three TextViews. Static inflate overloads create the view tree from this
 * layout. bind wraps a view tree that already exists. Both routes give this layout's resource id
 * to a ViewDataBinding helper, and the returned binding has these fields filled by the protected
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final cn.telrelix.app.v2.view.SignInCalendarView calendarView;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.RelativeLayout signInRl;

  @NonNull
  public final android.widget.TextView tvSignYearMonth;

  protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telrelix.app.v2.view.SignInCalendarView calendarView,
      android.widget.TextView firstText,
      android.widget.TextView secondText,
      android.widget.RelativeLayout signInRl,
      android.widget.TextView tvSignYearMonth) {
    // The component, root and local field count go to ViewDataBinding unchanged. The five views
    // are stored exactly as the subclass passes them, already cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.signInRl = signInRl;
    this.tvSignYearMonth = tvSignYearMonth;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. attachToRoot decides whether the new root is
    // added to root or only takes its layout parameters.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_sign_in, null, false, component);
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_sign_in.
    return (DialogSignInBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_sign_in);
  }
}
