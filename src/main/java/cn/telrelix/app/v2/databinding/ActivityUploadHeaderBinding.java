/*
 * Typed access to the views of the activity_upload_header layout: a tips label, a next button, an
 * avatar image, the relative layout holding it and a nested binding for the included white header,
 * all fixed at construction. Instances come from the inflate overloads, which inflate that layout
 * by resource id, or from bind, which wraps a view tree already inflated from it. The overloads
 * that take no component pass DataBindingUtil's default component to their explicit-component
 * partners, so component handling is written once.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addEditTips;

  @NonNull
  public final android.widget.Button btNext;

  /**
   * Typed as a nested binding for the included header, so its title views are reached through
   * headTitle's own fields rather than from here.
   */
  @NonNull
  public final cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding headTitle;

  @NonNull
  public final android.widget.ImageView ivUserHeader;

  @NonNull
  public final android.widget.RelativeLayout rlAddHeader;

  protected ActivityUploadHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addEditTips,
      android.widget.Button btNext,
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding headTitle,
      android.widget.ImageView ivUserHeader,
      android.widget.RelativeLayout rlAddHeader) {
    // The concrete subclass passes 1 here: the header binding is its only observed local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditTips = addEditTips;
    this.btNext = btNext;
    this.headTitle = headTitle;
    this.ivUserHeader = ivUserHeader;
    this.rlAddHeader = rlAddHeader;
  }

  @NonNull
  public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadHeaderBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_upload_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false give a detached root whose XML layout parameters wait
    // until the caller places it.
    return ViewDataBinding.<ActivityUploadHeaderBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.activity_upload_header, null, false, component);
  }

  public static ActivityUploadHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to this type assumes the view was inflated from activity_upload_header; the base
    // call finds or creates the binding for that layout id.
    return (ActivityUploadHeaderBinding)bind(component, view, cn.telrelix.app.v2.R.layout.activity_upload_header);
  }
}
