/*
 * Concrete binding for dialog_sign_in that finds the layout's views and runs an update cycle that
 * changes no view. mapBindings fills a six-slot array from the id map. The private constructor
 * hands slots 1 to 5 to the parent and keeps slot 0 as the root LinearLayout. The constructor ends
 * by calling invalidateAll, so a first executeBindings is requested. All access to mDirtyFlags in
 * the methods below takes the instance lock.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSignInBindingImpl extends DialogSignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are indexes into the bindings array, starting at 1 because index 0
        // holds the root view.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.calendar_view, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.first_text, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.second_text, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.sign_in_rl, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_sign_year_month, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 means the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index i of the bindings array belongs to the id given slot i above. Reordering either
        // side without the other puts views into the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.telrelix.app.v2.view.SignInCalendarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 (value 1) under the lock, then asks for a rebind outside it. For
                // example, a fresh binding starts at all ones and holds 1 after this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 1 left by invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags together under the lock, so the next hasPendingBindings
            // call sees 0. The method then finishes without touching any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
