/*
 * Connects the anchor close-room layout's views to typed fields. mapBindings fills a 17-slot array
 * using the static include and id tables, and the constructor passes those slots to the base
 * class. Unlike a root-level include, room_bg sits inside an inner RelativeLayout in slot 1, so
 * that view is kept and untagged as well as the root. Only the included room binding is watched.
 * Dirty bits record its changes or a full invalidation, and invalidation, pending checks,
 * lifecycle owner and execution are all passed on to it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityAnchorCloseRoomBindingImpl extends ActivityAnchorCloseRoomBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 the inner RelativeLayout, 2 the room_bg binding,
        // and 3 to 16 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The first argument is 1, not 0, because the include is a child of the inner
        // RelativeLayout in slot 1, not of the root.
        sIncludes.setIncludes(1, 
            new String[] {"room_bg"},
            new int[] {2},
            new int[] {R.layout.room_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.ll_frist, 4);
        sViewsWithIds.put(R.id.iv_frist_guard_head, 5);
        sViewsWithIds.put(R.id.tv_frist_guard_name, 6);
        sViewsWithIds.put(R.id.ll_second, 7);
        sViewsWithIds.put(R.id.iv_second_guard_head, 8);
        sViewsWithIds.put(R.id.tv_second_guard_name, 9);
        sViewsWithIds.put(R.id.ll_third, 10);
        sViewsWithIds.put(R.id.iv_thrid_guard_head, 11);
        sViewsWithIds.put(R.id.tv_thrid_guard_name, 12);
        sViewsWithIds.put(R.id.tv_person_count, 13);
        sViewsWithIds.put(R.id.tv_gift_amount, 14);
        sViewsWithIds.put(R.id.tv_time_count, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout innerLayout;

    public ActivityAnchorCloseRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16 for btn_close, plus one; it must match the IncludedLayouts
        // capacity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorCloseRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example bindings[16],
        // btn_close, is second, and bindings[5], the first guard head, is third.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.RoomBgBinding) bindings[2]
            , (android.widget.Button) bindings[16]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[5]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[3]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[8]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Makes this binding the parent of roomBg, so that rebinds the room background requests go
        // through this binding.
        setContainedBinding(this.roomBg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        // The inner layout carried a binding tag because it holds the include. Clearing it, like
        // the root's tag, keeps it from later being taken for a view still waiting to be bound.
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and drops any pending roomBg bit, which is
                // redundant since roomBg is invalidated next.
                mDirtyFlags = 0x2L;
        }
        roomBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or roomBg has work pending; only both clean gives
        // false.
        if (roomBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        roomBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is roomBg, the single observed field declared in the constructor;
                // every other id returns false.
                return onChangeRoomBg((cn.telrelix.app.v2.databinding.RoomBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomBg(cn.telrelix.app.v2.databinding.RoomBgBinding RoomBg, int fieldId) {
        // Only a whole-object change, fieldId 0, marks bit 0x1 and asks for a rebind.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then roomBg's pending bindings run; this layout evaluates
        // no expressions of its own.
        executeBindingsOn(roomBg);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, since there are no variables to set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBg
        flag 1 (0x2L): null
    flag mapping end*/
}
