/*
 * Holds typed references to the seven id'd views of the dialog_user_bag_all_card layout, namely
 * three Buttons, an ImageView and three RelativeLayouts, and static factories that inflate the
 * layout or wrap an existing tree. The plain overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with this
 * layout id. The concrete subclass sets the final view fields once through the protected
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

public abstract class DialogUserBagAllCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btFreeVideo;

  @NonNull
  public final android.widget.Button btGrabSpecial;

  @NonNull
  public final android.widget.Button btMessageCard;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.RelativeLayout rlFreeVideoCardGroup;

  @NonNull
  public final android.widget.RelativeLayout rlGrabSpecialGroup;

  @NonNull
  public final android.widget.RelativeLayout rlMessageCardGroup;

  /**
   * Callers must pass the views in this exact order, since the concrete subclass feeds slots 1 to
   * 7 of its mapped array in sequence.
   */
  protected DialogUserBagAllCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btFreeVideo,
      android.widget.Button btGrabSpecial,
      android.widget.Button btMessageCard,
      android.widget.ImageView ivDismiss,
      android.widget.RelativeLayout rlFreeVideoCardGroup,
      android.widget.RelativeLayout rlGrabSpecialGroup,
      android.widget.RelativeLayout rlMessageCardGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFreeVideo = btFreeVideo;
    this.btGrabSpecial = btGrabSpecial;
    this.btMessageCard = btMessageCard;
    this.ivDismiss = ivDismiss;
    this.rlFreeVideoCardGroup = rlFreeVideoCardGroup;
    this.rlGrabSpecialGroup = rlGrabSpecialGroup;
    this.rlMessageCardGroup = rlMessageCardGroup;
  }

  @NonNull
  public static DialogUserBagAllCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has installed, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserBagAllCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged: true attaches the new tree to root, false
    // only applies root's layout parameters.
    return ViewDataBinding.<DialogUserBagAllCardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_bag_all_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserBagAllCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless variant, so the inflated root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserBagAllCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment, so the caller adds the returned
    // view wherever it is needed.
    return ViewDataBinding.<DialogUserBagAllCardBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_user_bag_all_card, null, false, component);
  }

  public static DialogUserBagAllCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_user_bag_all_card instead of creating a new
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserBagAllCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the runtime mapping this layout id to a DialogUserBagAllCardBinding
    // subclass.
    return (DialogUserBagAllCardBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_user_bag_all_card);
  }
}
