/*
 * Concrete binding for the pay-vip dialog. mapBindings fills a two-slot array: the root
 * RelativeLayout goes to slot 0 and is kept here, and iv_pay goes to slot 1 and is handed to the
 * superclass. No data reaches the views; mDirtyFlags only tracks whether invalidateAll has run
 * since the last executeBindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class DialogPayVipBindingImpl extends DialogPayVipBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_pay is the only id-mapped view; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_pay, 1);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public DialogPayVipBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Two slots hold the root plus iv_pay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogPayVipBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root
                , 0
                , (android.widget.ImageView) bindings[1]
        );

        // Keeps slot 0 as the root so its tag can be cleared below.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true right after
        // construction.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings take when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, because the binding has no variables.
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
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
