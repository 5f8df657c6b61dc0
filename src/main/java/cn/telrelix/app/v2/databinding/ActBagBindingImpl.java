/*
 * Builds the act_bag binding from an inflated view tree and keeps the included title header in
 * step with it. The public constructor has mapBindings fill four slots and passes them to the
 * parent constructor. Slot 0 is the LinearLayout root, slot 1 the header binding, and slots 2 and
 * 3 the views found by id. One long, mDirtyFlags, tracks pending work: invalidateAll and
 * onChangeCommonHead set bits, and executeBindings clears them and then runs the header's own
 * bindings. hasPendingBindings reports work held either here or in the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.BR;

public class ActBagBindingImpl extends ActBagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The include lives inside slot 0, and its binding, inflated from
        // common_head_white_bg, is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_bag_hint goes to slot 2 and recyclerView to slot 3. That is why bindings[3] is passed
        // first, since the parent takes recyclerView, titleBar, tvBagHint in that order.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_bag_hint, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, id 0, which onFieldChange treats
        // as the header binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has located the view, leaving the tag free for
        // app code.
        this.rootLayout.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding and its bindings run inside this binding's pass.
        setContainedBinding(this.titleBar);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag named in the mapping at the end of the class.
                // Assigning it, instead of OR-ing, drops a lone header bit, because the full pass
                // covers the header anyway.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own dirty state also forces a full pass.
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
        // Checked after this binding's own flags, so a header change that this binding never
        // recorded still counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included header observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty. Any other fieldId returns
        // false, and nothing is scheduled from here.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
