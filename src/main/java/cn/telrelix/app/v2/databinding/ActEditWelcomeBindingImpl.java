/*
 * Builds the act_edit_welcome binding from its view tree and keeps it in step with the included
 * header. mapBindings fills a four-slot array from the static tables, and the private constructor
 * passes the slots to the base class and links the header to this binding. Afterwards a dirty-flag
 * word is set by invalidateAll and by header change notices. hasPendingBindings reads that word
 * together with the header's state, and executeBindings clears it before the header's pending
 * bindings run.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActEditWelcomeBindingImpl extends ActEditWelcomeBinding  {

    private static  final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes ;

    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the header binding placed by this include
        // entry, 2 the view with id tv_content, and 3 the view with id tv_text_count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"common_head_white_bg"}
            , new int[] {1}
            , new int[] {R.layout.common_head_white_bg});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_text_count, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActEditWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActEditWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // The local field count of 1 covers the header, which is field 0 in onFieldChange. Slot 2
        // becomes the EditText field content.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the header's container, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.commonHeadWhiteBg);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. The header is invalidated with it, so both rebuild
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the header follows the same lifecycle as this binding.
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeadWhiteBg((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadWhiteBg(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
        switch (fieldId) {
            // A BR._all notice from the header sets bit 0x1 and returns true to request a rebind;
            // for example, the word goes from 0 to 0x1 and hasPendingBindings becomes true. Other
            // fieldIds return false.
            case cn.telrelix.app.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadWhiteBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeadWhiteBg
        flag 1 (0x2L): null
    flag mapping end*/
}
