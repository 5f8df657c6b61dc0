/*
 * Binds a page layout whose collapsing toolbar holds two included layouts, and keeps their rebinds
 * in step with this binding. A static table gives each id'd view a slot in the array that
 * mapBindings fills from the root view, and the private constructor casts those slots into the
 * parent's fields. A long bit mask of dirty flags, guarded by this object's lock, records what
 * needs rebinding. Field-change callbacks set bits, invalidateAll sets the whole-layout bit, and
 * executeBindings clears the mask and then asks each included binding to run its own bindings.
 * Lifecycle-owner and invalidate calls are passed on to both included bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

/**
 * 他人主页
 */
public class ActivityNewOtherPersonPageBindingImpl extends ActivityNewOtherPersonPageBinding {

    /**
     * Records which slot holds a view that includes other layouts, plus the slots and layout
     * resources those includes fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the collapsing toolbar; its two includes fill slots 2 and 3, which the
        // constructor casts to the two included binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_other_head_view", "view_other_head"},
            new int[] {2, 3},
            new int[] {cn.telrelix.app.v2.R.layout.layout_new_other_head_view,
                cn.telrelix.app.v2.R.layout.view_other_head});
        // Maps each view id to its slot. For example, viewPager lands in bindings[10], which the
        // constructor casts to ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back_close, 6);
        sViewsWithIds.put(R.id.tv_center_title, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.sl_bottom, 11);
        sViewsWithIds.put(R.id.title_ll, 12);
        sViewsWithIds.put(R.id.tv_video, 13);
        sViewsWithIds.put(R.id.tv_call_free, 14);
        sViewsWithIds.put(R.id.tv_send_message, 15);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_like, 16);
    }

    /**
     * Collects 17 slots, 0 to 16: slot 0 is the root layout, 1 the collapsing toolbar, 2 and 3 the
     * included bindings, and 4 to 16 the id'd views from the table above.
     */
    public ActivityNewOtherPersonPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewOtherPersonPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, matching field ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[15]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[13]
            , (cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (cn.telrelix.app.v2.databinding.ViewOtherHeadBinding) bindings[3]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[16]
            );
        // The root and the toolbar have no entry in the id table and were found by their tags,
        // which are cleared once the views are held.
        this.collapsingToolbar.setTag(null);
        this.rootLayout.setTag(null);
        // Marks each included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.newOtherHeadView);
        setContainedBinding(this.otherHeadBinding);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the field initializer's all-ones mask with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the whole-layout flag; it keeps hasPendingBindings true until the next
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, because this mask only holds their change
        // bits and not their own state.
        newOtherHeadView.invalidateAll();
        otherHeadBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this mask is nonzero or if either included binding has its own
     * pending work; the mask is checked first so the child checks can be skipped.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newOtherHeadView.hasPendingBindings()) {
            return true;
        }
        if (otherHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives both included bindings the same owner, so they observe on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newOtherHeadView.setLifecycleOwner(lifecycleOwner);
        otherHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the first included layout and 1 the second; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onLayoutHeadChanged((cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBinding) object, fieldId);
            case 1 :
                return onOtherHeadChanged((cn.telrelix.app.v2.databinding.ViewOtherHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutHeadChanged(cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBinding LayoutHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1. After invalidateAll the mask is 0x4, so the result is 0x5,
                        // still nonzero, and a rebind stays pending.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOtherHeadChanged(cn.telrelix.app.v2.databinding.ViewOtherHeadBinding OtherHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the lock before the children run, so a change flagged during
        // their run sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only included bindings run here; setVariable stores nothing, so this layout has no
        // variables of its own to bind.
        executeBindingsOn(newOtherHeadView);
        executeBindingsOn(otherHeadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newOtherHeadView
        flag 1 (0x2L): otherHeadBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
