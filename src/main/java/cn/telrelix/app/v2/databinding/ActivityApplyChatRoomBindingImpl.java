/*
 * Connects the apply-chat-room layout's views to typed fields. mapBindings fills a six-slot array:
 * root in 0, header binding in 1, and the four id views in 2 to 5. The constructor passes these
 * slots to the base class, untags the root and links the header as a child. Dirty bits here track
 * either a full invalidation or a header change. Pending checks, lifecycle owner and execution are
 * each passed on to the header, which is the only part that needs binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityApplyChatRoomBindingImpl extends ActivityApplyChatRoomBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 6 matches the count given to mapBindings. The include is on the root, slot
        // 0, with its binding placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_room, 2);
        sViewsWithIds.put(R.id.recycler_skilled, 3);
        sViewsWithIds.put(R.id.roomInfo_edit, 4);
        sViewsWithIds.put(R.id.commit_btn, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5 for commit_btn, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplyChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order: commit button first, from slot 5, and the header
        // binding last, from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Here this call comes after the root is untagged. Either way it makes this binding the
        // parent through which the header's rebinds are requested.
        setContainedBinding(this.commonHeadBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and discards a pending header bit, which the
                // header invalidation on the next line makes redundant.
                mDirtyFlags = 0x2L;
        }
        commonHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding or the header has pending work, and false only when both
        // are clean.
        if (commonHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is commonHeadBinding, the one observed field; every other id
                // yields false.
                return onChangeCommonHeadBinding((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadBinding(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadBinding, int fieldId) {
        // Only a whole-object change, fieldId 0, sets bit 0x1 and triggers a rebind; other field
        // ids are ignored.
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
        // The flags were cleared just before, so a change during this call leaves a fresh bit that
        // is not lost. The header is the only thing executed.
        executeBindingsOn(commonHeadBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, as this binding has no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
