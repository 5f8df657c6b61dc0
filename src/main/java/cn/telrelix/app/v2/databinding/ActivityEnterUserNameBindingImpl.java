/*
 * Concrete binding for activity_enter_user_name. It finds the two text fields and the next image,
 * nests the header binding, and tracks pending work with a dirty-flag word. Construction maps the
 * view tree into five slots, hands the typed slots to the parent, then invalidates so a first
 * rebind is queued. Executing bindings clears the local flags and runs the header's pending work;
 * no values are computed here.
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

public class ActivityEnterUserNameBindingImpl extends ActivityEnterUserNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root 0, header 1, then three id views. setIncludes puts the header include under
    // root slot 0 with its binding at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // The user name lands in slot 2 and the promotion code in slot 3. That is why the constructor
    // passes bindings[3] before bindings[2], matching the parent's argument order.
    sViewsWithIds.put(R.id.et_user_name, 2);
    sViewsWithIds.put(R.id.et_promotion_code, 3);
    sViewsWithIds.put(R.id.iv_next, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEnterUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityEnterUserNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The field count of 1 means only local field 0, the header, is observed.
    super(bindingComponent, root, 1
      , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[2]
      , (android.widget.ImageView) bindings[4]
      );
    // Makes this binding the header's container, so header rebinds go through this object.
    this.setContainedBinding(this.commonHeadBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), the full-rebind bit, overwriting the all-ones value the field is
        // declared with.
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
    // Pending work in the header also counts as pending here, even when this binding's own flags
    // are 0.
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
            // Field id 0 of the header raises flag 0 (0x1), and the method returns true; any other
            // id returns false with no flag change.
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
      // Flags are reset before the header executes, so a change raised during that pass is kept
      // for the next frame.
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
