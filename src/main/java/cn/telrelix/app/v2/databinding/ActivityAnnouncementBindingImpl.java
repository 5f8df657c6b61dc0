/*
 * Connects the announcement layout to its binding with a three-slot array. Slot 0 is the root
 * LinearLayout, slot 1 the included header and slot 2 the image. The constructor links the header
 * as a child binding and then invalidates everything. From then on, every dirty-state, lifecycle
 * and execution call on this binding is also applied to the header, because that header is all
 * there is to bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityAnnouncementBindingImpl extends ActivityAnnouncementBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 3 matches the count passed to mapBindings. The include sits on the root,
        // slot 0, and its binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id img fills slot 2, which the constructor passes as the field img.
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot, 2 for img, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the header, as localFieldId 0, then the header and image
        // in the base constructor's order.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Sets this binding as the header's parent, so that header rebinds are scheduled through
        // this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the full-invalidation bit replaces any header bit,
                // since the header is itself invalidated on the next line.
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
        // Counts the header's own pending work: clean flags here with a dirty header still give
        // true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0, the header, is observed; any other id returns false and no rebind is
                // requested.
                return onChangeCommonHeadBinding((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadBinding(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadBinding, int fieldId) {
        // fieldId 0 means the whole header object changed; the method sets bit 0x1 and returns
        // true to request a rebind.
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
            // Clearing the flags before running the header lets a change made during execution set
            // new bits that are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, because the layout has no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
