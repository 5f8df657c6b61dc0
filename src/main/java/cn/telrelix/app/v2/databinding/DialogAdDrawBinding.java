/*
 * Gives typed access to the eleven named child views of the dialog_ad_draw layout, including two
 * plain View separators and a RoundLinearLayout. Callers inflate the layout through the inflate
 * overloads or wrap an existing root through bindView. The short overloads fill in
 * DataBindingUtil's default component. Unlike the LayoutInflater overloads, the inflate overload
 * that takes a View calls bind on that view and inflates nothing. DialogAdDrawBindingImpl supplies
 * the view references.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.common.view.widget.roundtextview.RoundLinearLayout;

public abstract class DialogAdDrawBinding extends ViewDataBinding {
  public final ImageView ivUserHeader;

  public final ImageView messageImage;

  public final RelativeLayout rlAnchorGroup;

  public final RoundLinearLayout rllCallUp;

  public final TextView tvContent;

  public final TextView tvDialogCecal;

  public final TextView tvDialogSure;

  public final TextView tvPreferred;

  public final TextView tvType;

  /**
   * viewLine and viewLine2 are typed as View, so only View methods are available on them without a
   * cast.
   */
  public final View viewLine;

  public final View viewLine2;

  protected DialogAdDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserHeader, ImageView messageImage, RelativeLayout rlAnchorGroup,
      RoundLinearLayout rllCallUp, TextView tvContent, TextView tvDialogCecal,
      TextView tvDialogSure, TextView tvPreferred, TextView tvType, View viewLine,
      View viewLine2) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHeader = ivUserHeader;
    this.messageImage = messageImage;
    this.rlAnchorGroup = rlAnchorGroup;
    this.rllCallUp = rllCallUp;
    this.tvContent = tvContent;
    this.tvDialogCecal = tvDialogCecal;
    this.tvDialogSure = tvDialogSure;
    this.tvPreferred = tvPreferred;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public static DialogAdDrawBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdDrawBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to DialogAdDrawBinding; inflateInternal builds it from the dialog_ad_draw
    // layout id.
    return (DialogAdDrawBinding)ViewDataBinding.<DialogAdDrawBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_ad_draw, root, attachToRoot, component);
  }

  public static DialogAdDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdDrawBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root.
    return (DialogAdDrawBinding)ViewDataBinding.<DialogAdDrawBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_ad_draw, null, false, component);
  }

  public static DialogAdDrawBinding bindView(View view) {
    // Because view is a View, this call resolves to the View-taking inflate overload below, which
    // binds the existing view rather than inflating.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload resolution reaches this method only when the first argument is a View; a
   * LayoutInflater selects the overloads above.
   */
  @Deprecated
  public static DialogAdDrawBinding inflate(View view, Object component) {
    return (DialogAdDrawBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_ad_draw);
  }
}
