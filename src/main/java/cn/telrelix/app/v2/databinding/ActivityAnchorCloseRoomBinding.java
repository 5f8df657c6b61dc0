/*
 * Holds typed public references to the id-bearing views of activity_anchor_close_room, plus the
 * included room_bg binding. Its static factories create an instance in two ways. The inflate
 * overloads build the view tree from that layout through inflateInternal. The bind overloads wrap
 * a view that was already inflated. The one-argument overloads fill in DataBindingUtil's default
 * component. A subclass sets every field once, in the constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.imageview.CircleImageView;

public abstract class ActivityAnchorCloseRoomBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included room_bg layout, not a view, so its own views are
   * reached through it.
   */
  public final RoomBgBinding roomBg;

  public final Button btnClose;

  public final CircleImageView ivFristGuardHead;

  public final CircleImageView ivHead;

  public final CircleImageView ivSecondGuardHead;

  public final CircleImageView ivThridGuardHead;

  public final LinearLayout llFrist;

  public final LinearLayout llSecond;

  public final LinearLayout llThird;

  public final TextView tvFristGuardName;

  public final TextView tvGiftAmount;

  public final TextView tvPersonCount;

  public final TextView tvSecondGuardName;

  public final TextView tvThridGuardName;

  public final TextView tvTimeCount;

  /**
   * Callers must pass the arguments in exactly this order. Two values of the same type in swapped
   * positions still compile, but they would wire the wrong widgets to the fields.
   */
  protected ActivityAnchorCloseRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoomBgBinding roomBg, Button btnClose,
      CircleImageView ivFristGuardHead, CircleImageView ivHead, CircleImageView ivSecondGuardHead,
      CircleImageView ivThridGuardHead, LinearLayout llFrist, LinearLayout llSecond,
      LinearLayout llThird, TextView tvFristGuardName, TextView tvGiftAmount,
      TextView tvPersonCount, TextView tvSecondGuardName, TextView tvThridGuardName,
      TextView tvTimeCount) {
    // The base class receives the observed-field count that the subclass reports, which the base
    // uses to size its own tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBg = roomBg;
    this.btnClose = btnClose;
    this.ivFristGuardHead = ivFristGuardHead;
    this.ivHead = ivHead;
    this.ivSecondGuardHead = ivSecondGuardHead;
    this.ivThridGuardHead = ivThridGuardHead;
    this.llFrist = llFrist;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvFristGuardName = tvFristGuardName;
    this.tvGiftAmount = tvGiftAmount;
    this.tvPersonCount = tvPersonCount;
    this.tvSecondGuardName = tvSecondGuardName;
    this.tvThridGuardName = tvThridGuardName;
    this.tvTimeCount = tvTimeCount;
  }

  /**
   * Goes through the two-argument deprecated overload, which inflates with a null parent and no
   * attach, so the root gets no layout params from a parent.
   */
  public static ActivityAnchorCloseRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * params.
   */
  public static ActivityAnchorCloseRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCloseRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAnchorCloseRoomBinding>inflateInternal(inflater, R.layout.activity_anchor_close_room, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAnchorCloseRoomBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAnchorCloseRoomBinding>inflateInternal(inflater, R.layout.activity_anchor_close_room, null, false, component);
  }

  /**
   * Use this for a view tree that is already inflated, such as one set through setContentView; it
   * needs no LayoutInflater.
   */
  public static ActivityAnchorCloseRoomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCloseRoomBinding bind(View view,
      Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only if the view came
    // from activity_anchor_close_room.
    return (ActivityAnchorCloseRoomBinding)bind(component, view, R.layout.activity_anchor_close_room);
  }
}
