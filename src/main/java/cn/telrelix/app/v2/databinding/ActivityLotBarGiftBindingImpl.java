/*
 * Connects the activity_lot_bar_gift layout to its binding. Twenty-two slots are filled by
 * mapBindings: the root LinearLayout at 0, the included white-background header binding at 1, and
 * twenty views found by id at 2 through 21. The constructor casts each slot to its widget type and
 * passes it to the base class. The dirty-flag long uses 0x1 for a change in the header and 0x2 for
 * a full refresh; invalidateAll and onChangeCommonHead set these bits, and executeBindings clears
 * them before rebinding the header. Lifecycle, invalidation and pending checks are forwarded to
 * the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLotBarGiftBindingImpl extends ActivityLotBarGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the array size passed to mapBindings. Slot 0, the root, holds the
        // include, and the header binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id here maps to one fixed slot from 2 to 21. The constructor reads those slots in
        // the same order, so any id added here also needs a matching slot and cast below.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_tip, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.btn_gift, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.btn_commit, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.constraint_root, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_content, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.viewPager, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.magic_indicator, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.avatar_image, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_icon, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_container, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_grade_bg, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.nick_name, 13);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_head, 14);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_price, 15);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.mi, 16);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_total, 17);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_grade_str, 18);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_lv_grade_str, 19);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_real_name, 20);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_hint, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLotBarGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each view or included binding into its
        // slot in a 22-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLotBarGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 stands for the header binding alone, which is watched as local
        // field id 0. Each cast must match the real widget type at that slot, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.shehuan.niv.NiceImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Makes the header a child binding, so that its notifications reach onFieldChange here.
        setContainedBinding(this.commonHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout now that the views have been mapped.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2 and drops a pending 0x1, because the header
                // is invalidated by its own call on the next line.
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
        // The check goes on into the header: pending work there keeps this method returning true.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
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
                // Local field id 0 is the header binding. Any other id falls through and returns
                // false, which means no change was recorded.
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // Only a BR._all change marks bit 0x1; a change to any single field of the header is
        // ignored here.
        if (fieldId == cn.telrelix.app.v2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a change made while views are
            // updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(commonHead);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
