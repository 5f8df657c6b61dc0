/*
 * Connects the relation layout's inflated views to the fields of its abstract base and keeps the
 * included title bar binding in step. mapBindings walks the root once into fifteen slots: slot 0
 * is the root LinearLayout, slot 1 is the title bar binding, and slots 2 to 14 are the ids listed
 * in sViewsWithIds. The private constructor casts each slot to its type and passes them in field
 * order to the superclass. A two-bit dirty mask, guarded by synchronizing on this, tracks a full
 * invalidation (0x2) and a title bar change (0x1). executeBindings clears the mask and then runs
 * the title bar's bindings, and invalidation, pending checks and the lifecycle owner each forward
 * to the title bar.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityRelationBindingImpl extends ActivityRelationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fifteen equals the slot count passed to mapBindings below; the include under slot 0 goes to
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids map to slots; for example svga_next_woman_img goes to slot 14, which is cast to
    // SVGAImageView and becomes nextWomanImg.
    sViewsWithIds.put(R.id.iv_man_header, 2);
    sViewsWithIds.put(R.id.svga_man_img, 3);
    sViewsWithIds.put(R.id.tv_man_name, 4);
    sViewsWithIds.put(R.id.iv_woman_header, 5);
    sViewsWithIds.put(R.id.svga_woman_img, 6);
    sViewsWithIds.put(R.id.tv_woman_name, 7);
    sViewsWithIds.put(R.id.iv_relation, 8);
    sViewsWithIds.put(R.id.tv_next_relation_title, 9);
    sViewsWithIds.put(R.id.iv_next_relation, 10);
    sViewsWithIds.put(R.id.iv_next_man_header, 11);
    sViewsWithIds.put(R.id.svga_next_man_img, 12);
    sViewsWithIds.put(R.id.iv_next_woman_header, 13);
    sViewsWithIds.put(R.id.svga_next_woman_img, 14);
  }
  private final android.widget.LinearLayout mboundView0;

  public ActivityRelationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; the title bar binding is local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[2]
        , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[5]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // Links the title bar to this binding before invalidateAll, so its rebind requests route here
    // from the first pass.
    setContainedBinding(this.commonHead);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag next records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, replacing the all-ones initial value, and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    commonHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also true while the title bar has unrun bindings, so callers waiting on this binding wait
    // for the include too.
    if (commonHead.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is watched; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
    // Field id 0 sets bit 0x1 without clearing 0x2, so a pending full invalidation is kept.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored; any id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the mask is cleared, so a change during this call leaves a new bit for the next
    // pass.
    executeBindingsOn(commonHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonHead
      flag 1 (0x2L): null
  flag mapping end*/
}
