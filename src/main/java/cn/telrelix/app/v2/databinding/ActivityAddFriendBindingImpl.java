/*
 * Fills the add friend binding from a single scan of the inflated tree into four slots, then
 * passes them to the abstract parent. The header include is the only bound content, so the dirty
 * flag logic tracks only that include. invalidateAll and header field changes set bits in
 * mDirtyFlags, and executeBindings clears those bits and rebinds the header. Every shown access to
 * mDirtyFlags is inside synchronized(this).
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root RelativeLayout, 1 the included header, 2 the refresh layout,
        // and 3 the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include tagged common_head_add_friend under slot 0 lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_add_friend"},
            new int[] {1},
            new int[] {R.layout.common_head_add_friend});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.everyday_recycler, 3);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the recycler is slot 3, the refresh layout slot
        // 2 and the header slot 1. The 1 gives the parent one observable local field, the header
        // at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (cn.telrelix.app.v2.databinding.CommonHeadAddFriendBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings matched on, so the root is no longer taken for
        // an unbound layout.
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so the header's rebind requests are routed
        // here.
        setContainedBinding(this.commonHead);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also resets the header, since its views are updated only by its own bindings.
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
        // A header with work left keeps this binding pending even when its own flags are 0.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false.
                return onHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadAddFriendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadAddFriendBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change in header field 0 sets bit 0x1; for example, flags of 0x2
                        // become 0x3 and stay so until executeBindings resets them to 0.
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
            // Clearing first means a header change reported while the header rebinds sets a bit
            // again and is kept for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): null
    flag mapping end*/
}
