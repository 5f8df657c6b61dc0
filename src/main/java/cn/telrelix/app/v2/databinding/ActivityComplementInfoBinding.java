/*
 * Declares typed handles to the views of the activity_complement_info layout: a success button, an
 * included header binding, a user-name field, and an add-header image and label. It also offers
 * static factories that produce the binding. The inflate overloads inflate the layout resource
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Each
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given, so a
 * subclass must locate the views and pass them in.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityComplementInfoBinding extends ViewDataBinding {
  @Nullable
  public final Button btSuccess;

  @Nullable
  public final CommonHeadWhiteBgBinding commonHeadBinding;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivAddHeader;

  @NonNull
  public final TextView tvAddHeader;

  /**
   * _localFieldCount tells the base class how many observed slots to keep; the Impl subclass
   * passes 1, for the header binding.
   */
  protected ActivityComplementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSuccess, CommonHeadWhiteBgBinding commonHeadBinding, EditText etUserName,
      ImageView ivAddHeader, TextView tvAddHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSuccess = btSuccess;
    this.commonHeadBinding = commonHeadBinding;
    this.etUserName = etUserName;
    this.ivAddHeader = ivAddHeader;
    this.tvAddHeader = tvAddHeader;
  }

  @NonNull
  public static ActivityComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated view, and attachToRoot decides
    // whether the view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplementInfoBinding>inflateInternal(inflater, R.layout.activity_complement_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityComplementInfoBinding>inflateInternal(inflater, R.layout.activity_complement_info, null, false, component);
  }

  public static ActivityComplementInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplementInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind locate the matching binding type for the given view.
    return (ActivityComplementInfoBinding)bind(component, view, R.layout.activity_complement_info);
  }
}
