/*
 * Fills the act_diamond_recharge binding from its view tree and keeps it in step with one included
 * header layout. Static tables tell mapBindings where each view lands in an eight-slot array, and
 * the private constructor hands those slots to the base class. The remaining methods manage a
 * dirty-flag word. invalidateAll and header change notices set bits, and hasPendingBindings reads
 * them together with the header's own state. executeBindings clears them and then runs the
 * header's pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActDiamondRechargeBindingImpl extends ActDiamondRechargeBinding  {

    private static  final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes ;

    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included header binding, and 2 to 7 the
        // id-mapped views below. setIncludes(0, ...) places the common_head_white_bg include
        // inside the view in slot 0, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"common_head_white_bg"}
            , new int[] {1}
            , new int[] {R.layout.common_head_white_bg});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_service_phone, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDiamondRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActDiamondRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 1 covers the header binding, which onFieldChange knows as field
        // 0. Slots are read in field order, not slot order, so recyclerView takes slot 3 while
        // smartRefreshLayout takes slot 2.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. The header is invalidated as well, so both are
                // rebuilt on the next pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeadWhiteBg((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadWhiteBg(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the header's fields counts: it ORs in bit 0x1 and returns
            // true to ask for a rebind. Any other fieldId leaves the word alone and returns false.
            case cn.telrelix.app.v2.BR._all: {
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
