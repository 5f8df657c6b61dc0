/*
 * Gives typed access to the named child views of the cool_title layout, so callers reach each
 * child through a public final field. An instance comes from inflating that layout or from binding
 * a view already inflated from it. The shorter factory overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with the cool_title layout id, and CoolTitleBindingImpl supplies the actual view
 * references.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CoolTitleBinding extends ViewDataBinding {
  public final ImageView ivFiltrate;

  public final ImageView ivRank;

  /**
   * Indicator view from the MagicIndicator library; CoolTitleBindingImpl fills it from bindings
   * slot 1, the slot mapped to the magic_indicator id.
   */
  public final MagicIndicator magicIndicator;

  public final TextView messageChange;

  /**
   * Unlike the other fields, this one is not found by id: the subclass passes bindings slot 0,
   * which holds the layout's root view.
   */
  public final RelativeLayout rootLayout;

  public final RoundLinearLayout rllOnline;

  public final ImageView searchButton;

  public final ImageView sexSwitch;

  protected CoolTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFiltrate, ImageView ivRank, MagicIndicator magicIndicator,
      TextView messageChange, RelativeLayout rootLayout, RoundLinearLayout rllOnline,
      ImageView searchButton, ImageView sexSwitch) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass always
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFiltrate = ivFiltrate;
    this.ivRank = ivRank;
    this.magicIndicator = magicIndicator;
    this.messageChange = messageChange;
    this.rootLayout = rootLayout;
    this.rllOnline = rllOnline;
    this.searchButton = searchButton;
    this.sexSwitch = sexSwitch;
  }

  public static CoolTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and the caller must add the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoolTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CoolTitleBinding)ViewDataBinding.<CoolTitleBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.cool_title, root, attachToRoot, component);
  }

  public static CoolTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoolTitleBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the layout detached, with no parent layout
    // parameters applied.
    return (CoolTitleBinding)ViewDataBinding.<CoolTitleBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.cool_title, null, false, component);
  }

  public static CoolTitleBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoolTitleBinding bindView(View view, Object component) {
    // bind does not inflate anything; view is expected to be the root of a layout already inflated
    // from cool_title.
    return (CoolTitleBinding)bind(component, view, cn.telrelix.app.v2.R.layout.cool_title);
  }
}
