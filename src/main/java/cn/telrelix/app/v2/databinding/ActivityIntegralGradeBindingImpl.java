/*
 * Concrete binding for activity_integral_grade: it maps the inflated tree into a 17-slot array,
 * hands the slots to the abstract parent's fields, and tracks changes in a two-bit dirty mask. The
 * layout has no variables or expressions, so a binding pass does only one thing, which is running
 * the included header's bindings. Construction ends with invalidateAll, which marks everything
 * dirty and asks for a rebind. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * pass on to titleBar, keeping the header in step with this binding.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.jaygoo.widget.RangeSeekBar;
import com.belraren.common.view.widget.imageview.CircleImageView;

public class ActivityIntegralGradeBindingImpl extends ActivityIntegralGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include of common_head_white_bg lands in slot 1. The 17 is the
        // total slot count, the same size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Maps each view id to its slot. Slots 2 to 16 feed the casts in the private constructor:
        // for example, R.id.anchor_level_tv is slot 15, which is cast to TextView and passed as
        // anchorLevelTv.
        sViewsWithIds = new SparseIntArray();
        // R.id.banner fills slot 2, which becomes the banner field.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.ll_grade_bg, 5);
        sViewsWithIds.put(R.id.tv_grade_str, 6);
        sViewsWithIds.put(R.id.tv_lv_grade_str, 7);
        sViewsWithIds.put(R.id.tv_curr_integral, 8);
        sViewsWithIds.put(R.id.rl_schedule, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.tv_integral, 11);
        sViewsWithIds.put(R.id.tv_short, 12);
        sViewsWithIds.put(R.id.hint_tv, 13);
        sViewsWithIds.put(R.id.title_rl, 14);
        sViewsWithIds.put(R.id.anchor_level_tv, 15);
        sViewsWithIds.put(R.id.integral_recycler, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns the filled slot array. The array has to exist before
     * super runs, so the constructor chains through this(...) and the private constructor does the
     * casting.
     */
    public ActivityIntegralGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only titleBar is observed, as local field id 0, which is
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[16]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RangeSeekBar) bindings[10]
            , (CommonHeadWhiteBgBinding) bindings[1]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Mapping has already read the root's tag, so it is cleared here; setRootTag below then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        // Links titleBar as a child binding, so its rebinding is driven from this binding's
        // passes.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full rebind. It is set under the lock before requestRebind,
                // so the scheduled pass finds work to do.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own views are refreshed in the same pass.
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
        // Bindings are pending while either this mask or the header still has unapplied changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to titleBar so that both bindings use the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, which means no rebind is needed for it.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1) for titleBar. Returning true reports that the change needs
                    // a rebind; a nonzero fieldId is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the work starts, so a change that arrives
            // during the pass sets its flag again and is not lost.
            mDirtyFlags = 0;
        }
        // The header's bindings are the only ones run, because no view in this layout is set from
        // an expression.
        executeBindingsOn(titleBar);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and reported as handled, and nothing is stored.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
