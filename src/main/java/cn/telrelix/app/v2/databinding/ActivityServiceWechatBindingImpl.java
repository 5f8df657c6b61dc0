/*
 * Concrete binding for the activity_service_wechat layout: it resolves the layout's views into an
 * array, passes them to the abstract parent and keeps the included title bar in step with itself.
 * With no expressions to evaluate, the dirty flags only record that a pass is pending.
 * invalidateAll or a change of the included binding sets a bit, requestRebind schedules the pass,
 * and executeBindings clears the bits and runs the title bar's own pending bindings.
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

public class ActivityServiceWechatBindingImpl extends ActivityServiceWechatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 holds the root LinearLayout, 1 the included head binding and 2 to 6 the views
    // with ids; setIncludes records that the view at slot 0 contains the common_head_white_bg
    // include, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_head_white_bg"},
        new int[] {1},
        new int[] {R.layout.common_head_white_bg});
    sViewsWithIds = new SparseIntArray();
    // Each id names its slot, e.g. bt_copy_code lands in 4, which the constructor casts to
    // TextView for btCopyCode.
    sViewsWithIds.put(R.id.iv_wx, 2);
    sViewsWithIds.put(R.id.tv_wx_code, 3);
    sViewsWithIds.put(R.id.bt_copy_code, 4);
    sViewsWithIds.put(R.id.bt_save_image, 5);
    sViewsWithIds.put(R.id.bt_refresh, 6);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityServiceWechatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityServiceWechatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[6]
        , (android.widget.Button) bindings[5]
        , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Makes this binding the container of titleBar, so the two rebind together and share a
    // lifecycle.
    setContainedBinding(this.titleBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag held the layout marker that mapBindings used; it is cleared, then setRootTag
    // tags the root with this binding so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bit is dropped in favour of 0x2.
        mDirtyFlags = 0x2L;
    }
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return updateCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean updateCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding
      CommonHead, int fieldId) {
    // field id 0: the whole included binding changed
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
