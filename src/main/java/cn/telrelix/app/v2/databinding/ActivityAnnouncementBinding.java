/*
 * Creates the announcement screen's binding and exposes its header and image to callers. All four
 * inflate overloads load activity_announcement through inflateInternal. Both bind overloads attach
 * to a view tree that is already inflated and check it against the same layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Holds typed references to the views of activity_announcement: the included header and one img.
 */
public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  public final CommonHeadWhiteBgBinding titleBar;

  public final ImageView img;

  /**
   * The arguments must arrive in this order, with the header before the img, as the Impl
   * constructor passes them.
   */
  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadWhiteBgBinding titleBar, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.img = img;
  }

  /**
   * Passes DataBindingUtil's default component on to the two-argument overload, which inflates
   * without a parent.
   */
  public static ActivityAnnouncementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself.
   */
  public static ActivityAnnouncementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of the ones without a component argument; the component
   * is handed straight to inflateInternal.
   */
  @Deprecated
  public static ActivityAnnouncementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAnnouncementBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAnnouncementBinding>inflateInternal(inflater, R.layout.activity_announcement, null, false, component);
  }

  /**
   * For a view that is already inflated, such as after setContentView; it uses the default
   * component.
   */
  public static ActivityAnnouncementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementBinding bind(View view, Object component) {
    // The cast succeeds only when the view was inflated from activity_announcement.
    return (ActivityAnnouncementBinding)bind(component, view, R.layout.activity_announcement);
  }
}
