/*
 * Connects the act_anchor_statistics view tree, rooted at a ConstraintLayout, to its binding
 * fields and keeps the included header binding, titleBar, in step. mapBindings fills eight slots
 * from the static tables, and the constructor passes them to the fields. Each override acts on
 * this binding first and then on titleBar. mDirtyFlags is changed only inside synchronized(this)
 * and tells hasPendingBindings and executeBindings whether work remains.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActAnchorStatisticsBindingImpl extends ActAnchorStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the header include, and 2 to 7 are the views
        // with ids listed below. This count must match the 8 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header include is a direct child of slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // For example, R.id.rtv_time_end maps to slot 4, which the constructor passes on as
        // rtvTimeEnd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_time, 2);
        sViewsWithIds.put(R.id.rtv_time_start, 3);
        sViewsWithIds.put(R.id.rtv_time_end, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_total_count, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ActAnchorStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the filled slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAnchorStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, used for titleBar. The arguments follow the parent's
        // field order, so slot 4 (rtvTimeEnd) is passed before slot 3 (rtvTimeStart).
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[4]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Links titleBar, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        // Tags the root view with this binding, so a later lookup of the root returns it.
        setRootTag(root);
        // This call runs last because it calls titleBar.invalidateAll, so titleBar must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 1 and drops the all-ones value set when the field
                // was initialized.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules a pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // titleBar is asked only after this binding's own flags, and outside the lock.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is titleBar; any other id returns false.
            case 0 :
                return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // After invalidateAll, 0x2 | 0x1 gives 0x3. Returning true tells the caller
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before titleBar runs, so a change during that run is kept as a
            // new flag.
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
