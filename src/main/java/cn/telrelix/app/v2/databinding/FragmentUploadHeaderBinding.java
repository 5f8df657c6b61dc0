/*
 * Gives typed access to the fragment_upload_header layout's add-header container, header image and
 * next button, and supplies the inflate and bind entry points that produce it. The inflate
 * overloads all call ViewDataBinding.inflateInternal with that layout id, and bindView wraps a
 * tree that is already inflated. In both cases the concrete subclass's constructor fills the final
 * fields once, before the caller gets the binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class FragmentUploadHeaderBinding extends ViewDataBinding {
  public final Button nextButton;

  public final ImageView userHeaderView;

  public final RelativeLayout addHeaderLayout;

  /**
   * The three views arrive already cast by the subclass; _localFieldCount sets how many observable
   * slots the base class allocates.
   */
  protected FragmentUploadHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, ImageView userHeaderView, RelativeLayout addHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.userHeaderView = userHeaderView;
    this.addHeaderLayout = addHeaderLayout;
  }

  public static FragmentUploadHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUploadHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: false uses the parent only for layout params, true adds
    // the inflated tree to it.
    return ViewDataBinding.<FragmentUploadHeaderBinding>inflateInternal(inflater, R.layout.fragment_upload_header, root, attachToRoot, component);
  }

  public static FragmentUploadHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUploadHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with no attachment, so the root view's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentUploadHeaderBinding>inflateInternal(inflater, R.layout.fragment_upload_header, null, false, component);
  }

  public static FragmentUploadHeaderBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUploadHeaderBinding bindView(View view, Object component) {
    // The view must be the root of an inflated fragment_upload_header tree, because the bind
    // result is cast to this type.
    return (FragmentUploadHeaderBinding)bind(component, view, R.layout.fragment_upload_header);
  }
}
