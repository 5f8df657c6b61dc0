/*
 * Exposes the two image views of the room_bg layout as typed fields, plus static factories that
 * either inflate R.layout.room_bg or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking overload. That overload hands the layout id to ViewDataBinding, which creates
 * the concrete binding and returns it cast to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Instances come from the data binding runtime through the static factories. The two final fields
 * are assigned once, in the constructor.
 */
public abstract class RoomBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatRoomBg;

  @NonNull
  public final ImageView ivHeadBg;

  /**
   * A subclass calls this with views it has already located by id. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected RoomBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatRoomBg, ImageView ivHeadBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomBg = chatRoomBg;
    this.ivHeadBg = ivHeadBg;
  }

  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.room_bg and returns the binding the runtime built for it.
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_bg, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view, so the root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.room_bg, null, false, component);
  }

  public static RoomBgBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static RoomBgBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind asks the runtime for the binding registered for room_bg over this view. The cast
    // assumes the view was inflated from that layout.
    return (RoomBgBinding)bind(component, view, R.layout.room_bg);
  }
}
