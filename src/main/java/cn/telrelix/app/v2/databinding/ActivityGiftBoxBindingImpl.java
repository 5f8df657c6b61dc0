/*
 * Binds a layout whose root RelativeLayout contains a LinearLayout holding the included header.
 * Beside these are an empty-state view with an image, a TextView and a RecyclerView; the layout
 * has no variables of its own. mapBindings gathers these views into a seven-slot array, which the
 * private constructor splits into the parent's fields and two private root views. mDirtyFlags
 * tracks pending work under this object's lock. Each invalidate, change or execute step on this
 * binding is repeated on commonHeadWhiteBg, so the header rebinds with it.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityGiftBoxBindingImpl extends ActivityGiftBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root RelativeLayout, 1 inner LinearLayout, 2 header binding, 3 to 6 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Unlike a header placed directly under the root, this include sits inside slot 1, the
        // LinearLayout, and its binding goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_head_white_bg"},
            new int[] {2},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot: empty_view 3, empty_image 4, tv_gift_all 5, recyclerView 6.
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.empty_image, 4);
        sViewsWithIds.put(R.id.tv_gift_all, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGiftBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call, so the views exist before the super call
        // uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGiftBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: emptyImage is bindings[4] and
        // emptyView is bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the inner LinearLayout both have their marker tags cleared once they are
        // found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as a child, so its rebind requests pass through this binding.
        setContainedBinding(this.commonHeadWhiteBg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones starting value and leaves only 0x2, the
                // full-invalidate flag.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind covers both bindings.
        commonHeadWhiteBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts here, since this binding's execute step runs it.
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled, matching the count of 1 passed to super.
                return onChangeCommonHeadWhiteBg((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadWhiteBg(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Field id 0 ORs in 0x1 and returns true so the base class can schedule a
                        // rebind; other ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change made while the header executes sets a new flag
            // and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; it only runs the header's pending bindings.
        executeBindingsOn(commonHeadWhiteBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadWhiteBg
        flag 1 (0x2L): null
    */
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; no variable is read anywhere here.
        return true;
    }
}
