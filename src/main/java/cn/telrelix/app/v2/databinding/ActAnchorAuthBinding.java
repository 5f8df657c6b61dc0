/*
 * Gives typed access to the views of the act_anchor_auth layout and creates or attaches that
 * binding. Each inflateLayout overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_anchor_auth. Each bindView ends in bind with the same id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms. The shown
 * subclass fills the final fields through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

/**
 * Holds the views of the act_anchor_auth layout. Each public field is the view with the matching
 * id, and titleLayout is the binding of the included header layout.
 */
public abstract class ActAnchorAuthBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included header layout, not a view; the header's own views
   * are reached through its fields.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final RoundTextView tvAuthenticate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The view arguments are stored as
   * given, so a subclass must pass them in this declared order.
   */
  protected ActAnchorAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleLayout, EditText etName, EditText etNumber,
      RoundTextView tvAuthenticate, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.etName = etName;
    this.etNumber = etNumber;
    this.tvAuthenticate = tvAuthenticate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActAnchorAuthBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null if none was set.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorAuthBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_anchor_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnchorAuthBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorAuthBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_anchor_auth, null, false, component);
  }

  public static ActAnchorAuthBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnchorAuthBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the already inflated view, and the
    // result is cast to this type.
    return (ActAnchorAuthBinding)bind(component, view, R.layout.act_anchor_auth);
  }
}
