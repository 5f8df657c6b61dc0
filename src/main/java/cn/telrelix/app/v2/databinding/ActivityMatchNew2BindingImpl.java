/*
 * Binds a layout whose root LinearLayout includes the common_head_white_bg header and holds a
 * title TextView, a SmartRefreshLayout and a RecyclerView. The static tables tell mapBindings
 * where each view lands in a five-slot array. The constructor hands those slots to the superclass,
 * registers the header as a contained binding and queues the first bind. Dirty state lives in
 * mDirtyFlags under the instance lock: a header change sets 0x1, invalidateAll sets 0x2, and
 * executeBindings clears it before running the header's own bindings. No variables are declared,
 * so the only binding work is forwarded to the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityMatchNew2BindingImpl extends ActivityMatchNew2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings: 0 is the root, 1 the include, and 2
        // to 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 contains one include of common_head_white_bg, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Maps view ids to slots so mapBindings can place untagged views, for example
        // R.id.recyclerView ends up in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_content, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Starts with every bit set, so the binding counts as pending from the outset; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMatchNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMatchNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header. Arguments follow the
        // superclass signature, not slot order, so the TextView from slot 2 is passed last.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Routes header changes to onFieldChange as localFieldId 0 and lets the header run inside
        // this binding's passes.
        setContainedBinding(this.commonHead);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings.
        this.rootView.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the bit above the single field flag and stands
                // for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the whole subtree rebinds on the next pass.
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, and it is checked outside this binding's lock.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // field id 0 stands for all properties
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
            // Flags are cleared before the header runs, so a change that arrives during the pass
            // marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, as part of this pass.
        executeBindingsOn(commonHead);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): commonHead
    flag mapping end*/
}
