/*
 * Builds the act_complaint_conversation binding from an inflated view tree and keeps the included
 * title header in step with it. mapBindings fills eight slots: 0 is the ConstraintLayout root, 1
 * the header binding, and 2 to 7 the views found by id. These are passed to the parent in its own
 * parameter order. State lives in one mDirtyFlags long: invalidateAll and onChangeCommonHead set
 * bits, executeBindings clears them and then runs the header's bindings, and hasPendingBindings
 * also reports the header's pending work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.BR;

public class ActComplaintConversationBindingImpl extends ActComplaintConversationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The include placed directly in root slot 0 is inflated from
        // common_head_white_bg, and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots run 2 to 7: smartRefreshLayout, recyclerView, cll_bottom, et_content, iv_image,
        // tv_send. The parent receives them as 4, 1, 5, 6, 3, 2, 7.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.cll_bottom, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.et_content, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_image, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_send, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActComplaintConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActComplaintConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] (cll_bottom) is passed first because the parent constructor takes
        // cllBottom before titleLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[7]
            );
        // Registers this binding as the header's container, so the header is rebound within this
        // binding's pass.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, leaving the tag free for app code.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so that bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the catch-all flag 0x2, which drops a lone header bit because a full
                // pass already includes the header.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its pending state also drives the next pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in titleLayout counts even when this binding's own flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes under the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Only BR._all sets header bit 0x1 and returns true. Any other field id leaves the flags
        // untouched.
        if (fieldId == BR._all) {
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
            // Clearing first, inside the lock, lets a change made during the pass mark the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
