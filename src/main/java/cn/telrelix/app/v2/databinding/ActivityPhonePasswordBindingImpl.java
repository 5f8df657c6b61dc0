/*
 * Connects the phone-and-password screen's views to its binding fields and keeps the included
 * header binding in step. mapBindings fills a seven-slot array once in the constructor, and the
 * casts hand those slots to the parent. Dirty state lives in mDirtyFlags: invalidateAll sets 0x2,
 * a header change ORs in 0x1, and executeBindings clears the flags and only flushes the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityPhonePasswordBindingImpl extends ActivityPhonePasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the header included inside slot 0, and 2
        // to 6 are the id-bearing views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        // View id to slot; et_password goes to slot 3, which becomes passwordEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_phone_num, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_password, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_forget_password, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_login, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.login_in_hiti_tv, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhonePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 must exceed every slot number in both tables, or mapBindings' array would be too
        // small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhonePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the header at field 0. Slots are passed in
        // parameter order, so bindings[3] precedes bindings[2] here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (cn.telrelix.app.v2.view.ClearEditText) bindings[3]
            , (cn.telrelix.app.v2.view.ClearEditText) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.commonHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to find this view is dropped; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 header bit is replaced; the
                // header is then invalidated so its own bindings rerun too.
                mDirtyFlags = 0x2L;
        }
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's flags are zero.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header observes data against the same lifecycle as this screen.
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the header bit and returns true; other ids leave the flags
            // untouched.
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
            // Clearing under the lock first means a change that arrives during the flush marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // 0x1: included header changed, 0x2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
