/*
 * Maps the form layout into the parent's fields: a RelativeLayout root, an inner LinearLayout that
 * holds the included head, and six id-bearing views. The static tables fix each view's slot in a
 * nine-element array. The constructor reads those slots in the parent's parameter order and links
 * the head as a child binding. A synchronized long of dirty bits tracks rebind need. Invalidation,
 * pending checks, lifecycle ownership and execution are also forwarded to the head, whose changes
 * arrive on local field 0.
 */
package cn.telrelix.app.v2.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewForgetPassWordBindingImpl extends ActivityNewForgetPassWordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine slots: root 0, content LinearLayout 1, head binding 2 and id-bearing views 3 through 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // Unlike a root-level include, the head sits inside slot 1, the content LinearLayout, and its
    // binding goes into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"common_head_white_bg"},
            new int[] {2},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_phone_code_group, 3);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_phone_num, 4);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_get_verify, 5);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_verification_code, 6);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_new_password, 7);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_success, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout contentLayout;

  public ActivityNewForgetPassWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 must equal the IncludedLayouts size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Only silences lint's RestrictedApi check for this constructor.
   */
  @SuppressLint("RestrictedApi")
  private ActivityNewForgetPassWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for the head. The slots are read in the parent's
    // parameter order, so btSuccess comes first from slot 8.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView2) bindings[5]
        );
    // title exists only after super returns, which is why it is registered as contained here.
    setContainedBinding(this.title);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The content layout has no id and is reached only by its slot; its tag is cleared after
    // mapping, like the root's.
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; 0x1 is reserved for head changes.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the head makes this binding report pending too.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the head observing under the same lifecycle owner.
    this.title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one, so every field change reported here comes from the head.
        return onChangeTitle((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding Title, int fieldId) {
    // Any field id other than 0 returns false, so only id 0 schedules a rebind.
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
      // The bits are cleared before the cascade, so a change that arrives during the cascade sets
      // them again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
