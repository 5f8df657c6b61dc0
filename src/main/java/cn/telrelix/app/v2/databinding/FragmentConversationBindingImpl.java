/*
 * Concrete binding for fragment_conversation: construction fills a 16-slot array from the inflated
 * tree using sViewsWithIds, casts slots 1 to 15 into the base constructor's fifteen view
 * parameters, keeps slot 0 as the root LinearLayout, and then invalidates once. The layout has no
 * variables or observables, so the dirty-flag cycle sets and clears bit 0 and never changes a
 * view; hasPendingBindings is true only until the first executeBindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConversationBindingImpl extends FragmentConversationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot after the root's slot 0; for example delete_message goes to 4, which
        // the private constructor casts to View and passes on as deleteMessage, and tv_filter goes
        // to 15, the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_open_clock, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.btn_commit_per, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.delete_layout, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.delete_message, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.delete_message_cancle, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.delete_message_reverse, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.greet_recycler_view, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.greet_title, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_dismiss, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_filter_group, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.notification_hint_layout, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.scroll_layout, 13);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tips_layout, 14);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_filter, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the fifteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types and order must match both the slots above and the base constructor's
        // parameters; slots 4 to 6 are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (cn.telrelix.app.v2.view.VerticalScrollTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings read; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only defined flag, so it replaces the current value; requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean an invalidation has not yet been processed by
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so there is no case to handle and
        // the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock that invalidateAll also takes keeps an
            // invalidation from another thread from falling between them; the copy is unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
