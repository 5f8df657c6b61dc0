/*
 * Concrete binding for activity_close_room. mapBindings fills ten slots from the static tables,
 * and the private constructor casts them into the base fields while keeping the two container
 * views private. Only the included room_bg binding is watched. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own mDirtyFlags and then pass
 * the call on to roomBg.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.belraren.common.view.widget.imageview.CircleImageView;

public class ActivityCloseRoomBindingImpl extends ActivityCloseRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots: 0 root, 1 contentLayout, 2 room_bg binding, and 3 to 9 the views with
    // ids. The room background is included inside contentLayout at slot 1, and its binding lands
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
        new String[] {"room_bg"},
        new int[] {2},
        new int[] {R.layout.room_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.rating_bar0, 4);
    sViewsWithIds.put(R.id.tv_person_count, 5);
    sViewsWithIds.put(R.id.tv_gift_amount, 6);
    sViewsWithIds.put(R.id.tv_time_count, 7);
    sViewsWithIds.put(R.id.et_evaluate, 8);
    sViewsWithIds.put(R.id.btn_close, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout contentLayout;

  public ActivityCloseRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityCloseRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order: bindings[9] is btn_close, passed as closeButton, and
    // bindings[6] is tv_gift_amount, passed as giftAmountText, following the id table above.
    super(bindingComponent, root, 1
      , (cn.telrelix.app.v2.databinding.RoomBgBinding) bindings[2]
      , (android.widget.Button) bindings[9]
      , (android.widget.EditText) bindings[8]
      , (CircleImageView) bindings[3]
      , (cn.telrelix.app.v2.view.MyRatingBarView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    // Clears the locating tags on both containers. They are absent from sViewsWithIds and
    // reachable only through these fields.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.roomBg);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the flags instead of ORing into them, so a pending 0x1 from
        // roomBg is dropped. executeBindings does the same work either way, since it never checks
        // which flag is set.
        mDirtyFlags = 0x2L;
    }
    roomBg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (roomBg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    roomBg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRoomBgChanged((cn.telrelix.app.v2.databinding.RoomBgBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 of roomBg sets flag 0x1 and returns true; other ids return false and add no flag.
   */
  private boolean onRoomBgChanged(cn.telrelix.app.v2.databinding.RoomBgBinding RoomBg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(roomBg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): roomBg
      flag 1 (0x2L): null
    flag mapping end*/
}
