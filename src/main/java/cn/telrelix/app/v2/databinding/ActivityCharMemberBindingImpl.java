/*
 * Concrete binding for activity_char_member with two included layouts: room_bg directly under the
 * root and the white header under the inner content LinearLayout. mapBindings fills six slots from
 * the static tables. The private constructor hands four of them to the base class, keeps the two
 * containers privately, and registers both children as contained bindings. With no variables of
 * its own, every override forwards to roomBg and then commonHead. mDirtyFlags tracks this
 * binding's own pending work under the instance lock.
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

public class ActivityCharMemberBindingImpl extends ActivityCharMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slots are: 0 root, 1 contentLayout, 2 room_bg binding, 3 header binding, 4 view, 5
    // recycler_view. Each setIncludes call names the parent slot first, so setIncludes(1, ...,
    // {3}, ...) puts the header's binding into slot 3 from inside contentLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"room_bg"},
        new int[] {2},
        new int[] {R.layout.room_bg});
    sIncludes.setIncludes(1, 
        new String[] {"common_head_white_bg"},
        new int[] {3},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout contentLayout;

  public ActivityCharMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCharMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives the header and the room background one observed field each.
    super(bindingComponent, root, 2
      , (cn.telrelix.app.v2.databinding.RoomBgBinding) bindings[2]
      , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.roomBg);
    setContainedBinding(this.commonHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the unnamed third flag; 0x1 and 0x2 are left for changes reported by the two
        // children.
        mDirtyFlags = 0x4L;
    }
    roomBg.invalidateAll();
    commonHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are read under the lock and the children's pending state outside
    // it. The first true ends the check, so commonHead is not asked when roomBg already has work.
    if (roomBg.hasPendingBindings()) {
        return true;
    }
    if (commonHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    roomBg.setLifecycleOwner(lifecycleOwner);
    commonHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the flag mapping, not slot order: 0 routes to commonHead and 1 to roomBg,
    // and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
      case 1 :
        return onRoomBgChanged((cn.telrelix.app.v2.databinding.RoomBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onCommonHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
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
  private boolean onRoomBgChanged(cn.telrelix.app.v2.databinding.RoomBgBinding RoomBg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared before the children run, so a child change reported during
    // executeBindingsOn marks this binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(roomBg);
    executeBindingsOn(commonHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHead
      flag 1 (0x2L): roomBg
      flag 2 (0x4L): null
    flag mapping end*/
}
