/*
 * Binds the quality-video screen by mapping its views into a four-slot array and passing them to
 * the parent, where the root RelativeLayout doubles as rlGroup. The included header binding
 * receives invalidation, the lifecycle owner and each flush. mDirtyFlags is 0x2 after
 * invalidateAll, gains 0x1 on a header change, and is zeroed by executeBindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityQualityVideoBindingImpl extends ActivityQualityVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the header included inside slot 0, and 2 and 3 are the
        // refresh layout and list below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recycler, 3);
    }

    public ActivityQualityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 must exceed the highest slot used, 3, for mapBindings' array to hold every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQualityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as rlGroup, so no separate root field is kept; the 1 counts
        // the header as local field 0.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        setContainedBinding(this.commonHead);
        // Since rlGroup is the root, clearing its tag removes the tag mapBindings used to find it;
        // setRootTag then stores this binding there.
        this.rlGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops any 0x1 header bit already set; the header is then invalidated
                // so both rebind together.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the header counts as pending here too.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Only fieldId 0 marks the header dirty and triggers a rebind; other ids return false.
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
            // Flags are cleared under the lock before the header is flushed, so a concurrent
            // change sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // 0x1: included header changed, 0x2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
