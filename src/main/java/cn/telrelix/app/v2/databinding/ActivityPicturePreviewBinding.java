/*
 * Declares the handles for the picture-preview screen's views and the factories that produce its
 * binding. The inflate overloads all end in inflateInternal with
 * R.layout.activity_picture_preview; bind attaches to a view of that layout that is already
 * inflated. The forms without a component argument use DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.DrawableVerticalButton;
import com.luck.picture.lib.widget.PreviewViewPager;

public abstract class ActivityPicturePreviewBinding extends ViewDataBinding {
  public final DrawableVerticalButton likeButton;

  /**
   * Binding of the included header, kept in step by the subclass rather than being a plain View.
   */
  public final CommonHeadWhiteBgBinding commonHead;

  /**
   * Paging view from the picture library, taken from slot 3 of the subclass's mapped array.
   */
  public final PreviewViewPager previewPager;

  /**
   * In the subclass this is slot 2, a view inside the root, not the root itself.
   */
  public final RelativeLayout rlGroup;

  public final TextView selectNumText;

  /**
   * Fields are set once here, in parameter order. The subclass passes slot 5 first for likeButton,
   * so the order of the parameters, not their slot numbers, decides which view each field gets.
   */
  protected ActivityPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableVerticalButton likeButton, CommonHeadWhiteBgBinding commonHead,
      PreviewViewPager previewPager, RelativeLayout rlGroup, TextView selectNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.commonHead = commonHead;
    this.previewPager = previewPager;
    this.rlGroup = rlGroup;
    this.selectNumText = selectNumText;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters.
   */
  public static ActivityPicturePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  public static ActivityPicturePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPicturePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_preview, null, false, component);
  }

  /**
   * The view must be the root of an activity_picture_preview layout; the result is cast to this
   * type.
   */
  public static ActivityPicturePreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePreviewBinding bind(View view,
      Object component) {
    return (ActivityPicturePreviewBinding)bind(component, view, R.layout.activity_picture_preview);
  }
}
