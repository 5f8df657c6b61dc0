/*
 * Connects the quick-login screen's inflated view tree to typed fields and keeps one included
 * sub-layout in step with it. The public constructor has mapBindings walk the root once and fill a
 * seven-slot array. Slot 0 is the root LinearLayout, slot 1 is the included layout's binding, and
 * slots 2 to 6 are the views listed in sViewsWithIds; the private constructor casts those slots
 * into the superclass fields. Two dirty bits in mDirtyFlags, guarded by synchronizing on this, are
 * set by invalidateAll or by a change in the include. hasPendingBindings reads them, and
 * executeBindings clears them and then runs the include's own bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count given to mapBindings; the include is declared inside slot
        // 0, the root, and is stored in slot 1 under the tag given here.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"includ_register_info"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.includ_register_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot that holds its view; bt_quick_login goes to slot 2, which
        // the private constructor casts to Button and passes first to the superclass.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_quick_login, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.login_phone, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.login_weChat, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_user_register, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.login_in_hiti_tv, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuickLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the include's binding, watched as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (cn.telrelix.app.v2.databinding.IncludRegisterInfoBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests pass
        // through this binding.
        setContainedBinding(this.registerInfo);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x2 bit and requests
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so one call refreshes both layouts.
        registerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers waiting on this binding
        // also wait for the include.
        if (registerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is watched; any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterInfo((cn.telrelix.app.v2.databinding.IncludRegisterInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterInfo(cn.telrelix.app.v2.databinding.IncludRegisterInfoBinding RegisterInfo, int fieldId) {
        // Only field id 0 marks the include dirty, setting bit 0x1 and leaving any pending 0x2 in
        // place; returning true lets the caller schedule a rebind.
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
        // The flags are cleared under the lock before the include runs, so a change that arrives
        // during executeBindingsOn sets a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(registerInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
