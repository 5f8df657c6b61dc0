/*
 * Binds the win-prize dialog's view tree. A static table gives ten ids the slots 1 to 10, and the
 * constructor has mapBindings fill an eleven-slot array with the root LinearLayout in slot 0. It
 * then casts each slot to its widget type and passes the ten views to the parent binding in slot
 * order. A single dirty flag in mDirtyFlags, set by invalidateAll and cleared by executeBindings
 * under the instance lock, marks a pending rebind. No view is written during one.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWinPrizeBindingImpl extends DialogWinPrizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must equal the bindings[] index cast for that view in the private
        // constructor; for example tv_action is 7, and bindings[7] is cast to RoundTextView.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.root_layout, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_gift_img, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_prize_badge, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_prize_name, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_prize_count, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_action, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_title, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_footnote, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_get_bag, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogWinPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids above; a smaller count would leave the highest
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogWinPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order 1 to 10 and must line up with the parent constructor's
        // parameter order; a mismatched type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root after clearing the root's plain tag.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one defined flag, replacing the all-ones initial mask, before
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The dialog has no variables; the method accepts any id and returns true without keeping
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock ends the pending state; the copy is not
            // needed because nothing is rebound.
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
