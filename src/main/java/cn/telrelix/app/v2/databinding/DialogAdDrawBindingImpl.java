/*
 * Concrete binding for dialog_ad_draw. Eleven child ids map to slots 1 to 11 of a 12-slot array
 * filled by mapBindings, and those slots are passed to DialogAdDrawBinding in its constructor
 * order. The RoundRelativeLayout root in slot 0 is held privately. With no variables,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test a single dirty
 * bit.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belraren.common.view.widget.roundtextview.RoundLinearLayout;

public class DialogAdDrawBindingImpl extends DialogAdDrawBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11 and slot 0 is the root, so mapBindings is asked for 12
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_content, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.view_line, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_anchor_group, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_user_header, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_preferred, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rll_call_up, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.message_image, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_type, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.view_line2, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_dialog_cecal, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_dialog_sure, 11);
    }
    // views
    private final com.belraren.common.view.widget.roundtextview.RoundRelativeLayout rootLayout;

    public DialogAdDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and places each view whose id appears in
        // sViewsWithIds into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAdDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: tv_content is slot 1 but the fifth argument,
        // while slots 10 and 11 become tvDialogCecal and tvDialogSure, the sixth and seventh
        // arguments.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RoundLinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (View) bindings[2]
            , (View) bindings[9]
            );
        // The cast requires the layout's root to be a RoundRelativeLayout; it has no public field
        // and is used here only to clear its tag.
        this.rootLayout = (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind finds the binding
        // fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True both before the first executeBindings and after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and every value discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view receives a value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
