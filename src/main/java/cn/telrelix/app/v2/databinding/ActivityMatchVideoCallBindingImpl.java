/*
 * Binds activity_match_video_call by locating the root plus eighteen views with ids into a
 * nineteen-slot array and passing them to the superclass fields. The layout has no includes and no
 * variables. As a result, no fields are observed and executeBindings only clears the dirty flag.
 * The flag still follows the usual cycle: invalidateAll sets it to 0x1 during construction,
 * hasPendingBindings reports it, and the queued pass clears it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityMatchVideoCallBindingImpl extends ActivityMatchVideoCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        // Slots 1 to 18 are views with ids; slot 0 is left for the root, which mapBindings fills
        // from its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avchat_audio_layout, 1);
        sViewsWithIds.put(R.id.avchat_surface_layout, 2);
        sViewsWithIds.put(R.id.avchat_video_layout, 3);
        sViewsWithIds.put(R.id.album_banner, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.iv_small, 6);
        sViewsWithIds.put(R.id.gift_view, 7);
        sViewsWithIds.put(R.id.rl_match_group, 8);
        sViewsWithIds.put(R.id.iv_svga_match, 9);
        sViewsWithIds.put(R.id.tv_top_title, 10);
        sViewsWithIds.put(R.id.ll_header_group, 11);
        sViewsWithIds.put(R.id.civ_header, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.wave_view, 14);
        sViewsWithIds.put(R.id.civ_user_header, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.tv_match_content, 17);
        sViewsWithIds.put(R.id.bt_cancle_match, 18);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMatchVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMatchVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed. The button comes from slot 18
        // (R.id.bt_cancle_match), and the ConstraintLayout in slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[18]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[12]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[15]
            , (cn.telrelix.app.v2.module.call.view.DemandGiftView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (cn.telrelix.app.v2.view.WaveView) bindings[14]
            );
        // rootLayout is the root view here, so it is the one whose mapping tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-rebind bit, because there are no field flags
                // below it.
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
        // There is no contained binding to ask, so only this binding's own flag decides the
        // answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view receives a value from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
