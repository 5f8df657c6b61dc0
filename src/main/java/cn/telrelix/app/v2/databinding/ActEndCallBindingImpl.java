/*
 * Fills the abstract end-call binding by walking the inflated tree once and putting each view with
 * a known id into a nine-entry array, with slot 0 holding the root ConstraintLayout. No view is
 * tied to an expression, so the dirty flags only record whether a rebind is pending. invalidateAll
 * raises the single bit, requestRebind schedules executeBindings, and executeBindings clears the
 * bit again.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActEndCallBindingImpl extends ActEndCallBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // This is the id-to-slot table. For example, mapBindings puts the view with R.id.bt_again_call
    // into bindings[8], which the constructor then passes on as btAgainCall.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_this_consume, 3);
    sViewsWithIds.put(R.id.tv_join_membership, 4);
    sViewsWithIds.put(R.id.tv_free_unlimited_play, 5);
    sViewsWithIds.put(R.id.tv_vip_yi, 6);
    sViewsWithIds.put(R.id.bt_send_message, 7);
    sViewsWithIds.put(R.id.bt_again_call, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActEndCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * Parameter order and slot order differ, so each argument picks its slot by id; for example,
   * bindings[1] is R.id.view. A local field count of 0 means no observable fields are tracked.
   */
  private ActEndCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the layout marker tag that inflation leaves on the root. setRootTag then attaches this
    // binding to the root, so the binding can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
