/*
 * Builds the share-make screen binding from an inflated view tree and keeps its dirty state.
 * mapBindings places the root, the included header and six id-mapped views into an 8-slot array,
 * and the private constructor casts those slots into the base class fields. There is no bound
 * expression of its own, so invalidation, change tracking and rebinding only touch one flag word
 * and delegate to the header binding.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActShareMakeBindingImpl extends ActShareMakeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots in total: the root at 0, the header binding at 1, and the id-mapped views at 2
        // to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes cast in the private constructor. For example,
        // bt_share_rank is slot 4 and viewPager is slot 7.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.top_share_make_view, 3);
        sViewsWithIds.put(R.id.bt_share_rank, 4);
        sViewsWithIds.put(R.id.bt_share_record, 5);
        sViewsWithIds.put(R.id.bt_share_income_details, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActShareMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActShareMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slot 6 (bt_share_income_details) is
        // the first Button and becomes btShareIncomeDetails, while slot 4 becomes btShareRank. The
        // 1 is the single observed local field, the header.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (cn.telrelix.app.v2.view.SahreMakeTopView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Makes the header a child binding, so executeBindings can run its pending work.
        setContainedBinding(this.includeHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is invalid. The header is invalidated too, so both bindings
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding as well.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables, so nothing is stored. The result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header binding on the same lifecycle owner as this binding.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding IncludeHead, int fieldId) {
        // Only field id 0 from local field 0 sets bit 0x1 and asks for a rebind. Other field ids
        // return false.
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
        // Flags are reset before the header runs, so changes made during that run still mark this
        // binding dirty.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
