/*
 * Declares typed handles for a layout made of several clickable RelativeLayout rows, text views, a
 * commit button and an included head, plus static entry points that inflate or bind that layout.
 * Each handle is a public final field, filled once by a concrete subclass through the protected
 * constructor. The included head is exposed as its own binding, not as a view. Every overload that
 * takes no component fetches DataBindingUtil's default component and ends in inflateInternal or
 * bind with the activity_my_room layout id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Abstract, so only a subclass that has mapped the inflated tree can supply the view references.
 */
public abstract class ActivityMyRoomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout applyChatRoom;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final TextView chatRoomStatus;

  @NonNull
  public final TextView coinRate;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RelativeLayout editChatRoom;

  @NonNull
  public final RelativeLayout inviteFriends;

  @NonNull
  public final RelativeLayout modifierRate;

  @NonNull
  public final TextView roomBackgroundTv;

  /**
   * A nested binding object rather than a view; its own views are reached through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding title;

  protected ActivityMyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout applyChatRoom, RelativeLayout banner, TextView chatRoomStatus,
      TextView coinRate, TextView commitBtn, RelativeLayout editChatRoom,
      RelativeLayout inviteFriends, RelativeLayout modifierRate, TextView roomBackgroundTv,
      CommonHeadWhiteBgBinding title) {
    // _localFieldCount goes straight to the base class. The other arguments are positional, so a
    // subclass must pass views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyChatRoom = applyChatRoom;
    this.banner = banner;
    this.chatRoomStatus = chatRoomStatus;
    this.coinRate = coinRate;
    this.commitBtn = commitBtn;
    this.editChatRoom = editChatRoom;
    this.inviteFriends = inviteFriends;
    this.modifierRate = modifierRate;
    this.roomBackgroundTv = roomBackgroundTv;
    this.title = title;
  }

  @NonNull
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and LayoutInflater does not apply the root's
    // layout_ attributes; use the ViewGroup overload when those matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with attachToRoot false returns the detached root inside the new binding.
    return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, null, false, component);
  }

  @NonNull
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same path as the parent-less overload, but inflation can use root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true, inflation also adds the new tree to root.
    return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, root, attachToRoot, component);
  }

  public static ActivityMyRoomBinding bind(@NonNull View view) {
    // For a tree already inflated elsewhere; this attaches a binding to the existing views instead
    // of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyRoomBinding bind(@NonNull View view, @NonNull Object component) {
    // Resolves a binding for the view against the activity_my_room layout id and narrows it to
    // this type.
    return (ActivityMyRoomBinding)bind(component, view, R.layout.activity_my_room);
  }
}
