/*
 * Concrete binding for the protocol dialog. mapBindings fills a five-slot array; slot 0, the root
 * RoundRelativeLayout, is kept here, and slots 1 to 4 go to the superclass fields. No values are
 * bound from data, so the only work after construction is tracking mDirtyFlags through
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class DialogProtocolBindingImpl extends DialogProtocolBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run tv_title 1, tv_content 2, rtv_agree 3 and tv_not_use 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.rtv_agree, 3);
        sViewsWithIds.put(R.id.tv_not_use, 4);
    }

    // views
    private final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rootLayout;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public DialogProtocolBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Five slots hold the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogProtocolBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passed in the superclass order, so rtv_agree from slot 3 comes first and tv_title from
        // slot 1 comes last.
        super(bindingComponent, root
                , 0
                , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );

        // The root is a RoundRelativeLayout, taken from slot 0.
        this.rootLayout = (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
            // Every read and write of mDirtyFlags is made under this instance's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since there are no variables.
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
            // Once reset to 0, the binding has no pending work until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
