/*
 * Exposes typed, non-null references to the views of the act_room_manage layout, plus static
 * factories that either inflate that layout or bind a view tree that already exists. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.act_room_manage. Both bindView
 * forms end in bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, so each field is final and is set once, at construction.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActRoomManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chargeRoomPrivacy;

  /**
   * This field holds the binding of an included header layout, not a view, so the header's own
   * views are reached through this object.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

  @NonNull
  public final CustomInfoEditTextView forbidSpeck;

  @NonNull
  public final CustomInfoEditTextView roomBg;

  @NonNull
  public final CustomInfoEditTextView roomName;

  @NonNull
  public final CustomInfoEditTextView sendImage;

  @NonNull
  public final CustomInfoEditTextView welcomeMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout roomPrivacy;

  /**
   * _localFieldCount tells the ViewDataBinding base how many local fields it watches for changes.
   * The values that follow are stored one to one, in parameter order. Many of them share the
   * CustomInfoEditTextView type, so a swapped argument still compiles but points a field at the
   * wrong view.
   */
  protected ActRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chargeRoomPrivacy, CommonHeadWhiteBgBinding commonHeadWhiteBg,
      CustomInfoEditTextView forbidSpeck, CustomInfoEditTextView roomBg,
      CustomInfoEditTextView roomName, CustomInfoEditTextView sendImage,
      CustomInfoEditTextView welcomeMessage, RecyclerView recyclerView,
      RelativeLayout roomPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeRoomPrivacy = chargeRoomPrivacy;
    this.commonHeadWhiteBg = commonHeadWhiteBg;
    this.forbidSpeck = forbidSpeck;
    this.roomBg = roomBg;
    this.roomName = roomName;
    this.sendImage = sendImage;
    this.welcomeMessage = welcomeMessage;
    this.recyclerView = recyclerView;
    this.roomPrivacy = roomPrivacy;
  }

  @NonNull
  public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRoomManageBinding>inflateInternal(inflater, R.layout.act_room_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the returned root carries no container
    // layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRoomManageBinding>inflateInternal(inflater, R.layout.act_room_manage, null, false, component);
  }

  public static ActRoomManageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRoomManageBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view under this layout id. The cast throws
    // ClassCastException if the binding found is of another type.
    return (ActRoomManageBinding)bind(component, view, R.layout.act_room_manage);
  }
}
