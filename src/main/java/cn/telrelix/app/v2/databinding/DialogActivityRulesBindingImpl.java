/*
 * Concrete binding for dialog_activity_rules. A static id-to-slot table drives mapBindings over a
 * 4-slot array. Slots 1 to 3 go to the abstract class's fields, and the ConstraintLayout root in
 * slot 0 is kept in a private field. The binding has no variables, so its dirty flag only records
 * whether executeBindings has run since the last invalidateAll.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belraren.common.view.widget.roundtextview.RoundTextView;

public class DialogActivityRulesBindingImpl extends DialogActivityRulesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3, and slot 0 is reserved for the root, hence the size 4 in
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_close, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_title, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_content, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogActivityRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogActivityRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order: ivClose from slot 1, tvContent from
        // slot 3, then tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RoundTextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is kept privately because the abstract class declares no field for it; the cast
        // requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initializer value with 0x1 and asks ViewDataBinding to
        // schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and discards the value; there is nothing to bind it to.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the method only resets the flag under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so a field change never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
