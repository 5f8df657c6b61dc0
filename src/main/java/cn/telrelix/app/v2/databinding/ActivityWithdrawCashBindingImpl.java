/*
 * Concrete binding for the cash withdrawal screen. It maps the inflated view tree into a
 * fourteen-slot array: slot 0 is the root LinearLayout, slot 1 the binding of the included
 * common_head_white_bg layout, and slots 2 to 13 the views with ids. Those are then handed to the
 * ActivityWithdrawCashBinding constructor. Local field 0 is the header binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on titleBar, so the
 * header invalidates, reports pending work, follows the lifecycle and rebinds together with this
 * screen.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.BR;
import cn.telrelix.app.v2.R;

public class ActivityWithdrawCashBindingImpl extends ActivityWithdrawCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same fourteen slots as the mapBindings array. setIncludes(0, ...) states
        // that the view in slot 0 contains common_head_white_bg, whose binding is placed in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 1 is taken by the include. Changing a slot number here
        // changes which array index the constructor must cast.
        sViewsWithIds.put(R.id.rl_ad_group, 2);
        sViewsWithIds.put(R.id.iv_ad_stab, 3);
        sViewsWithIds.put(R.id.rl_may_group, 4);
        sViewsWithIds.put(R.id.tv_may_coin, 5);
        sViewsWithIds.put(R.id.tv_may_money, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
        sViewsWithIds.put(R.id.tv_coin_ruler, 8);
        sViewsWithIds.put(R.id.rl_alipay_group, 9);
        sViewsWithIds.put(R.id.tv_alipay_num, 10);
        sViewsWithIds.put(R.id.bt_change_alipay, 11);
        sViewsWithIds.put(R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single local field slot used for titleBar. Each cast must match the view
        // type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of titleBar, so a rebind requested by the header is
        // carried out through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. titleBar is invalidated separately because it
                // keeps its own dirty flags, and it is this binding's executeBindings that runs
                // the header's bindings.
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
        // Clear flags here are not enough: pending work in the header also counts as pending for
        // this screen.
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
        // Forwarded so that anything the header layout observes uses the same lifecycle owner as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id is not tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludedHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding IncludedHead, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0 and returns true, which asks for a
            // rebind. For example, flags at 0 become 0x1 after such a notification. A specific
            // property id falls through to false.
            case BR._all: {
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
            // Flags are cleared before the header runs. A change that arrives during
            // executeBindingsOn then sets a bit again rather than being wiped out.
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
