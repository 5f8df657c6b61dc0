/*
 * Fills ActivityRelieveBlacklistBinding from a RelativeLayout-rooted tree that contains an
 * included header binding, a gray TextView, a SmartRefreshLayout and a RecyclerView. The public
 * constructor maps the tree into five slots, and the private constructor casts them, links
 * titleLayout as a child binding and requests a first rebind. mDirtyFlags holds two bits: 0x1 is
 * set when titleLayout reports a change to all of its properties, and 0x2 marks the whole binding.
 * executeBindings clears both bits and then runs titleLayout's pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityRelieveBlacklistBindingImpl extends ActivityRelieveBlacklistBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: slot 0 is the root, slot 1 is the common_head_white_bg include declared on it,
    // and slots 2 to 4 are the three views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gray_tv, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    // The RecyclerView takes slot 4 and the SmartRefreshLayout slot 3, matching the casts of
    // bindings[4] and bindings[3] in the private constructor.
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityRelieveBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRelieveBlacklistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order; titleLayout is bindings[1], and the 1
    // reserves local field id 0 for it.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // titleLayout is set by the super call, so linking it as a contained binding must come after
    // that call.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Runs last because invalidateAll dereferences titleLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 discards any earlier 0x1 bit; titleLayout is invalidated separately on the
        // next line.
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
    // titleLayout keeps its own flags, so its pending state counts as this binding's too.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Neither argument is read, and the result is true for any id.
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner, null included, is forwarded to the header binding.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists; any other id returns false.
        return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHead(
      cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
        synchronized(this) {
                // ORs in 0x1 and reports true; a fieldId other than 0 leaves the flags unchanged
                // and returns false.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The initial all-bits value, narrowed to 0x2 by the constructor, is cleared before
        // titleLayout runs, so a change raised during that run sets a fresh bit.
        mDirtyFlags = 0;
    }
    // With no expressions of its own, this binding's pass consists of running titleLayout's
    // pending bindings.
    executeBindingsOn(titleLayout);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
      flag mapping end*/
}
