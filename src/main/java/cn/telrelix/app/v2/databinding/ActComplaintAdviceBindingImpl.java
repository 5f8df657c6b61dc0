/*
 * Builds the act_complaint_advice binding from an inflated view tree and keeps the included title
 * header in step with it. Here the header sits inside a nested LinearLayout rather than directly
 * under the root. mapBindings fills ten slots: 0 is the root, 1 that nested container, 2 the
 * header binding and 3 to 9 the views found by id. The constructor reorders them to fit the
 * parent. The dirty-flag cycle matches the other screens: invalidateAll and onChangeCommonHead set
 * bits, executeBindings clears them and runs the header's bindings, and hasPendingBindings also
 * checks the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.BR;

public class ActComplaintAdviceBindingImpl extends ActComplaintAdviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The include is registered under slot 1, the nested container, and not under
        // slot 0, and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"common_head_white_bg"},
            new int[] {2},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 9 in the order rl_reason_complaint, iv_arrow, tv_select_reason,
        // tv_content_description, tv_content, recyclerView, tv_submit. Several field names differ
        // from their ids: tv_content becomes contentEdit and rl_reason_complaint becomes
        // reasonLayout.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_reason_complaint, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_arrow, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_select_reason, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_content_description, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_content, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.recyclerView, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headContainer;

    public ActComplaintAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActComplaintAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is commonHead, ivArrow, recyclerView, reasonLayout, contentEdit,
        // contentDescriptionText, selectReasonText, submitText, which gives the slots 2, 4, 8, 3,
        // 7, 6, 5, 9. For example, selectReasonText is bindings[5] because tv_select_reason was
        // mapped to slot 5.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the header's container, so the header's rebinds run within this
        // binding's pass.
        setContainedBinding(this.commonHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and the nested container both have their tags cleared after mapping, which
        // leaves those tags free for app code.
        this.rootLayout.setTag(null);
        // Kept only as a private field; screens reach the header through commonHead, not through
        // this container.
        this.headContainer = (android.widget.LinearLayout) bindings[1];
        this.headContainer.setTag(null);
        // Attaches this binding to the root so that bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the catch-all bit 0x2 alone, which replaces any header-only bit, since a
                // full pass covers the header as well.
                mDirtyFlags = 0x2L;
        }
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
        // A dirty header reports pending work even when this binding's own flags are clear.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes the same lifecycle.
        commonHead.setLifecycleOwner(lifecycleOwner);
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
        // A whole-object change (BR._all) is the only case that sets bit 0x1 and asks for a
        // rebind.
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
            // Clearing under the lock before binding means a bit set by another thread mid-pass
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
