/*
 * Concrete binding for the withdrawal conditions screen, built from a five-slot array: slot 0 is
 * the root LinearLayout, slot 1 the binding of the included common_head_white_bg layout, and slots
 * 2 to 4 the three buttons. One dirty-flag word is kept, where bit 0 records a whole change in the
 * header and bit 1 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also act on includedHead.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivityWithdrawalConditionsBindingImpl extends ActivityWithdrawalConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the length passed to mapBindings. The header layout sits inside the
        // slot 0 view, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // bt_realpersonauthok goes to slot 2, which the constructor passes as btRealpersonauthok.
        sViewsWithIds.put(R.id.bt_realpersonauthok, 2);
        // Slot 3 is passed first to the constructor, as btAliPay, because the parameters follow
        // field order rather than slot order.
        sViewsWithIds.put(R.id.bt_ali_pay, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, for includedHead. For example, bindings[3] holds
        // R.id.bt_ali_pay and becomes btAliPay, and bindings[4] holds btn_commit and becomes
        // btnCommit.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            );
        // Registers this binding as the header's container, so a rebind that the header requests
        // runs through this binding.
        setContainedBinding(this.includedHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The header is invalidated separately because
                // it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        includedHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header tracks its own dirty flags, so its pending work counts here too.
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this screen.
        includedHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding IncludedHead, int fieldId) {
        switch (fieldId) {
            // Only BR._all from the header sets bit 0 and returns true, asking for a rebind. A
            // specific property id falls through to false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock that sets them, and then the header executes
            // its own pending bindings; this screen applies no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHead
        flag 1 (0x2L): null
    flag mapping end*/
}
