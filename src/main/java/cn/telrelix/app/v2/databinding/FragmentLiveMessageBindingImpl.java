/*
 * Connects a RelativeLayout root and its twelve id-tagged child views to the
 * FragmentLiveMessageBinding superclass. The constructor has mapBindings collect the views into an
 * array indexed by slot, hands them to the superclass in its parameter order, then marks the
 * binding dirty. The layout has no variables and no observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under the instance
 * lock.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveMessageBindingImpl extends FragmentLiveMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // fill slots 1 to 12.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recycler_head, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_name, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recycler_chat, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_bottom, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_bottom, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_message, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_emoji, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_right, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_image, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_send, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.emoticon_picker_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentLiveMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array length: the root slot plus twelve ids. Adding an id to sViewsWithIds
        // means raising this size and adding a cast to the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLiveMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match that view's slot in sViewsWithIds, for example bindings[7] is the
        // et_message EditText. The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this object
        // instead of binding it again.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so assigning it instead of OR-ing it loses no other
                // state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Takes the same lock that invalidateAll and executeBindings use to write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, and hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
