/*
 * Gives typed access to the views of the activity_service_wechat layout, and builds instances
 * either by inflating that layout or by binding an existing view tree. The protected constructor
 * receives views a subclass has already resolved and stores each in a final field once. The static
 * factories hand every request to ViewDataBinding, so the data binding runtime picks the concrete
 * class that comes back.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.DrawableVerticalButton;

public abstract class ActivityServiceWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCopyCode;

  @NonNull
  public final DrawableVerticalButton btRefresh;

  @NonNull
  public final Button btSaveImage;

  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvWxCode;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is passed on for the base
   * class to size its table of observed fields.
   */
  protected ActivityServiceWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCopyCode, DrawableVerticalButton btRefresh, Button btSaveImage,
      CommonHeadWhiteBgBinding titleBar, ImageView ivWx, TextView tvWxCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopyCode = btCopyCode;
    this.btRefresh = btRefresh;
    this.btSaveImage = btSaveImage;
    this.titleBar = titleBar;
    this.ivWx = ivWx;
    this.tvWxCode = tvWxCode;
  }

  @NonNull
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the caller, decides which binding class inflateInternal builds.
    return ViewDataBinding.<ActivityServiceWechatBinding>inflateInternal(inflater, R.layout.activity_service_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is left
    // unattached.
    return ViewDataBinding.<ActivityServiceWechatBinding>inflateInternal(inflater, R.layout.activity_service_wechat, null, false, component);
  }

  @NonNull
  public static ActivityServiceWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree built from activity_service_wechat, because the layout id
    // passed here picks the binding class that wraps it.
    return (ActivityServiceWechatBinding)bind(component, view, R.layout.activity_service_wechat);
  }
}
