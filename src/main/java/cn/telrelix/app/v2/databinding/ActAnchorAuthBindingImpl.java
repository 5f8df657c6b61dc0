/*
 * Connects the act_anchor_auth view tree to its binding fields and keeps the two included layout
 * bindings in step with it. The static tables tell mapBindings which of nine array slots each view
 * with an id and each include fills, and the constructor then hands those slots to the fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and
 * then on titleLayout and authTitleBinding. mDirtyFlags is guarded by synchronized(this) and
 * records whether a binding pass is still due.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActAnchorAuthBindingImpl extends ActAnchorAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is authTitleLayout, 2 and 3 are the two includes,
        // and 4 to 8 are the views with ids. This size must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The common_head_white_bg include sits inside slot 0, the root, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {2},
            new int[] {R.layout.common_head_white_bg});
        // The common_auth_title include sits inside slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_auth_title"},
            new int[] {3},
            new int[] {R.layout.common_auth_title});
        // Maps each view id to its slot. For example, R.id.et_name goes to slot 5, which the
        // constructor passes on as etName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.et_number, 7);
        sViewsWithIds.put(R.id.tv_authenticate, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout authTitleLayout;
    @NonNull
    private final cn.telrelix.app.v2.databinding.CommonAuthTitleBinding authTitleBinding;

    public ActAnchorAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the view tree before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActAnchorAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only titleLayout is observed, as local field 0.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Links titleLayout to this binding, so the included binding's rebind requests run through
        // this one.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authTitleLayout = (android.widget.LinearLayout) bindings[1];
        this.authTitleLayout.setTag(null);
        this.authTitleBinding = (cn.telrelix.app.v2.databinding.CommonAuthTitleBinding) bindings[3];
        setContainedBinding(this.authTitleBinding);
        // Stores this binding on the root view, so a later lookup of the root finds it.
        setRootTag(root);
        // This call must stay last. It calls into titleLayout and authTitleBinding, so both fields
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Only flag 1 is left, and
                // the all-ones start value or any earlier bits are dropped.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        authTitleBinding.invalidateAll();
        // Schedules executeBindings. The includes were invalidated first, so the scheduled pass
        // rebinds them as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include still has work; it returns false only
            // when all three are up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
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
        // Forwards the owner to both includes, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        authTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleLayout; any other id reports no change.
                return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, the 0x2 left by invalidateAll becomes 0x3 here. Any fieldId other than 0 leaves
     * the flags untouched and returns false.
     */
    private boolean onCommonHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 for titleLayout. Returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run. A change that arrives during their
            // pass therefore sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(authTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
