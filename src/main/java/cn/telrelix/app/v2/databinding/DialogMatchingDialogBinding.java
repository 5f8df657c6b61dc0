/*
 * Gives typed access to the views of the dialog_matching_dialog layout. The constructor stores one
 * final reference per view, and the static inflate and bind methods create a binding for that
 * layout or attach one to an existing tree. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. A concrete subclass supplies the view references from its mapped binding array.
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
import cn.telrelix.app.v2.view.WaveView;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogMatchingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlWave;

  @NonNull
  public final RoundTextView rtvBackground;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as the app's own WaveView, so callers can use its methods without a cast.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Subclasses pass the views in this parameter order, which follows the field names rather than
   * the layout order. Swapping two same-typed arguments, such as ivClose and ivType, would compile
   * but bind the wrong views.
   */
  protected DialogMatchingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivType, RelativeLayout rlWave, RoundTextView rtvBackground,
      TextView tvHint, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.rlWave = rlWave;
    this.rtvBackground = rtvBackground;
    this.tvHint = tvHint;
    this.waveView = waveView;
  }

  @NonNull
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater use root's layout parameters
    // for the new view while leaving it detached.
    return ViewDataBinding.<DialogMatchingDialogBinding>inflateInternal(inflater, R.layout.dialog_matching_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, root attributes in the layout that need a parent's
    // layout parameters are not applied.
    return ViewDataBinding.<DialogMatchingDialogBinding>inflateInternal(inflater, R.layout.dialog_matching_dialog, null, false, component);
  }

  @NonNull
  public static DialogMatchingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMatchingDialogBinding)bind(component, view, R.layout.dialog_matching_dialog);
  }
}
