/*
 * Builds the concrete end-call binding by mapping fourteen slots from the inflated tree: slot 0 is
 * the root and slots 1 to 13 come from view ids. The layout has no variables, no observed fields
 * and no included layouts. The dirty mask therefore has a single bit, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears without binding anything else.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserEndCallBindingImpl extends ActivityUserEndCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist, so mapBindings gets null and creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index; for example R.id.bt_again_call lands in slot 13, which the
        // constructor passes on as btAgainCall.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_bg, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.view, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_close_back, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.civ_header, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_user_name, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_type, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_discount, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_time, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_coin_content, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_coin, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_look_money, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_send_message, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_again_call, 13);
    }

    public ActivityUserEndCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserEndCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases; arguments
        // follow the base constructor's order, so the slot numbers look shuffled, with rootLayout
        // from slot 0 and ivBg from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // rootLayout is the inherited public field, already assigned by super, so its layout tag
        // can be cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and never marks the mask.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the mask is all the work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
