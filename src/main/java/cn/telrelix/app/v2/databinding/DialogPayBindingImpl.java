/*
 * Builds the pay dialog binding by mapping the inflated view tree into typed fields. The public
 * constructor has mapBindings walk the tree into an eight-slot array. The private constructor
 * hands slots 1 to 7 to the superclass and keeps slot 0 as the root LinearLayout. Nothing is bound
 * from data, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class DialogPayBindingImpl extends DialogPayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_count, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.rl_weChat, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.rl_aliPay, 5);
        sViewsWithIds.put(R.id.iv_ali_select, 6);
        sViewsWithIds.put(R.id.tv_sign, 7);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public DialogPayBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Eight slots cover the root in slot 0 plus the seven ids up to slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPayBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Views go in the superclass constructor's parameter order, not slot order, so bindings[6]
        // (iv_ali_select) comes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root
                , 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held, so every id returns true and the value is ignored.
        boolean variableSet = true;
   
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so this only clears the flags: for example the
            // constructor leaves 1, this sets 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

}
