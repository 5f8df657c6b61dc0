/*
 * Abstract binding type for the im lock reminder dialog layout, exposing five views found by id.
 * The concrete class casts them from mapped slots and passes them to the protected constructor,
 * which stores them as final public fields. The inflate and bind overloads all resolve to
 * ViewDataBinding calls with this layout's id, and overloads without a component use
 * DataBindingUtil's default.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImlockRemindBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 and final once set.
   */
  @NonNull
  public final android.widget.TextView hintBottom;

  /**
   * Taken from slot 2 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView hintCenter;

  /**
   * An ImageView from slot 3, unlike the TextViews around it.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Taken from slot 4. Its type is RoundTextView rather than TextView, so the cast for this slot
   * differs.
   */
  @NonNull
  public final com.belraren.common.view.widget.roundtextview.RoundTextView tvLeft;

  /**
   * Taken from slot 5, the highest slot used.
   */
  @NonNull
  public final android.widget.TextView tvRight;

  protected DialogImlockRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hintBottom,
      android.widget.TextView hintCenter,
      android.widget.ImageView ivClose,
      com.belraren.common.view.widget.roundtextview.RoundTextView tvLeft,
      android.widget.TextView tvRight) {
    // Each field is assigned exactly once, after the parent constructor has stored the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintBottom = hintBottom;
    this.hintCenter = hintCenter;
    this.ivClose = ivClose;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogImlockRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and passes everything on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImlockRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogImlockRemindBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_imlock_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImlockRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImlockRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<DialogImlockRemindBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_imlock_remind, null, false, component);
  }

  public static DialogImlockRemindBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImlockRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout for the cast to hold.
    return (DialogImlockRemindBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_imlock_remind);
  }
}
