/*
 * Fills the abstract attention binding after mapBindings walks the inflated tree once and places
 * each view in a numbered slot. The slots are then handed to the parent constructor. A single long
 * of dirty bits, read and written under the object's lock, records whether a rebind is due.
 * invalidateAll and onFieldChange set bits, and executeBindings clears them. Invalidation, pending
 * checks, lifecycle and execution are also forwarded to the included header so both stay in step.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityAttentionBindingImpl extends ActivityAttentionBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root layout, 1 the included header, and 2 and 3 the views registered
    // below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public ActivityAttentionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field, local id 0, which onFieldChange maps to the header.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    setContainedBinding(this.headBinding);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it dereferences headBinding and schedules
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headBinding.setLifecycleOwner(lifecycleOwner);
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
            // For example, flags at 0 become 0x1 here, so hasPendingBindings turns true until the
            // next executeBindings; any other fieldId returns false and leaves the flags
            // unchanged.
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
      // There are no expressions of its own to apply, so the pass only resets the flags and then
      // runs the header's pending bindings.
      executeBindingsOn(headBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and reports true for any id and value.
    return true;
  }

  // bit 0: included header changed, bit 1: everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;
}
