/*
 * Concrete binding for activity_edit_user_info. It locates the refresh layout and list, attaches
 * the included header binding, and tracks pending work in a dirty-flag word shared with the
 * header. The constructor fills a four-slot array from the view tree, casts the slots into the
 * parent fields, then invalidates everything so a first rebind is scheduled. executeBindings has
 * nothing local to compute beyond clearing flags, and delegates the rest to the header.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root 0, header 1, refresh layout 2, list 3. The header include lives under root
    // slot 0 and its binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // The order of arguments to super below follows these numbers, e.g. slot 3 is the RecyclerView
    // and slot 2 the SmartRefreshLayout.
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.rv_user_info, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEditUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEditUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 1 reserves local field 0 for watching the header, matching the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      );
    // Registers this object as the header's container, so the header's rebinds are driven from
    // here.
    this.setContainedBinding(this.commonHeadBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to find this view while mapping, leaving the root's tag free.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) means rebind everything; a plain assignment drops any earlier bits,
        // including the declared all-ones start value.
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
    // Pending work in the header makes this binding pending too, even when its own flags are 0.
    if (commonHeadBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHeadBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCommonHeadChange((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onCommonHeadChange(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Header field 0 sets flag 0 (0x1). Returning true reports that the change was
            // consumed; other field ids return false.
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
      // Clearing first means a change that arrives while the header executes sets a fresh bit
      // rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonHeadBinding);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  //dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHead
      flag 1 (0x2L): null
    flag mapping end*/
}
