/*
 * Hands a dialog layout's nine views, including a RecyclerView and a LuckyMonkeyPanelView, to the
 * superclass and keeps the root RelativeLayout in rootLayout. mapBindings fills a ten-slot array
 * from the id table, and the private constructor casts each slot. The only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings,
 * having nothing to evaluate, clears it.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class DialogBigTurntableBindingImpl extends DialogBigTurntableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 because slot 0 is the root; one more id would need slot 10 and a
        // size of 11 below.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.gift_head_layout, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.luck_monkey_panel_view, 5);
        sViewsWithIds.put(R.id.rl_commit, 6);
        sViewsWithIds.put(R.id.play_content, 7);
        sViewsWithIds.put(R.id.tv_coin, 8);
        sViewsWithIds.put(R.id.bt_diamond_recharge, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogBigTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBigTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bt_diamond_recharge (slot 9) comes
        // first and tv_send (slot 3) last; a cast that does not match the layout's view type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.belraren.common.view.widget.roundtextview.RoundLinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (cn.telrelix.app.v2.view.bigturntable.LuckyMonkeyPanelView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only bit used; the all-ones initial value of the field is
                // overwritten here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and ignored; there is no variable field.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields, matching the 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
