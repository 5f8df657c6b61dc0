/*
 * Concrete binding for the certification center layout. The static tables tell mapBindings where
 * each view and the included header sit, and the constructor casts the resulting slots into the
 * base class fields. It binds no variables of its own, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleLayout. mDirtyFlags records pending
 * work under the instance lock: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it before running the header's bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityCertificationCenterBindingImpl extends ActivityCertificationCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots: the root at 0, the header binding at 1, and the five views with ids
    // at 2 to 6. setIncludes(0, ...) places the common_head_white_bg include inside the root view
    // and puts its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    // Each id maps to its slot. For example, bt_authenticate_self lands in slot 4, which the
    // constructor passes on as btAuthenticateSelf.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_authenticate_self_group, 2);
    sViewsWithIds.put(R.id.iv_authenticate_self, 3);
    sViewsWithIds.put(R.id.bt_authenticate_self, 4);
    sViewsWithIds.put(R.id.iv_real_name, 5);
    sViewsWithIds.put(R.id.bt_real_name, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCertificationCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCertificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields: only titleLayout, watched as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[4]
      , (android.widget.Button) bindings[6]
      , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[2]
      );
    // Slot 0 is the root LinearLayout. Clearing its tag removes the marker mapBindings used to
    // find it, and setRootTag then stores this binding on the root so a later lookup from that
    // view can find it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header as this binding's contained binding, so the header's rebind requests go
    // through this binding.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag the mapping below leaves unnamed. Any nonzero value keeps
        // hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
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
        return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
