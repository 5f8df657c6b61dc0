/*
 * Builds the concrete cool_title binding. A static table maps each child view id to an array slot,
 * mapBindings fills an 8-slot array from the inflated root, and the private constructor hands
 * those slots to CoolTitleBinding. The layout declares no variables or observed fields, so the
 * remaining methods only track whether a rebind is pending. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belraren.common.view.widget.roundtextview.RoundLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CoolTitleBindingImpl extends CoolTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root view; seven ids plus the root give the
        // array size 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.magic_indicator, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_rank, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.search_button, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.sex_switch, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rll_online, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_filtrate, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.message_change, 7);
    }

    public CoolTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are located first and only then handed to the private constructor, so the id
        // iv_filtrate, mapped to slot 6, ends up as ivFiltrate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoolTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: slot 6 goes first as
        // ivFiltrate and slot 0 goes fifth as rootLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[1]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RoundLinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        // Clears the root's layout tag now that mapBindings has read it; setRootTag then records
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variables or fields need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones initializer value and 0x1
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both variableId and variable, and returns true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag only makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every call returns false and no
        // change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
