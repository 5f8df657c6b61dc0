/*
 * Maps the form layout's LinearLayout root and nine id-bearing views into the parent's fields. It
 * has no included layouts and no observed fields. Once the constructor has handed the views over,
 * the only state left is a dirty flag. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package cn.telrelix.app.v2.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewComplementInfoBindingImpl extends ActivityNewComplementInfoBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no includes the table is null, and mapBindings works from the id table alone.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.sl_man, 1);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_man, 2);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_man, 3);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.sl_woman, 4);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_woman, 5);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_woman, 6);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.pickerview, 7);
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_promotion_code, 8);
    // Slot 9 becomes the btSaveInfo argument.
    sViewsWithIds.put(cn.telrelix.app.v2.R.id.btn_save_info, 9);
  }

  // views
  @NonNull

  private final android.widget.LinearLayout rootLayout;

  public ActivityNewComplementInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and the nine id-bearing views at 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * The annotation only silences lint's RestrictedApi check for this constructor.
   */
  @SuppressLint("RestrictedApi")
  private ActivityNewComplementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (cn.telrelix.app.v2.view.MyAgePickerView) bindings[7]
        , (com.lihang.ShadowLayout) bindings[1]
        , (com.lihang.ShadowLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no child binding, 0x1 is the only bit in use.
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
    // Returns true for any id and keeps no value.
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
      // Clearing the flag is all a rebind does here, since no expression writes to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
