/*
 * Wires the rate-setting layout to its typed fields and keeps the included title bar binding in
 * step. mapBindings fills nine slots: slot 0 is the root LinearLayout, slot 1 is the title bar
 * binding, and slots 2 to 8 are the views named in sViewsWithIds. Two dirty bits under a lock on
 * this record a full invalidation (0x2) and a title bar change (0x1). executeBindings clears both
 * and then runs the title bar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the title bar.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityRateSettingBindingImpl extends ActivityRateSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits inside slot 0, is tagged common_head_white_bg and is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_private_letter, 2);
    sViewsWithIds.put(R.id.cb_voice, 3);
    sViewsWithIds.put(R.id.tv_voice_price, 4);
    sViewsWithIds.put(R.id.cb_video, 5);
    sViewsWithIds.put(R.id.tv_video_price, 6);
    sViewsWithIds.put(R.id.tv_star_web, 7);
    sViewsWithIds.put(R.id.tv_rate_web, 8);
  }
  private final android.widget.LinearLayout mboundView0;

  public ActivityRateSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityRateSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: cb_video is in slot 5 and cb_voice in slot 3, yet
    // cbVideo is passed first. When views move, the id map and this cast list must change
    // together.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[3]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[6]
        , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[4]
        );
    // Registered before invalidateAll, so the title bar is already linked to this binding when the
    // first rebind is requested.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Only the super call below is not enough for the include, so the owner is also handed to the
    // title bar directly.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
    // Only field id 0 of the title bar sets bit 0x1; other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so a title bar change during this call leaves a new bit
    // for the next pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
