/*
 * Concrete binding for the pay-top-limit dialog. mapBindings collects the root and five id-tagged
 * views into a six-slot array. Every slot, including slot 0, goes to the superclass, so this class
 * keeps no view field of its own. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings checks it and executeBindings zeroes it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class DialogPayTopLimitBindingImpl extends DialogPayTopLimitBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_close takes slot 1 and so on through tv_confirm in slot 5, leaving slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.hiti_rl, 2);
        sViewsWithIds.put(R.id.hiti_title, 3);
        sViewsWithIds.put(R.id.hint_center, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public DialogPayTopLimitBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Six slots hold the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogPayTopLimitBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // bindings[0], the root RoundRelativeLayout, becomes the inherited rootLayout; the other
        // slots follow the superclass parameter order, so hint_center from slot 4 comes second.
        super(bindingComponent, root
                , 0
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );

        // Reads the inherited rootLayout, which exists only once the super call has assigned it,
        // so this step must come after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 0x1 is the only flag this binding uses.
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
        // Holds no variables, so it reports success for any id and discards the value.
        boolean variableSet = true;
   
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Has no expressions to apply; zeroing the flags ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }

}
