/*
 * Exposes three named child views of the dialog_album_photo layout: a CheckBox and two TextViews.
 * The LayoutInflater overloads inflate the layout, while bindView forwards to the View-taking
 * inflate overload, which binds an existing root and inflates nothing. The short overloads pass
 * DataBindingUtil's default component, and DialogAlbumPhotoBindingImpl fills the fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumPhotoBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 2, the slot mapped to the check_box id.
   */
  public final CheckBox checkBox;

  public final TextView tvContent;

  public final TextView tvSubmit;

  protected DialogAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView tvContent, TextView tvSubmit) {
    // 0 observable fields are passed by the subclass, so nothing is tracked for change.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  public static DialogAlbumPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded to the deprecated overload together with the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogAlbumPhotoBinding)ViewDataBinding.<DialogAlbumPhotoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_album_photo, root, attachToRoot, component);
  }

  public static DialogAlbumPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumPhotoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (DialogAlbumPhotoBinding)ViewDataBinding.<DialogAlbumPhotoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.dialog_album_photo, null, false, component);
  }

  public static DialogAlbumPhotoBinding bindView(View view) {
    // The View argument selects the View-taking inflate overload, so this binds and does not
    // inflate.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a layout already inflated from dialog_album_photo.
   */
  @Deprecated
  public static DialogAlbumPhotoBinding inflate(View view, Object component) {
    return (DialogAlbumPhotoBinding)bind(component, view, cn.telrelix.app.v2.R.layout.dialog_album_photo);
  }
}
