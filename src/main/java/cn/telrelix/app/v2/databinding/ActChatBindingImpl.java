/*
 * Builds the act_chat binding from an inflated view tree and keeps the included title header in
 * step with it. mapBindings fills four slots: 0 is the RelativeLayout root, 1 the header binding,
 * 2 the SmartRefreshLayout and 3 the RecyclerView. The constructor reorders these slots to match
 * the parent's parameters. Pending work is tracked in mDirtyFlags: invalidateAll and
 * onChangeCommonHead set bits, executeBindings clears them before running the header's bindings,
 * and hasPendingBindings also reports the header's pending state.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.BR;

public class ActChatBindingImpl extends ActChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The include inside slot 0 is inflated from common_head_white_bg, and its
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // smartRefreshLayout takes slot 2 and recyclerView slot 3.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects commonHead, recyclerView and smartRefreshLayout in that order, so the
        // slots go in as 1, 3, 2. The count of 1 reserves local field id 0 for the header.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers this binding as the header's container, so the header's rebinds run through
        // this binding's pass. Either order relative to the root setup works, since neither step
        // reads the other.
        setContainedBinding(this.commonHead);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, leaving the tag free for app code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that bind can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything, so the next pass rebinds in full. Assigning it
                // discards a single header bit that a full pass would cover anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so its own pending work is redone in the same pass.
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's own flags are zero.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so it observes on the same schedule as this
        // binding.
        commonHead.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all marks the header bit 0x1. A change to a single field returns false, so no
        // rebind is requested from here.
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
            // Flags are reset inside the lock before the work, so a bit set during the pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
