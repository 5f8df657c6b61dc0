/*
 * Binds R.layout.act_face_auth. It exposes the included white header as a child binding, along
 * with an ImageView, a RoundRelativeLayout container and two TextViews. Every inflate and bind
 * overload passes this layout id to ViewDataBinding, and the concrete subclass for it fills the
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

public abstract class ActFaceAuthBinding extends ViewDataBinding {
  @Nullable
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundRelativeLayout rlFront;

  @NonNull
  public final TextView tvAddTop;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass picks each argument from its mapped array, for example ivAdd from slot 3 and
   * rlFront from slot 2, so parameter order does not follow slot order.
   */
  protected ActFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding titleBar, ImageView ivAdd, RoundRelativeLayout rlFront,
      TextView tvAddTop, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivAdd = ivAdd;
    this.rlFront = rlFront;
    this.tvAddTop = tvAddTop;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFaceAuthBinding>inflateInternal(inflater, R.layout.act_face_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params and is returned unattached.
    return ViewDataBinding.<ActFaceAuthBinding>inflateInternal(inflater, R.layout.act_face_auth, null, false, component);
  }

  public static ActFaceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_face_auth layout.
    return (ActFaceAuthBinding)bind(component, view, R.layout.act_face_auth);
  }
}
