/*
 * Creates the transfer screen binding by mapping an inflated tree into a 10-slot array and casting
 * each slot into the base class fields. The included header is held as a child binding observed as
 * local field 0. No expression of this layout is bound, so invalidation, change tracking and
 * rebinding only set or clear one flag word under the object's lock and forward the same work to
 * the header binding.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActTransferBindingImpl extends ActTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 slots: the root at 0, the header at 1, and the id-mapped views at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Each id's slot is the index read in the private constructor. For example, et_data_hao is
        // slot 4 and tv_sure_transfer is slot 7.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.rl_phone, 3);
        sViewsWithIds.put(R.id.et_data_hao, 4);
        sViewsWithIds.put(R.id.rl_pass, 5);
        sViewsWithIds.put(R.id.et_price_count, 6);
        sViewsWithIds.put(R.id.tv_sure_transfer, 7);
        sViewsWithIds.put(R.id.tv_income_breakdown, 8);
        sViewsWithIds.put(R.id.tv_details_expenditures, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. Slot 9
        // (tv_details_expenditures) comes before slot 8 (tv_income_breakdown), and slot 2 (view)
        // comes last. A type that does not match the layout throws ClassCastException here.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[9]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Registers the header as a child, so executeBindings can run its work.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 marks a header change. The header is
                // invalidated too, so both bindings refresh.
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
        // Reached only when this binding's own flags are zero. The result then depends on the
        // header alone.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Other ids return false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding IncludeHead, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which requests a rebind.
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
        // Flags are reset before the header runs, so changes that arrive mid-run are kept for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
