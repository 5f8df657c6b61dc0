/*
 * Builds the concrete binding for layout_new_other_head_view. It finds every view with a listed id
 * in one pass over the inflated tree and hands them to the parent constructor. The static
 * sViewsWithIds table maps each view id to a slot in the bindings array. mapBindings fills that
 * array from the root down, and the private constructor casts each slot to its field's type. The
 * layout declares no variables or expressions, so the binding cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class LayoutNewOtherHeadViewBindingImpl extends LayoutNewOtherHeadViewBinding  {

    /**
     * Null because no included layouts need slots of their own in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1. The array passed to mapBindings
        // must be one longer than the highest slot, which is why 37 is used for slots up to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header_group, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.ll_record, 3);
        sViewsWithIds.put(R.id.rl_start, 4);
        sViewsWithIds.put(R.id.iv_start, 5);
        sViewsWithIds.put(R.id.iv_record, 6);
        sViewsWithIds.put(R.id.tv_record_count, 7);
        sViewsWithIds.put(R.id.bt_add_attention, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.rl_guard_group, 10);
        sViewsWithIds.put(R.id.iv_guard_head, 11);
        sViewsWithIds.put(R.id.iv_guard, 12);
        // The headimg_rl id fills slot 13, which the constructor passes as headImgGroup.
        sViewsWithIds.put(R.id.headimg_rl, 13);
        sViewsWithIds.put(R.id.rl_right_head, 14);
        sViewsWithIds.put(R.id.end_head, 15);
        sViewsWithIds.put(R.id.iv_online, 16);
        sViewsWithIds.put(R.id.nick_name, 17);
        sViewsWithIds.put(R.id.ll_grade_bg, 18);
        sViewsWithIds.put(R.id.tv_grade_str, 19);
        sViewsWithIds.put(R.id.tv_lv_grade_str, 20);
        sViewsWithIds.put(R.id.tv_id, 21);
        sViewsWithIds.put(R.id.tv_user_address, 22);
        sViewsWithIds.put(R.id.ll_user_grade_group, 23);
        sViewsWithIds.put(R.id.tv_wealth_grade, 24);
        sViewsWithIds.put(R.id.tv_charm_grade, 25);
        sViewsWithIds.put(R.id.ll_call_group, 26);
        sViewsWithIds.put(R.id.rl_text, 27);
        sViewsWithIds.put(R.id.tv_text_price, 28);
        sViewsWithIds.put(R.id.rl_voice, 29);
        sViewsWithIds.put(R.id.tv_voice_price, 30);
        sViewsWithIds.put(R.id.rl_video, 31);
        sViewsWithIds.put(R.id.tv_video_price, 32);
        sViewsWithIds.put(R.id.ll_auth_group, 33);
        sViewsWithIds.put(R.id.tv_real_name, 34);
        sViewsWithIds.put(R.id.tv_authenticate_self, 35);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.anchor_tag, 36);
    }
    /**
     * Kept apart from the public fields because no id in the table maps to it; it is taken from
     * slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings is evaluated as an argument to this() so that the found views can go to super in
     * a single call. Java allows no statements before a constructor's super or this call.
     */
    public LayoutNewOtherHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutNewOtherHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, in the parent's parameter order. For example,
        // slot 2, mapped from R.id.banner, is cast to Banner and becomes the banner argument. A
        // view whose type no longer matches its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it. setRootTag then attaches this
        // binding to root, so a later lookup from the view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass as soon as it is built.
        invalidateAll();
    }

    /**
     * Sets the dirty bit 0x1 under the object's lock, then asks the library to run
     * executeBindings. This replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. Reading under the lock makes a value written by
     * invalidateAll on another thread visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false because with 0 local fields no observable object is registered, so no field
     * change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and ignores the value, since the layout declares no variables. The
     * returned true reports the variable as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only clears the flags, because there are no expressions to evaluate. Afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
