/*
 * Builds the concrete grade binding from a twelve-slot scan of the inflated tree and keeps its
 * included header, exposed as titleBar, in step with it. Slot 0 is the root LinearLayout, slot 1
 * the header binding and slots 2 to 11 the views found by id. A two-bit mask tracks work: 0x2
 * means a full rebind and 0x1 a change reported by the header. invalidateAll, hasPendingBindings
 * and setLifecycleOwner act on both this binding and titleBar, and executeBindings clears the mask
 * and then runs the header's pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserGradeBindingImpl extends ActivityUserGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; the include sits directly under slot 0 and its binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers tie ids to constructor arguments; for example R.id.address maps to slot 8,
        // which becomes the address field.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.head_image_iv, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_user_name, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.info_user, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_grade_bg, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_grade_str, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_lv_grade_str, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.address, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_grade_content, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_grade_up, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_grade_rate, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUserGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, handled by case 0 in onFieldChange; each cast
        // must match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of titleBar, so rebind requests from the header are
        // handled by this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the field initializer has already set all ones after
                // super(), and this replaces it before the header is invalidated too.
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
        // Even with this mask at 0, the binding counts as pending while the header still has work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes data against the same lifecycle as this
        // screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, the parameter is the titleBar binding; only fieldId 0 (all properties)
     * sets bit 0x1, and any other id returns false.
     */
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // 0 is BR._all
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
            // Clearing before running the header means a change that arrives meanwhile sets a
            // fresh bit and leaves the binding pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
