/*
 * Concrete binding for activity_sound_vibrator: the constructor maps the root, the included head
 * and six id-tagged views into an eight-slot array, casts each to the parent's field type and then
 * wires the head in as a contained binding. The layout has no expressions, so binding work is
 * limited to a flag cycle: invalidation or a head change marks a pass pending, and executeBindings
 * clears it and runs the head's pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivitySoundVibratorBindingImpl extends ActivitySoundVibratorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 the root, 1 the head, 2 to 7 from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // Text rows and check boxes alternate in the table, e.g. tv_private_chat at 2 pairs with
    // check_voice at 3, and the constructor passes slot 3 on as voiceCheck.
    sViewsWithIds.put(R.id.tv_private_chat, 2);
    sViewsWithIds.put(R.id.check_voice, 3);
    sViewsWithIds.put(R.id.tv_outgo_call, 4);
    sViewsWithIds.put(R.id.check_outgo_call, 5);
    sViewsWithIds.put(R.id.tv_vibrator_chat, 6);
    sViewsWithIds.put(R.id.check_vibrator, 7);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivitySoundVibratorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySoundVibratorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken out of order to fit the parent's parameter list: 5, 7 and 3 become the check
    // boxes, 1 the head, then 4, 2 and 6 the info rows.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[3]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[4]
        , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
        , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[6]
        );
    // Must follow super, because commonHeadBinding is only assigned there.
    setContainedBinding(this.commonHeadBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites whatever bits were set; a head change recorded earlier is folded into this
        // full pass.
        mDirtyFlags = 0x2L;
    }
    commonHeadBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Queried after the lock is released, so this binding's monitor is not held while asking the
    // head.
    if (commonHeadBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The head receives the same owner, including null when the owner is cleared.
    commonHeadBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return updateCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean updateCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding
      CommonHead, int fieldId) {
    // field id 0: the whole included binding changed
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
      mDirtyFlags = 0;
    }
    // The head's pass is requested even when only bit 0x2 was set, since no individual bit is
    // tested here.
    executeBindingsOn(commonHeadBinding);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
