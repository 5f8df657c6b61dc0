/*
 * Binds the sex selection layout, a RelativeLayout root containing a LinearLayout with an included
 * header binding and nine views found by id, without any data variables. The public constructor
 * has mapBindings fill a twelve-slot array from the static tables. The private constructor passes
 * slots to the superclass in its parameter order and keeps the root and the inner container
 * privately. It then links the header and requests the first rebind. mDirtyFlags, guarded by
 * synchronized(this), records a full rebind in bit 1 and a header swap in bit 0. executeBindings
 * clears the flags and runs the header's pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivitySelectSexBindingImpl extends ActivitySelectSexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the RelativeLayout root, 1 the inner LinearLayout, 2 the header include,
        // 3 to 11 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument is 1, not 0, because the header is included inside the inner
        // LinearLayout in slot 1 rather than directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"common_head_white_bg"},
            new int[] {2},
            new int[] {R.layout.common_head_white_bg});
        // Slots 3 to 11 follow each view's position in the layout. The superclass receives them in
        // field order, for example btNext from slot 11 first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_woman_bg, 3);
        sViewsWithIds.put(R.id.ll_man_group, 4);
        sViewsWithIds.put(R.id.iv_man, 5);
        sViewsWithIds.put(R.id.tv_man, 6);
        sViewsWithIds.put(R.id.ll_woman_group, 7);
        sViewsWithIds.put(R.id.iv_woman, 8);
        sViewsWithIds.put(R.id.tv_woman, 9);
        sViewsWithIds.put(R.id.iv_woman_next, 10);
        sViewsWithIds.put(R.id.bt_next, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This container has no id entry, so mapBindings finds it through its layout tag and it is
     * held only here.
     */
    @NonNull
    private final android.widget.LinearLayout llContainer;

    public ActivitySelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header binding is the only observed object,
        // handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the header's container.
        setContainedBinding(this.commonHead);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both the root and the inner container had layout marker tags, and both are cleared after
        // mapping.
        this.mboundView0.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty state so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 only. The header is reset by its own invalidateAll
                // next.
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
        // A header with pending bindings makes this binding pending too.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a change of the whole header object marks bit 0 and returns true. Any other fieldId
        // returns false.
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
            // Cleared before the header runs, so a header change raised during that call keeps its
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // bit 0: included header changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
