/*
 * Concrete binding for act_room_manage. It maps the inflated tree into an array of views, passes
 * them to the abstract parent, and tracks a dirty-flag word that decides whether a rebind is
 * pending. The layout has no variables, so a rebind only clears the flags and runs the included
 * header binding. Header changes reach onFieldChange and set bit 0. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on the header, which keeps the two bindings in
 * step.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActRoomManageBindingImpl extends ActRoomManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 equals the number of slots in the bindings array, indices 0 to 9. Slot 0 is
        // the root, slot 1 is the included header (placed under parent slot 0), and slots 2 to 9
        // are the id-bearing views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Each entry pairs a view id with its slot. The private constructor casts each slot to a
        // fixed type, so a slot number here must agree with the cast there. For example,
        // R.id.charge_room_privacy is slot 6, which is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctv_room_name, 2);
        sViewsWithIds.put(R.id.ctv_send_image, 3);
        sViewsWithIds.put(R.id.ctv_forbid_speck, 4);
        sViewsWithIds.put(R.id.rl_room_privacy, 5);
        sViewsWithIds.put(R.id.charge_room_privacy, 6);
        sViewsWithIds.put(R.id.ctv_room_bg, 7);
        sViewsWithIds.put(R.id.ctv_welcome_message, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActRoomManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 10-slot array using both static tables. The
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActRoomManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It covers the single watched field, the header, which
        // onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[4]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[7]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[3]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through this one.
        setContainedBinding(this.commonHeadWhiteBg);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root layout's tag comes before setRootTag, which tags root with this
        // binding so later bind calls on the same view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This last step leaves the flags nonzero and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it. Any nonzero value is enough to
                // make hasPendingBindings report true until executeBindings clears the word.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so it also rebinds on the next pass.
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
        // Pending work in the header counts as pending here even when this binding's own flags are
        // all clear.
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the header observes the same owner as this binding.
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 for the header. Returning true reports that the change was used.
                    // Any other field id returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts, so a change that
            // arrives mid-bind sets new bits and is picked up on the next pass. Example: after
            // invalidateAll the word is 0x2; here it becomes 0.
            mDirtyFlags = 0;
        }
        // Runs the header binding's pending work as part of this pass.
        executeBindingsOn(commonHeadWhiteBg);
    }

    // this layout has no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadWhiteBg
        flag 1 (0x2L): null
    flag mapping end*/
}
