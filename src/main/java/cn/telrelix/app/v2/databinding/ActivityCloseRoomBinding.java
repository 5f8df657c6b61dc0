/*
 * Gives typed access to the activity_close_room layout. A protected constructor fills eight final
 * fields: one included room_bg binding and seven views, including a custom rating bar and a
 * circular image. The static methods create or wrap the layout and return it as this abstract
 * type. Inflation calls ViewDataBinding.inflateInternal with the layout id, bind uses the
 * inherited lookup, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.MyRatingBarView;

import com.belraren.common.view.widget.imageview.CircleImageView;

public abstract class ActivityCloseRoomBinding extends ViewDataBinding {
  @NonNull
  public final RoomBgBinding roomBg;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final EditText evaluateEdit;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final MyRatingBarView ratingBar;

  @NonNull
  public final TextView giftAmountText;

  @NonNull
  public final TextView personCountText;

  @NonNull
  public final TextView timeCountText;

  /**
   * Arguments are stored in declaration order. The three TextViews share a type, so a caller that
   * swaps giftAmountText, personCountText or timeCountText still compiles but stores the wrong
   * view in each field.
   */
  protected ActivityCloseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomBgBinding roomBg, Button closeButton, EditText evaluateEdit, CircleImageView headImage,
      MyRatingBarView ratingBar, TextView giftAmountText, TextView personCountText,
      TextView timeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBg = roomBg;
    this.closeButton = closeButton;
    this.evaluateEdit = evaluateEdit;
    this.headImage = headImage;
    this.ratingBar = ratingBar;
    this.giftAmountText = giftAmountText;
    this.personCountText = personCountText;
    this.timeCountText = timeCountText;
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseRoomBinding>inflateInternal(inflater, R.layout.activity_close_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned binding's root still has to be
   * placed in a hierarchy.
   */
  @NonNull
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCloseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseRoomBinding>inflateInternal(inflater, R.layout.activity_close_room, null, false, component);
  }

  /**
   * Uses the default component, matching inflate(LayoutInflater) for views built without a custom
   * component.
   */
  public static ActivityCloseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCloseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_close_room.
    return (ActivityCloseRoomBinding)bind(component, view, R.layout.activity_close_room);
  }
}
