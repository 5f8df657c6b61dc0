/*
 * Concrete binding for the push-message dialog. mapBindings fills a two-slot array: slot 0 holds
 * the root RoundRelativeLayout, kept in this class, and slot 1 holds the web_view WebView, passed
 * to the superclass. No data flows into the views; mDirtyFlags only records whether invalidateAll
 * has run since the last executeBindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class DialogPushMessageBindingImpl extends DialogPushMessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // web_view is the only id-mapped view and takes slot 1.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    // views
    private final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rootLayout;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public DialogPushMessageBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Two slots hold the root plus web_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogPushMessageBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root
                , 0
                , (android.webkit.WebView) bindings[1]
        );

        // Keeps slot 0 so its tag can be cleared next.
        this.rootLayout = (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state, with mDirtyFlags at 0x1.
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
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held, so every id yields true and the value is ignored.
        boolean variableSet = true;
   
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags, which ends the pending state that the constructor started.
            mDirtyFlags = 0;
        }
    }

}
