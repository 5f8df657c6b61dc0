/*
 * Looks up a RelativeLayout root and seven views by id and hands them to
 * ActivityNewLoginTwoBinding; the layout has no variables or expressions. mapBindings fills an
 * eight-slot array whose slots come from sViewsWithIds, and the private constructor casts them in
 * the parent's parameter order. A single dirty-flag word tracks whether a rebind is pending.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityNewLoginTwoBindingImpl extends ActivityNewLoginTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.ll_last_group, 2);
        sViewsWithIds.put(R.id.bt_last_time_login, 3);
        sViewsWithIds.put(R.id.tv_location_phone_login, 4);
        // tv_other_login_left (5) and tv_other_login_right (6) are both TextViews, so only these
        // slot numbers and the matching bindings[5] and bindings[6] reads keep left and right
        // apart.
        sViewsWithIds.put(R.id.tv_other_login_left, 5);
        sViewsWithIds.put(R.id.tv_other_login_right, 6);
        sViewsWithIds.put(R.id.login_in_hiti_tv, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNewLoginTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not slot order: bindings[3] comes first
        // because btLastTimeLogin is the first view parameter.
        super(bindingComponent, root, 0
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1L and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and keeps nothing.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
