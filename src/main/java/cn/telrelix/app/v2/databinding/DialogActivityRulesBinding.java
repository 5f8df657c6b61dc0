/*
 * Exposes three named child views of the dialog_activity_rules layout as public final fields:
 * ivClose, tvTitle and the RoundTextView tvContent. Instances come from inflating that layout or
 * from binding an already inflated root. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, and DialogActivityRulesBindingImpl fills the
 * fields from its mapped view array.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogActivityRulesBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final RoundTextView tvContent;

  public final TextView tvTitle;

  protected DialogActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvContent, TextView tvTitle) {
    // The subclass passes 0 here because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogActivityRulesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on even when it is null; inflateInternal then binds without
    // a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRulesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogActivityRulesBinding)ViewDataBinding.<DialogActivityRulesBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_activity_rules, root, attachToRoot, component);
  }

  public static DialogActivityRulesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRulesBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the returned root is detached and has no parent layout parameters applied.
    return (DialogActivityRulesBinding)ViewDataBinding.<DialogActivityRulesBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_activity_rules, null, false, component);
  }

  public static DialogActivityRulesBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRulesBinding bindView(View view, Object component) {
    // Binds an existing view instead of inflating one; view must be the root of a layout inflated
    // from dialog_activity_rules.
    return (DialogActivityRulesBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_activity_rules);
  }
}
