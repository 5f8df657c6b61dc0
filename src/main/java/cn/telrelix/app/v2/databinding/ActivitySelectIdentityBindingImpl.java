/*
 * Binds the select-identity layout, a LinearLayout root with an included header binding and a
 * RecyclerView, and has no data variables. mapBindings fills a three-slot array from the static
 * tables, and the private constructor casts the slots into commonHeadBinding and recyclerView,
 * links the header as a contained binding and requests the first rebind. mDirtyFlags, read and
 * written under synchronized(this), is the only state shared by invalidateAll, the change
 * callback, hasPendingBindings and executeBindings. Rebinding does nothing but run the header's
 * own pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivitySelectIdentityBindingImpl extends ActivitySelectIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the header include, slot 2 the RecyclerView, matching the 3
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The header layout is included directly under view 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // The id here is recyclerView, not a snake-case id, and it must match the id used in the
        // layout for the view to be found.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, observed as id 0, is the header binding. That is why onFieldChange
        // handles only case 0.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the header's container, so header updates are driven through this
        // binding.
        setContainedBinding(this.commonHeadBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone. The header's own state is reset by its
                // invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with clean local flags, a header with pending work makes this binding report
        // pending.
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeadBinding((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadBinding(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadBinding, int fieldId) {
        // Reacts only to a change of the whole header object by setting bit 0 and returning true.
        // Every other fieldId is ignored.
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
            // Clearing happens before executeBindingsOn, so a header change raised during that
            // call leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // bit 0: included header changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
