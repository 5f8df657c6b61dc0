/*
 * Fills the phone-binding fields from an inflated activity_bind_phone tree. mapBindings sorts the
 * views into eight slots, the constructor casts each slot to a parent field, and the untyped root
 * layout is kept as mboundView0. One flag word, guarded by the object's lock, marks pending
 * rebinds. It is set by invalidateAll or by a header change and cleared by executeBindings. The
 * title bar receives invalidation, lifecycle and execution alongside this binding.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 the root, 1 the title bar include, and 2 to 7 the ids registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers drive the constructor casts; for example, tv_login at 7 becomes tvLogin
    // and tv_number at 2 becomes tvNumber, so moving a number means moving its cast as well.
    sViewsWithIds.put(R.id.tv_number, 2);
    sViewsWithIds.put(R.id.et_number, 3);
    sViewsWithIds.put(R.id.tv_verify_code, 4);
    sViewsWithIds.put(R.id.et_verify_code, 5);
    sViewsWithIds.put(R.id.tv_get_verify, 6);
    sViewsWithIds.put(R.id.tv_login, 7);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order; swapping two slots of the same type, such as 2
    // and 7, would still run but wire the wrong views.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind is scheduled only after every field is set.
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
        // Any set bit, including the all-ones start value, counts as pending.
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
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only fieldId 0 marks the header dirty; other ids are ignored and return false.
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
      executeBindingsOn(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // bit 0: included header changed, bit 1: everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;
}
