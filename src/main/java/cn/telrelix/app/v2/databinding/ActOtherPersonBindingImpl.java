/*
 * Connects the act_other_person view tree to the fields of ActOtherPersonBinding and keeps its two
 * nested includes, otherHeadView and viewOtherHead, in step with it. The constructor scans the
 * tree once through mapBindings, casts each slot into the superclass constructor and registers
 * both includes as observed children. A change reported by either include sets its own bit in
 * mDirtyFlags, invalidateAll sets the whole-layout bit, and executeBindings clears the flags and
 * runs both includes. hasPendingBindings is true while any of these bits is set or while either
 * include still has work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActOtherPersonBindingImpl extends ActOtherPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside the view at slot 1, the collapsing toolbar; other_head_view
        // fills slot 2 and view_other_head fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"other_head_view", "view_other_head"},
            new int[] {2, 3},
            new int[] {cn.telrelix.app.v2.R.layout.other_head_view,
                cn.telrelix.app.v2.R.layout.view_other_head});
        // Views looked up only by id take slots 4 through 14, so with the root at slot 0
        // mapBindings needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.appbarLayout, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.toolbar, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_back_close, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_center_title, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_more, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.magic_indicator, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.viewPager, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_like, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_send_message, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_buttom_bubble, 13);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_add_attention, 14);
    }

    public ActOtherPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActOtherPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: otherHeadView as id 0 and viewOtherHead as id 1,
        // the same ids that onFieldChange switches on. Slots are cast in the superclass parameter
        // order, so slot 1 becomes collapsingToolbar, slot 0 becomes rootLayout, and
        // btAddAttention from slot 14 comes last.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[11]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (cn.telrelix.app.v2.databinding.OtherHeadViewBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (cn.telrelix.app.v2.databinding.ViewOtherHeadBinding) bindings[3]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[14]
            );
        // Only the root and the include parent, slots 0 and 1, have their tags cleared here; views
        // found by id alone are left as they are.
        this.collapsingToolbar.setTag(null);
        this.rootLayout.setTag(null);
        // Each include is registered so that its change notices call onFieldChange with its local
        // id.
        setContainedBinding(this.otherHeadView);
        setContainedBinding(this.viewOtherHead);
        setRootTag(root);
        // mDirtyFlags starts with every bit set until this call writes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. The per-include bits are dropped because both
                // includes are invalidated directly after.
                mDirtyFlags = 0x4L;
        }
        otherHeadView.invalidateAll();
        viewOtherHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include with pending work is enough. They are checked in turn, after the own
        // flags.
        if (otherHeadView.hasPendingBindings()) {
            return true;
        }
        if (viewOtherHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        otherHeadView.setLifecycleOwner(lifecycleOwner);
        viewOtherHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtherHeadView((cn.telrelix.app.v2.databinding.OtherHeadViewBinding) object, fieldId);
            case 1 :
                return onChangeViewOtherHead((cn.telrelix.app.v2.databinding.ViewOtherHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when otherHeadView reports fieldId 0; other field ids are ignored and return
     * false.
     */
    private boolean onChangeOtherHeadView(cn.telrelix.app.v2.databinding.OtherHeadViewBinding OtherHeadView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x2. If both includes report a change, flags hold 0x3 until
     * executeBindings runs.
     */
    private boolean onChangeViewOtherHead(cn.telrelix.app.v2.databinding.ViewOtherHeadBinding ViewOtherHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then both includes bind in declaration order; a change
            // raised during that sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(otherHeadView);
        executeBindingsOn(viewOtherHead);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; any id and value are ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherHeadView
        flag 1 (0x2L): viewOtherHead
        flag 2 (0x4L): null
    flag mapping end*/
}
