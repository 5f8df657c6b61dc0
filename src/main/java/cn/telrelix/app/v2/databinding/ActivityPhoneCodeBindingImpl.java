/*
 * Wires the phone-and-verification-code screen: views are found once through the static tables and
 * handed to the parent constructor, and the embedded header binding is kept in step with this one.
 * mDirtyFlags holds the pending state. invalidateAll sets it, a header change ORs in 0x1, and
 * executeBindings clears it and then flushes the header, since this layout binds no expressions of
 * its own.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityPhoneCodeBindingImpl extends ActivityPhoneCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine array slots: 0 is the root LinearLayout, 1 is the included header placed inside
        // slot 0, and 2 to 8 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        // Maps each view id to its array slot; et_verify_code, for example, lands in slot 3 and
        // the private constructor casts it to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_phone_num, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_verify_code, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_get_verify, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.btn_commit, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.login_phone, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_wechat_login, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.login_in_hiti_tv, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 sizes the array that mapBindings fills, so it must exceed every slot number used
        // in both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the header is field 0. The casts read
        // slots in the parent's parameter order, not slot order, so slot 5 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.belraren.common.view.widget.roundtextview.CustomTimeDeadTextView) bindings[4]
            );
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located this view by its tag, so the tag is cleared afterwards; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier 0x1 bit. The header is invalidated as
                // well, so its own bindings rerun on the next pass.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with unflushed work counts as pending even when this binding's own flags are
        // clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding Head, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the header dirty; any other id returns false, and the base
            // class then requests no rebind.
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
            // Flags are cleared under the lock before the flush starts, so a header change
            // arriving during the flush sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // 0x1: included header changed, 0x2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
