/*
 * Holds typed references to the eleven id-tagged views of fragment_info and provides the static
 * factories that inflate that layout or wrap an inflated view. Those views are three
 * RecyclerViews, five TextViews, two RelativeLayouts and an ImageView. The component-less inflate
 * and bind overloads pass DataBindingUtil's default component on to the deprecated forms. Those
 * forms hand the layout id to ViewDataBinding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout callGroupLayout;

  @NonNull
  public final android.widget.TextView chatRoomText;

  @NonNull
  public final android.widget.RelativeLayout chatRoundLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labelRecycler;

  @NonNull
  public final android.widget.TextView privatePhotoText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView privateRecycler;

  @NonNull
  public final android.widget.ImageView startImage;

  @NonNull
  public final android.widget.TextView textPriceText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userInfoRecycler;

  @NonNull
  public final android.widget.TextView videoPriceText;

  @NonNull
  public final android.widget.TextView voicePriceText;

  /**
   * Takes the views in alphabetical order of field name, which is the order of slots 1 to 11 in
   * FragmentInfoBindingImpl. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would bind the wrong view to a field.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout callGroupLayout,
      android.widget.TextView chatRoomText,
      android.widget.RelativeLayout chatRoundLayout,
      androidx.recyclerview.widget.RecyclerView labelRecycler,
      android.widget.TextView privatePhotoText,
      androidx.recyclerview.widget.RecyclerView privateRecycler,
      android.widget.ImageView startImage,
      android.widget.TextView textPriceText,
      androidx.recyclerview.widget.RecyclerView userInfoRecycler,
      android.widget.TextView videoPriceText,
      android.widget.TextView voicePriceText) {
    // The superclass is set up first, and then each final field is assigned once; none of them is
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.callGroupLayout = callGroupLayout;
    this.chatRoomText = chatRoomText;
    this.chatRoundLayout = chatRoundLayout;
    this.labelRecycler = labelRecycler;
    this.privatePhotoText = privatePhotoText;
    this.privateRecycler = privateRecycler;
    this.startImage = startImage;
    this.textPriceText = textPriceText;
    this.userInfoRecycler = userInfoRecycler;
    this.videoPriceText = videoPriceText;
    this.voicePriceText = voicePriceText;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the inflated tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the null-root one below, both keyed to
    // R.layout.fragment_info.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without a parent's layout params.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, cn.telrelix.app.v2.R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to have been inflated from
    // fragment_info.
    return (FragmentInfoBinding)bind(component, view, cn.telrelix.app.v2.R.layout.fragment_info);
  }
}
