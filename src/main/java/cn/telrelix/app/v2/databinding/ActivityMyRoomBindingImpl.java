/*
 * Maps the inflated room layout, a LinearLayout root with an included head and nine id-bearing
 * views, into the parent's typed fields. The static tables assign each view to a slot of an
 * eleven-element array. The private constructor reads those slots back in the order the parent's
 * parameters expect. Rebinding state is a single synchronized long of dirty bits. Each lifecycle,
 * invalidation and pending check is also forwarded to the head binding, whose field changes arrive
 * through local field 0.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyRoomBindingImpl extends ActivityMyRoomBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: the root at 0, the head binding at 1 and the id-bearing views at 2 through 10.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    // The head is included directly under the root in slot 0 and bound into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.banner, 2);
    // Slot 3 is later passed as the roomBackgroundTv argument.
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.room_backround_tv, 3);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.apply_chatRoom, 4);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.chatRoom_status, 5);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.edit_chatRoom, 6);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.invite_friends, 7);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.modifier_rate, 8);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.coin_rate, 9);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.commit_btn, 10);
  }

  // views
  @NonNull

  private final android.widget.LinearLayout mboundView0;
  public ActivityMyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 must match the IncludedLayouts size, or views would be mapped into too small an
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not read in id order. The parent's parameters are alphabetical by field name, so
    // applyChatRoom takes slot 4, banner slot 2 and title slot 1.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once it has been mapped, leaving the tag free for setRootTag.
    this.mboundView0.setTag(null);
    // title is assigned inside super, so it can be registered as a contained binding only at this
    // point.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means everything is stale; 0x1 is kept for head changes reported through
        // onChangeTitle.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The head's pending work counts as this binding's, so callers need not ask it separately.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one reserved by the count of 1 given to super.
        return onChangeTitle((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding Title, int fieldId) {
    // Only field id 0 marks this binding dirty; other ids leave the bits untouched and return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bits first means a head change that arrives while the cascade runs schedules
      // another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
