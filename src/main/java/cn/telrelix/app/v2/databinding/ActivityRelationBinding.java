/*
 * Exposes typed handles for the relation screen: an included white title bar binding, plus header
 * images, animated SVGA image views, name labels and relation icons for a current pair and a next
 * pair. Each field is final and set once by the subclass constructor. All factories resolve to
 * R.layout.activity_relation, and the short forms supply DataBindingUtil's default component.
 * Binding an existing view goes from bindView to an overload that is named inflate but takes a
 * View and calls bind rather than inflating.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.imageview.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityRelationBinding extends ViewDataBinding {
  public final CommonHeadWhiteBgBinding commonHead;

  public final CircleImageView manHeader;

  public final CircleImageView nextManHeader;

  public final ImageView nextRelation;

  public final CircleImageView nextWomanHeader;

  public final ImageView ivRelation;

  public final CircleImageView womanHeader;

  /**
   * SVGAImageView comes from the svgaplayer library; these four fields display SVGA animations
   * next to the header images.
   */
  public final SVGAImageView manImg;

  public final SVGAImageView nextManImg;

  public final SVGAImageView nextWomanImg;

  public final SVGAImageView womanImg;

  public final TextView manName;

  public final TextView nextRelationTitle;

  public final TextView womanName;

  /**
   * Fourteen handles, assigned in the same order to the fields above; the subclass decides which
   * binding slot feeds each one.
   */
  protected ActivityRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadWhiteBgBinding commonHead, CircleImageView manHeader,
      CircleImageView nextManHeader, ImageView nextRelation, CircleImageView nextWomanHeader,
      ImageView ivRelation, CircleImageView womanHeader, SVGAImageView manImg,
      SVGAImageView nextManImg, SVGAImageView nextWomanImg, SVGAImageView womanImg,
      TextView manName, TextView nextRelationTitle, TextView womanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
    this.manHeader = manHeader;
    this.nextManHeader = nextManHeader;
    this.nextRelation = nextRelation;
    this.nextWomanHeader = nextWomanHeader;
    this.ivRelation = ivRelation;
    this.womanHeader = womanHeader;
    this.manImg = manImg;
    this.nextManImg = nextManImg;
    this.nextWomanImg = nextWomanImg;
    this.womanImg = womanImg;
    this.manName = manName;
    this.nextRelationTitle = nextRelationTitle;
    this.womanName = womanName;
  }

  public static ActivityRelationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRelationBinding>inflateInternal(inflater, R.layout.activity_relation, root, attachToRoot, component);
  }

  public static ActivityRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRelationBinding>inflateInternal(inflater, R.layout.activity_relation, null, false, component);
  }

  public static ActivityRelationBinding bindView(View view) {
    // Passes the view to the inflate(View, Object) overload below, which binds instead of
    // inflating.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationBinding inflate(View view, Object component) {
    return (ActivityRelationBinding)bind(component, view, R.layout.activity_relation);
  }
}
