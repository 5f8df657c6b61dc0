/*
 * Concrete binding for the photo-tips dialog. mapBindings fills a seven-slot array: the root
 * RelativeLayout in slot 0, kept here, and six id-mapped views in slots 1 to 6, passed to the
 * superclass. The binding applies no data; its one piece of state, mDirtyFlags, moves from set by
 * invalidateAll to zero in executeBindings, and hasPendingBindings reports which.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.telrelix.app.v2.R;

public class DialogPhotoTipsBindingImpl extends DialogPhotoTipsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot, from dialog_charge at 1 to photo_tips_see at 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_charge, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_photo_tips_head, 3);
        sViewsWithIds.put(R.id.tv_photo_tips_title, 4);
        sViewsWithIds.put(R.id.tv_photo_tips_price, 5);
        sViewsWithIds.put(R.id.photo_tips_see, 6);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public DialogPhotoTipsBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Seven slots hold the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogPhotoTipsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The order follows the superclass parameters, not the slots, so photo_tips_see from slot
        // 6 comes before tv_photo_tips_price from slot 5.
        super(bindingComponent, root
                , 0
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );

        // The root is a plain RelativeLayout in slot 0, separate from the dialog_charge container
        // in slot 1.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a rebind runs before hasPendingBindings can return false.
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
            // Returns true for any nonzero flag value, including the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the value is dropped and true comes back for every id.
        boolean variableSet = true;
   
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since no expression writes to the views.
            mDirtyFlags = 0;
        }
    }

}
