/*
 * Builds the act_dynamic_detail binding from its view tree and keeps it in step with two included
 * layouts, a header and an ad. Static tables tell mapBindings where each view lands in a 34-slot
 * array. The private constructor passes those slots to the base class and links both includes to
 * this binding. After that a dirty-flag word records pending work: invalidateAll sets the
 * whole-layout bit and each include's change notice sets that include's bit. hasPendingBindings
 * consults the word and both includes, and executeBindings clears it before running the includes'
 * pending bindings.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActDynamicDetailBindingImpl extends ActDynamicDetailBinding  {

    private static  final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes ;

    static {
        // 34 slots: 0 is the root RelativeLayout, 1 the LinearLayout holding the ad include, 2 and
        // 3 the header and ad bindings, and 4 to 33 the id-mapped views. setIncludes(1, ...) puts
        // item_ad_168 inside slot 1's view with its binding in slot 3. setIncludes(0, ...) puts
        // common_head_white_bg inside the root with its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1
            , new String[] {"item_ad_168"}
            , new int[] {3}
            , new int[] {R.layout.item_ad_168});
        sIncludes.setIncludes(0
            , new String[] {"common_head_white_bg"}
            , new int[] {2}
            , new int[] {R.layout.common_head_white_bg});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirty ids fill slots 4 to 33. Several feed fields of another name; for example,
        // iv_delect in slot 24 becomes ivDelete and rl_video in slot 16 becomes videoLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.conlayout, 6);
        sViewsWithIds.put(R.id.rl_head, 7);
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.iv_online, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.attention, 12);
        sViewsWithIds.put(R.id.video, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.layout_nine_grid, 15);
        sViewsWithIds.put(R.id.rl_video, 16);
        sViewsWithIds.put(R.id.cover, 17);
        sViewsWithIds.put(R.id.tv_auditstatus, 18);
        sViewsWithIds.put(R.id.play, 19);
        sViewsWithIds.put(R.id.time, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.tv_like, 23);
        sViewsWithIds.put(R.id.iv_delect, 24);
        sViewsWithIds.put(R.id.tv_comment, 25);
        sViewsWithIds.put(R.id.iv_ad, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.input_container, 28);
        sViewsWithIds.put(R.id.input_text, 29);
        sViewsWithIds.put(R.id.emotion_button, 30);
        sViewsWithIds.put(R.id.sendLayout, 31);
        sViewsWithIds.put(R.id.send_message, 32);
        sViewsWithIds.put(R.id.emoticon_picker_view, 33);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // 2 is the local field count for the two include bindings. Arguments follow the base class
        // field order, not slot order, so attention comes from slot 12 and commonHeadWhiteBg from
        // slot 2.
        super(bindingComponent, root, 2
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[12]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (cn.telrelix.app.v2.databinding.ItemAd168Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (cn.telrelix.app.v2.view.NoPastedEditText) bindings[29]
            , (com.shehuan.niv.NiceImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (cn.telrelix.app.v2.module.find.view.NineGridImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (cn.telrelix.app.v2.view.ScrollRecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[5]
            );
        // Links the header binding to this one as its container, so its rebind requests go through
        // this binding.
        setContainedBinding(this.commonHeadWhiteBg);
        // contentLayout exists only in this class. It is kept from slot 1 and its tag is cleared
        // like the root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.itemAd168);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Both includes are invalidated too, so the next pass
                // rebuilds all three.
                mDirtyFlags = 0x4L;
        }
        commonHeadWhiteBg.invalidateAll();
        itemAd168.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either include does; the
        // header is checked before the ad.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeadWhiteBg.hasPendingBindings()) {
            return true;
        }
        if (itemAd168.hasPendingBindings()) {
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
        // Passes the owner on to both includes so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeadWhiteBg.setLifecycleOwner(lifecycleOwner);
        itemAd168.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ad binding and 1 is the header. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAd168((cn.telrelix.app.v2.databinding.ItemAd168Binding) object, fieldId);
            case 1 :
                return onChangeCommonHeadWhiteBg((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAd168(cn.telrelix.app.v2.databinding.ItemAd168Binding ItemAd168, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts for the ad: it ORs in 0x1 and returns true to ask for a rebind.
            // For example, after invalidateAll the word is 0x4, and an ad notice makes it 0x5.
            case cn.telrelix.app.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommonHeadWhiteBg(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
        switch (fieldId) {
            // The header follows the same rule with bit 0x2, and other fieldIds return false.
            case cn.telrelix.app.v2.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared under the lock before the includes run, so a notice arriving
            // during the pass sets a fresh bit that survives this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeadWhiteBg);
        executeBindingsOn(itemAd168);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAd168
        flag 1 (0x2L): commonHeadWhiteBg
        flag 2 (0x4L): null
    flag mapping end*/
}
