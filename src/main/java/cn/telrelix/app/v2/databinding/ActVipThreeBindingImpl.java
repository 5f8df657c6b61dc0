/*
 * Concrete binding for act_vip_three: it collects the tree into a seven-slot array, passes the
 * views to the parent and keeps the included header as a contained child. No variables are bound,
 * so each override mainly keeps the header in step with this binding. Invalidation, lifecycle
 * owner and pending execution all go to titleBar, and a dirty-flag word guarded by the object lock
 * tracks pending work.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActVipThreeBindingImpl extends ActVipThreeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, header binding 1 and id views 2 to 6; the include is declared
        // inside slot 0 and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Slot numbers follow the order the ids appear in the table, so R.id.recyclerView_vip is
        // slot 5 while R.id.recyclerView is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recyclerView_vip, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActVipThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActVipThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of views differs from slot order, for example recyclerViewVip receives
        // bindings[5] and rlBottom bindings[3]; the two RecyclerView casts would both succeed if
        // swapped, leaving the fields on the wrong lists.
        super(bindingComponent, root, 1
            , (CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Links the header to this binding so rebind requests from it are routed here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 1; bit 0 is reserved for header change
                // notices.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well so its bindings rerun when executeBindingsOn reaches
        // it.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is pushed down to the header so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing, because act_vip_three declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonHeadChanged((CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeadChanged(CommonHeadWhiteBgBinding ObservableCommonHead, int fieldId) {
        // Only fieldId 0, a change to the whole header, sets bit 0 and returns true.
        switch (fieldId) {
            case 0 :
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
            // Clearing first means a change that arrives while the header executes leaves a fresh
            // dirty bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
