/*
 * Builds the concrete binding for act_followed_me_list, which includes the common_head_white_bg
 * layout as a nested binding. mapBindings fills five slots: the root RelativeLayout at 0, the
 * included header at 1, and three views at 2 to 4. The header binding is tracked as local field 0,
 * so its changes arrive through onFieldChange and set bit 0x1 of the dirty word. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to the
 * header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActFollowedMeListBindingImpl extends ActFollowedMeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root view (index 0) holds one include. It is stored in slot 1 and inflated from
        // common_head_white_bg, which is why slot 1 does not appear in sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rtv_unlock, 4);
    }

    public ActFollowedMeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActFollowedMeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count covering the header binding, which onFieldChange receives
        // as id 0.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Makes this binding the header's container.
        setContainedBinding(this.commonHeadWhiteBg);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. Because executeBindings tests no single
                // bit, all that matters is that the word is nonzero.
                mDirtyFlags = 0x2L;
        }
        commonHeadWhiteBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the header marks this binding dirty and returns true; any other
            // id returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's own flags have been cleared.
        executeBindingsOn(commonHeadWhiteBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
