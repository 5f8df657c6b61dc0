/*
 * Concrete binding for activity_complement_info that locates its views, wires in the included
 * header binding and keeps a dirty-flag word in step with it. The constructor maps the layout into
 * a six-slot array and passes the typed slots to the parent. It then calls invalidateAll, which
 * schedules a first executeBindings. Rebinding only clears local flags and forwards to the header,
 * since this class evaluates no expressions of its own.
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

public class ActivityComplementInfoBindingImpl extends ActivityComplementInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: root 0, header 1, and the four id views 2 to 5. setIncludes records that root
    // slot 0 contains the header layout, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the constructor casts below, e.g. R.id.bt_success maps to 5, and
    // bindings[5] is passed as btSuccess.
    sViewsWithIds.put(R.id.iv_add_header, 2);
    sViewsWithIds.put(R.id.tv_add_header, 3);
    sViewsWithIds.put(R.id.et_user_name, 4);
    sViewsWithIds.put(R.id.bt_success, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityComplementInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityComplementInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives slot 0 to the header binding, which is why onFieldChange
    // handles only id 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[5]
      , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // Links the header to this binding as its container, so its rebind requests route through this
    // object.
    this.setContainedBinding(this.commonHeadBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the whole-layout bit. Assigning it replaces the all-ones value the field
        // starts with, so after construction the flags read exactly 0x2.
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
    // Local flags may be 0 while the header still has work pending, and that still counts as
    // pending.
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
            // Only field id 0 of the header sets flag 0x1; any other id returns false and leaves
            // the flags as they were.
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
      // Flags are cleared under the lock before the header runs, so a change arriving during the
      // header's pass sets a fresh bit.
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
