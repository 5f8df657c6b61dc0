/*
 * Fills FragmentMonthMealBinding from a fragment_month_meal tree. The id table puts
 * R.id.recyclerView at slot 1 and R.id.tv_pay at slot 2, and mapBindings gathers a 3-slot array
 * with the root at slot 0. The constructor passes slots 1 and 2 upward. The parent exposes no
 * field for the root, so it is kept here in a private rootLayout field. A single dirty flag,
 * guarded by the binding's lock, records whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class FragmentMonthMealBindingImpl extends FragmentMonthMealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_pay, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMonthMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMonthMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[2]
            );
        // The root RelativeLayout comes from slot 0. Its plain tag is cleared next, and setRootTag
        // then ties this binding to that view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Any variable id is accepted and ignored, and the call reports success.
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
    // starts with every flag set, so the first pass counts as pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
