/*
 * Builds the concrete binding for other_head_view. sViewsWithIds maps 27 view ids to slots,
 * mapBindings fills a 28-slot array in one walk of the inflated tree, and the private constructor
 * casts each slot and passes it to the parent in field order. The root RelativeLayout, in slot 0,
 * is kept privately. Because the layout has no variables, invalidateAll, hasPendingBindings and
 * executeBindings only manage the single mDirtyFlags bit.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class OtherHeadViewBindingImpl extends OtherHeadViewBinding  {

    /**
     * Null because no included layouts need their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 27 with slot 0 left for the root, so mapBindings is given an array
        // size of 28.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.iv_like, 2);
        sViewsWithIds.put(R.id.ll_online_group, 3);
        sViewsWithIds.put(R.id.photo_recyclerview, 4);
        sViewsWithIds.put(R.id.rl_guard_group, 5);
        sViewsWithIds.put(R.id.iv_guard_head, 6);
        sViewsWithIds.put(R.id.tv_guard_name, 7);
        sViewsWithIds.put(R.id.rl_record_group, 8);
        sViewsWithIds.put(R.id.record_play, 9);
        sViewsWithIds.put(R.id.tv_record_time, 10);
        sViewsWithIds.put(R.id.ll_user_auth_group, 11);
        sViewsWithIds.put(R.id.tv_user_address, 12);
        sViewsWithIds.put(R.id.iv_real_name, 13);
        sViewsWithIds.put(R.id.iv_authenticate_self, 14);
        sViewsWithIds.put(R.id.tv_user_age, 15);
        sViewsWithIds.put(R.id.tv_ip_address, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.tv_slogan, 18);
        sViewsWithIds.put(R.id.tv_slogan_content, 19);
        sViewsWithIds.put(R.id.tv_like, 20);
        sViewsWithIds.put(R.id.like_recycler, 21);
        sViewsWithIds.put(R.id.ll_wealth_charm_group, 22);
        sViewsWithIds.put(R.id.iv_wealth_charm, 23);
        sViewsWithIds.put(R.id.tv_wealth_charm, 24);
        sViewsWithIds.put(R.id.ll_credit_star_group, 25);
        sViewsWithIds.put(R.id.iv_credit_star, 26);
        sViewsWithIds.put(R.id.tv_credit_star, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Runs mapBindings as the argument to this(), since views cannot be found before the super
     * call otherwise.
     */
    public OtherHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private OtherHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 14, from R.id.iv_authenticate_self, is cast to TextView and becomes
        // ivAuthenticateSelf. A view whose type no longer matches its cast fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            );
        // The root has no entry in sViewsWithIds and is taken from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on root so a lookup from
        // the view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1 under the lock, then requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The locked read sees flags written by invalidateAll on any thread.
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
     * Returns false because no observable fields exist, so no change notification can dirty this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes any id and discards the value, reporting true, since the layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No expressions exist, so the pass only clears the flags, and hasPendingBindings turns false.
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
