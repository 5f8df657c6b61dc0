/*
 * Fills the bank-binding fields from an inflated activity_bind_bank tree. mapBindings scans the
 * views into eleven slots, the constructor casts each slot to its field, and the root layout is
 * kept privately as mboundView0. Change tracking is a single flag word guarded by the object's
 * lock. invalidateAll sets it and cascades to the title bar, and a change reported by the title
 * bar sets bit 0. executeBindings clears the word and then runs the title bar's own pending work.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityBindBankBindingImpl extends ActivityBindBankBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 the root, 1 the included title bar, and 2 to 10 the ids registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // Each put fixes a slot read by the constructor. For example, et_bank_num goes to 5 and
    // becomes etBankNum, and btn_bind goes to 10 and becomes btnBind.
    sViewsWithIds.put(R.id.tv_idcard_num, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.et_bank_name, 4);
    sViewsWithIds.put(R.id.et_bank_num, 5);
    sViewsWithIds.put(R.id.et_alipay_num, 6);
    sViewsWithIds.put(R.id.tv_phone_number, 7);
    sViewsWithIds.put(R.id.tv_get_verify, 8);
    sViewsWithIds.put(R.id.et_verification_code, 9);
    sViewsWithIds.put(R.id.btn_bind, 10);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityBindBankBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityBindBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: slot 10 is cast first and slot 1
    // second.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[10]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[9]
        , (com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind as pending; plain assignment replaces any earlier bits instead
        // of adding to them.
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
    // Pending work in the title bar counts too, so callers get one answer for the whole tree.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the title bar observes the same lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(CommonHeadWhiteBgBinding Head, int fieldId) {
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
      // Flags are cleared before the title bar runs, so a change reported during that run sets bit
      // 0 again and is not lost.
      mDirtyFlags = 0;
    }
      executeBindingsOn(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // bit 0: included header changed, bit 1: everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;
}
