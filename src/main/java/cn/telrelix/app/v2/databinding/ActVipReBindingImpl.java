/*
 * Concrete binding for act_vip_re, built around one included header. Slot 0 is the root
 * RelativeLayout, slot 1 the common_head_white_bg binding, and slots 2 to 17 the sixteen id views.
 * The constructor casts each slot into the parent fields, registers titleLayout as a contained
 * binding, and invalidates both. A whole-object change reported by the header sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags and runs the header's bindings, and
 * hasPendingBindings and setLifecycleOwner also consult or update the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActVipReBindingImpl extends ActVipReBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root, the include, and sixteen ids numbered 2 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The header under the root takes slot 1 and is built from common_head_white_bg as a
        // binding, not as a view.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads for its field; for example, R.id.tv_pay
        // goes to 17, which is cast to RoundTextView for tvPay.
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_scroll, 3);
        sViewsWithIds.put(R.id.rl_vip, 4);
        sViewsWithIds.put(R.id.rl_re, 5);
        sViewsWithIds.put(R.id.tv_surplus, 6);
        sViewsWithIds.put(R.id.rl_schedule, 7);
        // The id is seekbar, but it fills field seekbar.
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.tv_integral, 9);
        sViewsWithIds.put(R.id.tv_short, 10);
        sViewsWithIds.put(R.id.tv_v1, 11);
        sViewsWithIds.put(R.id.tv_v2, 12);
        sViewsWithIds.put(R.id.recycler_vip, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.rl_bottom, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_pay, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActVipReBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the IncludedLayouts size, so the highest slot, 17, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActVipReBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 observes titleLayout. Slots go in field order, so
        // recyclerView gets slot 14 before recyclerVip gets slot 13.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.jaygoo.widget.RangeSeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (cn.telrelix.app.v2.view.VerticalScrollTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Makes this binding the container of titleLayout, so a rebind requested by the header
        // goes through this one.
        setContainedBinding(this.titleLayout);
        // The root is kept privately; a root that is not a RelativeLayout fails this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view after mapping; setRootTag then stores this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own dirty flag; the header is invalidated separately
                // right after.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so the result is true if either one has work.
        if (titleLayout.hasPendingBindings()) {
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
        // Passes the owner down so the header uses the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A whole-object change of the header sets bit 0x1 and returns true so a rebind
            // follows; any other fieldId returns false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header's bindings run; no expressions here depend on
        // the flags.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
