/*
 * Fills the third-party binding from an inflated activity_bind_third_party tree. mapBindings sorts
 * views into five slots, the constructor casts them into the parent's fields, and the root layout
 * is kept as mboundView0. A locked flag word tracks pending rebinds. invalidateAll sets it, a
 * header change adds bit 0, and executeBindings clears it before running the header. The header
 * also gets the same invalidation, pending checks and lifecycle owner.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityBindThirdPartyBindingImpl extends ActivityBindThirdPartyBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 the root, 1 the header, and 2 to 4 the ids below; mapBindings is given the
    // same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // et_content in slot 2 becomes stepContentEdit and btn_commit in slot 4 becomes commitButton,
    // so these ids differ from the field names.
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.tv_input_length, 3);
    sViewsWithIds.put(R.id.btn_commit, 4);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  public ActivityBindThirdPartyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBindThirdPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Links the header to this binding so the header's rebind requests go through this one.
    setContainedBinding(this.headBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment of 0x2 drops bit 0, since a full rebind covers a header change too.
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
    // For example, with this binding's own flags at 0 but the header still dirty, this returns
    // true.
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
      // Runs the header's pending bindings in this same pass.
      executeBindingsOn(headBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are stored; any id is reported as handled.
    return true;
  }

  // bit 0: included header changed, bit 1: everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;
}
