/*
 * Builds the concrete binding for act_income_breakdown, a layout with no includes, variables or
 * observed fields. A static table gives fifteen view ids the slots 1 to 15, mapBindings fills a
 * sixteen-slot array with the root LinearLayout at slot 0, and the constructor casts each slot for
 * the parent. The dirty word only signals a pending rebind: invalidateAll sets it to 0x1,
 * executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActIncomeBreakdownBindingImpl extends ActIncomeBreakdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 must match the indexes the constructor reads. For example, iv_ad_stab at
        // slot 13 becomes ivAdStab, the first view argument.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.view, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.view_bg, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_bar, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_back, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_title, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.right_text, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_time, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_year, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_month, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_income, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_income_count, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_ad_group, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_ad_stab, 13);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.smartRefreshLayout, 14);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActIncomeBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ids, so slot numbers run from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActIncomeBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which returns false for every id. Slot 14
        // (smartRefreshLayout), slot 10 (tv_income) and slot 9 (tv_month) feed the parent's
        // @Nullable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root and is cast to LinearLayout, so if the layout's root is some other
        // view type this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer starts the flags at all ones; this call narrows them to 0x1 and
        // schedules the first pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll. There are no bound
        // values, so nothing else runs.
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
