/*
 * Exposes the confirm button and the included white-background header binding of the
 * activity_face_auth layout. Static inflate overloads create the binding from
 * R.layout.activity_face_auth via ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the variant that accepts one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityFaceAuthBinding extends ViewDataBinding {
  @Nullable
  public final Button btnConfirm;

  @Nullable
  public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

  /**
   * Stores the given references as they are; the caller is responsible for locating them and
   * choosing _localFieldCount.
   */
  protected ActivityFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CommonHeadWhiteBgBinding commonHeadWhiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.commonHeadWhiteBg = commonHeadWhiteBg;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params when non-null, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, null, false, component);
  }

  public static ActivityFaceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.activity_face_auth lets the base bind pick the binding type for the
    // view.
    return (ActivityFaceAuthBinding)bind(component, view, R.layout.activity_face_auth);
  }
}
