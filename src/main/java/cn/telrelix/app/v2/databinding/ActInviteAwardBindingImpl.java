/*
 * Concrete invite-award binding that maps the views into a 9-slot array and wraps one included
 * header layout as a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the header, so the pair behaves as one unit. Local field 0
 * watches the header, and a change there sets dirty bit 0x1; bit 0x2 marks a full invalidate. No
 * variables are bound, so a binding pass only clears the flags and then runs the header's own
 * pass.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActInviteAwardBindingImpl extends ActInviteAwardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds one include, common_head_white_bg, which goes to slot 1; the
        // seven id'd views take slots 2 to 8, making 9 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_head_white_bg"}, new int[]{1}, new int[]{R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.tv_verify_code, 5);
        sViewsWithIds.put(R.id.et_verify_code, 6);
        sViewsWithIds.put(R.id.tv_get_verify, 7);
        sViewsWithIds.put(R.id.tv_bind_now, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActInviteAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActInviteAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding, the id onFieldChange
        // switches on. The casts follow the base parameter order, so bindings[6] (et_verify_code)
        // comes before bindings[3] (tv_account).
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView) bindings[7]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the header as a child of this binding, which the header forwarding in the methods
        // below relies on.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the 0x1 a header change sets. The
                // header is invalidated on its own because these flags do not cover its views.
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
        // Even with clean flags here, pending changes inside the header make the whole binding
        // report work to do.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header shares this binding's lifecycle owner instead of keeping its
        // own.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit and returns true; any other id returns false and
            // marks nothing.
            case 0: {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the header runs, so a change raised during its pass sets them
        // again instead of being lost.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
    flag mapping end*/
}
