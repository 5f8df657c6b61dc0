/*
 * Declares the typed holder for the activity_alipay_with_draw layout: a Button, an EditText, a
 * FrameLayout, five TextViews and the included header binding titleBar, each set once by the
 * constructor. The generated subclass finds these views and passes them in. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil.getDefaultComponent()
 * is filled in when no component is passed. bindView wraps an existing view through the
 * inflate(View, Object) overload, which calls bind and inflates nothing.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityAlipayWithDrawBinding extends ViewDataBinding {
  public final Button btnCommit;

  public final EditText etCoin;

  public final FrameLayout flAdGroup;

  /**
   * Holds the binding of the included header, not a view; reach the header's views through it.
   */
  public final CommonHeadWhiteBgBinding titleBar;

  public final TextView tvAlipayNum;

  public final TextView tvCoinRuler;

  public final TextView tvMayCoin;

  public final TextView tvMayMoney;

  public final TextView tvRuler;

  /**
   * Stores references only; which view feeds each parameter is decided by the subclass's slot
   * mapping.
   */
  protected ActivityAlipayWithDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText etCoin, FrameLayout flAdGroup,
      CommonHeadWhiteBgBinding titleBar, TextView tvAlipayNum, TextView tvCoinRuler,
      TextView tvMayCoin, TextView tvMayMoney, TextView tvRuler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etCoin = etCoin;
    this.flAdGroup = flAdGroup;
    this.titleBar = titleBar;
    this.tvAlipayNum = tvAlipayNum;
    this.tvCoinRuler = tvCoinRuler;
    this.tvMayCoin = tvMayCoin;
    this.tvMayMoney = tvMayMoney;
    this.tvRuler = tvRuler;
  }

  public static ActivityAlipayWithDrawBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayWithDrawBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAlipayWithDrawBinding>inflateInternal(inflater, R.layout.activity_alipay_with_draw, root, attachToRoot, component);
  }

  public static ActivityAlipayWithDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayWithDrawBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityAlipayWithDrawBinding>inflateInternal(inflater, R.layout.activity_alipay_with_draw, null, false, component);
  }

  public static ActivityAlipayWithDrawBinding bindView(View view) {
    // Delegates to the inflate(View, Object) overload below, which binds the given view rather
    // than inflating a new one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayWithDrawBinding inflate(View view,
      Object component) {
    // The cast holds only for a view inflated from activity_alipay_with_draw.
    return (ActivityAlipayWithDrawBinding)bind(component, view, R.layout.activity_alipay_with_draw);
  }
}
