/*
 * Fills the face-auth binding from a six-slot array. Slot 0 holds the root LinearLayout, slot 1
 * the included header binding, and slots 2 to 5 the views found by id. The header is a child
 * binding whose invalidation, pending state, lifecycle owner and execution all follow this
 * binding. Bit 0x2 flags a full invalidation and bit 0x1 a header change, and executeBindings
 * clears both before it runs the header's bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActFaceAuthBindingImpl extends ActFaceAuthBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the six binding slots. The include under the root, index 0, is placed in slot 1 and
    // inflated from R.layout.common_head_white_bg.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    // Ids map to slots 2 to 5; for instance, the view with R.id.tv_submit lands in bindings[5],
    // the last slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_front, 2);
    sViewsWithIds.put(R.id.iv_add, 3);
    sViewsWithIds.put(R.id.tv_add_top, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActFaceAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActFaceAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are chosen by slot: ivAdd comes from bindings[3] but is passed before rlFront from
    // bindings[2]. A local field count of 1 reserves field 0 for the header.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Registers this binding as the header's container, so the header's rebinds run through this
    // binding.
    setContainedBinding(this.titleBar);
    // Slot 0 is the root, and this cast requires the layout's outermost element to be a
    // LinearLayout.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Marks the header dirty as well, so one scheduled pass refreshes both.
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
    // The header's pending work keeps this binding pending even after its own flags reach zero.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the header, so both bindings observe data against one lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHead(CommonHeadWhiteBgBinding CommonHead, int fieldId) {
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
    // Executes the header's pending bindings within this pass, because the header is contained
    // here.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
    flag mapping end*/
}
