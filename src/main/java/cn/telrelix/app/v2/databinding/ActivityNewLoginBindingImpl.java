/*
 * Wires a RelativeLayout root and seven views found by id into the typed fields of
 * ActivityNewLoginBinding; there are no variables or expressions to evaluate. The public
 * constructor has mapBindings fill an eight-slot array, with slot 0 for the root and slots 1 to 7
 * for the ids in sViewsWithIds. The private constructor casts each slot and passes it up. The only
 * state is the mDirtyFlags word: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number after each id is its slot in the bindings array and must match the index the
        // private constructor casts; for example, bt_last_time_login sits in slot 4 and is read
        // back as bindings[4].
        sViewsWithIds.put(R.id.svga_img, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.ll_last_group, 3);
        sViewsWithIds.put(R.id.bt_last_time_login, 4);
        sViewsWithIds.put(R.id.tv_location_phone_login, 5);
        sViewsWithIds.put(R.id.tv_other_login_right, 6);
        sViewsWithIds.put(R.id.login_in_hiti_tv, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the parent's fields by position. A slot whose view is of another class
        // throws ClassCastException here. 0 means no observed local fields, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, leaving only bit 0, the sole flag in the
                // mapping below.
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
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
