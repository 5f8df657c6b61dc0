/*
 * Fills the feedback binding from a five-slot array. Slot 0 holds the root LinearLayout, slot 1
 * the included header binding, and slots 2 to 4 the views with ids. The header is a contained
 * child: invalidation, pending checks, the lifecycle owner and execution are forwarded to
 * includeTitle. Bit 0x2 marks a full invalidation and bit 0x1 a header change, and executeBindings
 * clears both before it runs the header.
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

public class ActFeedbackBindingImpl extends ActFeedbackBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the five binding slots. The include under the root is put in slot 1 and inflated
    // from R.layout.common_head_white_bg.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    // Maps ids to slots 2 to 4; the order here decides which array entry each constructor argument
    // reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_opinion_suggestion, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Private, so the array always comes from mapBindings in the public constructor with the
   * matching slot layout.
   */
  private ActFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvContent comes from slot 3, the R.id.tv_content view, so that id must name an EditText or
    // this cast fails.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Makes this binding the header's container, so the header's rebind requests are driven from
    // here.
    setContainedBinding(this.includeTitle);
    // Slot 0 is the root, so the layout's outermost element must be a LinearLayout for this cast.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit, kept apart from 0x1, which onChangeCommonHead sets.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so the coming pass refreshes both.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending header keeps this binding pending even when its own flags are zero.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the header observes data with the same lifecycle as this binding.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHead(CommonHeadWhiteBgBinding CommonHead, int fieldId) {
    // Field id 0 sets the header bit and reports the change; other ids return false with the flags
    // untouched.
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
    // Runs the header's bindings as part of this pass, since the header is contained here.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
    flag mapping end*/
}
