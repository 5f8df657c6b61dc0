/*
 * Concrete binding for act_with_draw: it gathers the tree into fifteen slots, passes the views to
 * the parent in the parent's order and adopts the included header as a child binding. The layout
 * binds no variables, so invalidation, lifecycle owner and pending execution are mainly forwarded
 * to titleBar. One dirty-flag word guarded by the object lock records whether this binding or the
 * header still has work.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActWithDrawBindingImpl extends ActWithDrawBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the header binding and 2 to 14 the id views; the include
        // sits inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Slots follow table order, so R.id.rl_top is slot 2 and R.id.tv_apply_now slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_bind, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.rl_count, 6);
        sViewsWithIds.put(R.id.tv_cash, 7);
        sViewsWithIds.put(R.id.edit_price, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.view_line_two, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
        sViewsWithIds.put(R.id.tv_details, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.tv_apply_now, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count must match the include table size, both 15, since both describe the same
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order, for example editPrice takes bindings[8],
        // tvApplyNow bindings[14] and tvNumber bindings[3]; several TextView slots would cast fine
        // if swapped, so mistakes show only as the wrong view in a field.
        super(bindingComponent, root, 1
            , (CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Sets this binding as the header's container so its rebind requests go through here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's lookup tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have left all bits set; invalidateAll resets them to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind; bit 0 is kept for change notices from the header.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own pass runs when executeBindingsOn reaches it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding report pending work too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the header's observation tied to the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, as act_with_draw declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar, the only observed slot reserved by the constructor.
        switch (localFieldId) {
            case 0 :
                return onCommonHeadChanged((CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadChanged(CommonHeadWhiteBgBinding ObservableCommonHead, int fieldId) {
        // fieldId 0 reports a change to the whole header and sets bit 0; other ids return false
        // and leave the flags alone.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change reported during that run sets
            // a bit again and is not dropped.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings, which is all a pass does since this layout has no
        // bindings of its own.
        executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
