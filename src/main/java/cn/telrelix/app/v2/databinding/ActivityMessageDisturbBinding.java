/*
 * Holds typed handles for R.layout.activity_message_disturb and the static ways to inflate that
 * layout or attach to an inflated copy. The protected constructor stores each handle once, with
 * the concrete subclass supplying them. titleBar is not a view but the binding of an included
 * header, so the header's own views are reached through it. The short inflate and bind overloads
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads, which name
 * the layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActivityMessageDisturbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbMessageDisturbPush;

  /**
   * A nested binding for the included header; the subclass registers it so the header's changes
   * and rebinds run together with this binding.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final RelativeLayout rlMessageDisturbGroup;

  @NonNull
  public final TextView tvButtomContent;

  /**
   * The subclass casts its slot to CustomInfoEditTextView, so the view at that id must be of that
   * class.
   */
  @NonNull
  public final CustomInfoEditTextView tvRateSetting;

  /**
   * The concrete subclass passes 1 as _localFieldCount, which covers the titleBar binding.
   */
  protected ActivityMessageDisturbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbMessageDisturbPush, CommonHeadWhiteBgBinding titleBar,
      RelativeLayout rlMessageDisturbGroup, TextView tvButtomContent,
      CustomInfoEditTextView tvRateSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMessageDisturbPush = cbMessageDisturbPush;
    this.titleBar = titleBar;
    this.rlMessageDisturbGroup = rlMessageDisturbGroup;
    this.tvButtomContent = tvButtomContent;
    this.tvRateSetting = tvRateSetting;
  }

  @NonNull
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityMessageDisturbBinding>inflateInternal(inflater, R.layout.activity_message_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDisturbBinding>inflateInternal(inflater, R.layout.activity_message_disturb, null, false, component);
  }

  public static ActivityMessageDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding for this layout id to this type.
    return (ActivityMessageDisturbBinding)bind(component, view, R.layout.activity_message_disturb);
  }
}
