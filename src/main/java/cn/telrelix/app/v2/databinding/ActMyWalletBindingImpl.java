/*
 * Connects the wallet screen's view tree to the fields of ActMyWalletBinding and keeps its one
 * included header binding, titleBar, in step with it. The constructor scans the tree once through
 * mapBindings into an 18-slot array, casts each slot into the superclass constructor, then
 * registers titleBar so that changes it reports arrive at onFieldChange. Bits in mDirtyFlags are
 * set by invalidateAll and onChangeCommonHeadWhiteBg, read by hasPendingBindings and cleared by
 * executeBindings, which then passes execution on to titleBar. Each read or write of mDirtyFlags
 * in these methods is done inside synchronized(this).
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActMyWalletBindingImpl extends ActMyWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root view; setIncludes places the
        // common_head_white_bg include inside it and stores that include's binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        // Views looked up only by id take slots 2 through 17, so together with the root and the
        // include the array needs exactly the 18 entries that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_top, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_anchor_balance_group, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_balance_money, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_balance_coin, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_user_balance_group, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_diamond_count, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_see, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.shadowLayout_center, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rll_center, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_recharge, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_withdraw, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_member_recharge, 13);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_income_breakdown, 14);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_details_expenditures, 15);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_withdrawal_details, 16);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_recharge_record, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings scans the root once and its result is handed straight to the private
     * constructor, which only casts and stores slots.
     */
    public ActMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: titleBar, at local id 0. Slots are cast in
        // the superclass constructor's parameter order; for example, slot 8, mapped from iv_see,
        // arrives as the ImageView parameter. Changing the order on either side hands views to the
        // wrong fields or fails a cast.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.belraren.common.view.widget.roundtextview.RoundLinearLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[14]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[16]
            );
        // Registering titleBar as a contained binding makes its change notices call onFieldChange
        // with local id 0.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call overwrites it with 0x2 and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. It replaces the flags rather than ORing them, which
                // also drops a pending titleBar bit, because titleBar is invalidated directly
                // below.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The titleBar check runs outside it, so pending
            // work in the include alone is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to titleBar, because the include is a separate binding with
        // an owner of its own.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, titleBar, is observed. Any other id returns false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeadWhiteBg((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadWhiteBg(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
        // Only fieldId 0, a change of the include as a whole, marks this binding dirty with 0x1;
        // for example, flags of 0x2 become 0x3.
        if (fieldId == 0) {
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
            // Flags are reset before titleBar runs, so a change reported while it binds sets a
            // fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here; any id and value are ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
