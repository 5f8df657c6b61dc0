/*
 * Wires the header layout's views to typed references and tracks whether a binding pass is due. A
 * static table assigns each of the 32 view ids a fixed slot in the array that mapBindings fills
 * from the inflated tree. The private constructor casts those slots into the superclass fields and
 * keeps slot 0 as the root. One dirty flag holds all pending state: construction calls
 * invalidateAll, which sets it and requests a rebind, and executeBindings only clears it. No
 * variables or observed fields are kept, so callers work with the views directly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ChatRoomHeadBindingImpl extends ChatRoomHeadBinding  {

    /**
     * No included layouts are described, so the mapping covers only views in this layout's own
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array, with index 0 reserved for the root. The
     * ids use 1 through 32, which is why the constructor asks mapBindings for 33 slots. Changing
     * an index here also requires changing the matching cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.head_image, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_room_id, 7);
        sViewsWithIds.put(R.id.iv_add_attention, 8);
        sViewsWithIds.put(R.id.tv_online_num, 9);
        sViewsWithIds.put(R.id.tv_favorite, 10);
        sViewsWithIds.put(R.id.iv_reserved, 11);
        sViewsWithIds.put(R.id.more, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.rtv_announcement, 14);
        sViewsWithIds.put(R.id.tv_rank, 15);
        sViewsWithIds.put(R.id.tv_live_rank, 16);
        sViewsWithIds.put(R.id.tv_share_song, 17);
        sViewsWithIds.put(R.id.wave_anchor, 18);
        sViewsWithIds.put(R.id.rrl_head, 19);
        sViewsWithIds.put(R.id.iv_soft, 20);
        sViewsWithIds.put(R.id.iv_anchor_head, 21);
        sViewsWithIds.put(R.id.iv_image_emjo, 22);
        sViewsWithIds.put(R.id.rl_gift_count_group, 23);
        sViewsWithIds.put(R.id.tv_gift_count, 24);
        sViewsWithIds.put(R.id.rll_status, 25);
        sViewsWithIds.put(R.id.iv_status, 26);
        sViewsWithIds.put(R.id.ll_name, 27);
        sViewsWithIds.put(R.id.tv_anchor_name, 28);
        sViewsWithIds.put(R.id.tv_card, 29);
        sViewsWithIds.put(R.id.rl_guard, 30);
        sViewsWithIds.put(R.id.tv_guard_content, 31);
        sViewsWithIds.put(R.id.iv_guard_head, 32);
    }
    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before the
     * constructor reaches invalidateAll. A value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept apart because the superclass constructor receives only child views, not the
     * RelativeLayout found at slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * mapBindings walks root and returns a 33-element array in which each view whose id is in
     * sViewsWithIds sits at its mapped index. For example, R.id.tv_name lands at 6 and the root at
     * 0.
     */
    public ChatRoomHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class in the layout, or a ClassCastException is thrown
     * here. The arguments follow the superclass parameter order, not index order, so bindings[4]
     * comes first and bindings[18] last. The leading 0 means no observable fields are tracked.
     */
    private ChatRoomHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.belraren.common.view.widget.roundtextview.RoundLinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[3]
            , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[17]
            , (cn.telrelix.app.v2.view.WaveView) bindings[18]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag attaches this binding
        // in its place.
        this.rootView.setTag(null);
        // Records this binding on the root view, so a later lookup of that view's binding returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass; without it no rebind would be requested, even though the flag
        // is already nonzero from -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under this object's lock, but calls requestRebind after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, so both the initial -1 and the 1 set by invalidateAll
     * give true. Only executeBindings brings the flag back to 0.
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
     * Nothing is stored: both arguments are ignored and every variableId yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers zero observable fields, so no change notification ever marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, and no view is touched. A pass therefore changes just
     * hasPendingBindings, for example from true with flags 1 to false with flags 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
