/*
 * Connects the act_auth view tree to its fields and keeps both included bindings, commonHead and
 * authTitleBinding, in step with it. mapBindings fills nine slots from the static tables, and the
 * constructor hands them to the fields. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on this binding and then on the two includes. mDirtyFlags is guarded by
 * synchronized(this) and records pending work.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActAuthBindingImpl extends ActAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 and 2 are the two includes, and 3 to 8 are the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes are direct children of slot 0: common_head_white_bg goes to slot 1 and
        // common_auth_title to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg", "common_auth_title"},
            new int[] {1, 2},
            new int[] {R.layout.common_head_white_bg, R.layout.common_auth_title});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.rtv_award maps to slot 5, which becomes rtvAward.
        sViewsWithIds.put(R.id.rll_immortal, 3);
        sViewsWithIds.put(R.id.rtv_immortal, 4);
        sViewsWithIds.put(R.id.rtv_award, 5);
        sViewsWithIds.put(R.id.rll_real, 6);
        sViewsWithIds.put(R.id.rtv_real, 7);
        sViewsWithIds.put(R.id.rtv_award_price, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.telrelix.app.v2.databinding.CommonAuthTitleBinding authTitleBinding;

    public ActAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, used for commonHead. The arguments follow the parent's
        // field order, so rllReal from slot 6 comes before rtvAward from slot 5.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (com.belraren.common.view.widget.roundtextview.RoundLinearLayout) bindings[3]
            , (com.belraren.common.view.widget.roundtextview.RoundLinearLayout) bindings[6]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[5]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[8]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[4]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[7]
            );
        // Links commonHead, so its rebind requests go through this binding.
        setContainedBinding(this.commonHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held privately, since the included title has no public field in the parent type.
        this.authTitleBinding = (cn.telrelix.app.v2.databinding.CommonAuthTitleBinding) bindings[2];
        setContainedBinding(this.authTitleBinding);
        setRootTag(root);
        // Runs last because it calls into commonHead and authTitleBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with flag 1 and drops the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        commonHead.invalidateAll();
        authTitleBinding.invalidateAll();
        // Both includes are invalidated before the pass is scheduled, so that pass rebinds them
        // too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either include still has work.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        if (authTitleBinding.hasPendingBindings()) {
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
        commonHead.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        authTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, commonHead, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // After invalidateAll this turns 0x2 into 0x3. Other field ids return false
                    // and leave the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change that arrives while the includes run sets a
            // new flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
        executeBindingsOn(authTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
