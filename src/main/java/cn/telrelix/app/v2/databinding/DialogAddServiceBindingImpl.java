/*
 * Concrete binding for dialog_add_service. mapBindings fills a 5-slot array using the id table,
 * slots 1 to 4 go to the abstract class, and the RelativeLayout root in slot 0 is kept privately
 * as mboundView0. With no variables, the dirty flag only records whether a rebind is pending.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DialogAddServiceBindingImpl extends DialogAddServiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids in slots 1 to 4, with slot 0 reserved for the root, give the array size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_title, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_content, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_cancel_auth, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.btn_confirm, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public DialogAddServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are located before the private constructor runs, so it receives a filled
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor: btnConfirm is slot 4, tvCancelAuth slot 3,
        // tvContent slot 2, tvTitle slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The cast requires the layout's root to be a RelativeLayout; after construction it is
        // only used to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initializer's all-ones value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every call returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
