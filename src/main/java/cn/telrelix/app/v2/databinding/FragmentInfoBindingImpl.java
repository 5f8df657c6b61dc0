/*
 * Builds the info binding from an inflated fragment_info tree. A static table assigns the eleven
 * view ids to slots 1 to 11, in the same alphabetical order the superclass constructor takes them.
 * mapBindings then fills a twelve-slot array with the root LinearLayout in slot 0. The private
 * constructor casts each slot to its field type and passes it up. With no variables or
 * observables, one dirty bit tracks a pending pass between invalidateAll and executeBindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow field names alphabetically, from call_group_layout at 1 to
        // voice_price_text at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.call_group_layout, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.chat_room_text, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.chat_round_layout, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.label_recycler, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.private_photo_text, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.private_recycler, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.start_image, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.text_price_text, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.user_info_recycler, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.video_price_text, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.voice_price_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field declares. If a view's class in the layout no
        // longer matches, a ClassCastException is thrown here while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag stores this binding on that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists. Setting it under the lock marks a pass as due before
                // requestRebind schedules one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, the flag is 0x1 straight after construction, so this returns true until
            // executeBindings has reset it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id is ignored and nothing is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no field change causes a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, matching the lock in
            // invalidateAll.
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
