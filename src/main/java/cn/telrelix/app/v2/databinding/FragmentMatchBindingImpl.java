/*
 * Supplies the concrete binding for fragment_match. Its ConstraintLayout root holds thirty-four
 * id-tagged views, a group view and one included layout, commonHead, whose binding is observed as
 * local field 0. The dirty state has two bits: flag 0 is set when commonHead reports a change, and
 * flag 1 is set by invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on commonHead, so the include is invalidated, checked, given the
 * same owner and executed together with this binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchBindingImpl extends FragmentMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the bindings array. setIncludes declares that the view in slot 1 holds
        // one common_head_white_bg include, and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"common_head_white_bg"},
            new int[] {2},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        // The ids take slots 3 to 36. Slots 0, 1 and 2 are the root, the include's parent and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_title, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_history_call_group, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_call_video_user, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.fl_group, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.wave_view, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_main_header, 8);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_match, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.cl_match_succeed_parent, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.cl_match_succeed, 11);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_lingdang, 12);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_left_header, 13);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_left_name, 14);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_right_header, 15);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_right_name, 16);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ctv_match_count, 17);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_audio, 18);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_video, 19);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_text, 20);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.cl_match_fail_parent, 21);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.cl_match_fail, 22);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_ling_fail, 23);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_fail_left_header, 24);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_fail_left_name, 25);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_fail_right_header, 26);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_fail_right_name, 27);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ctv_match_fail, 28);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_retry, 29);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_buttom_group, 30);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_price, 31);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_call_discount_price, 32);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_match, 33);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_buttom_content, 34);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_stop_match_buttom_group, 35);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_cancle, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is 3 reserved slots plus 34 ids. It must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers commonHead alone as field 0. bindings[1]
        // becomes clSucceedGroup and bindings[2] becomes commonHead.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[2]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[17]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[28]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[20]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[9]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (cn.telrelix.app.v2.view.WaveView) bindings[7]
            );
        // clSucceedGroup has no entry in sViewsWithIds. It is found as the parent named in
        // setIncludes, and its tag is cleared like the root's.
        this.clSucceedGroup.setTag(null);
        // Registers commonHead with this binding, which ties the include to this binding's
        // rebinding and lifecycle.
        setContainedBinding(this.commonHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1. Flag 0 stays clear because the next line invalidates commonHead
                // directly.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the include would keep its old values after a full invalidation.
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
        // Bindings are pending if this binding is dirty or if the include still has work of its
        // own.
        if (commonHead.hasPendingBindings()) {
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
        // Gives the include the same lifecycle owner as this binding.
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is commonHead, matching flag 0 in the mapping below.
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // Only BR._all counts as a change. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == cn.telrelix.app.v2.BR._all) {
            synchronized(this) {
                    // OR keeps flag 1 if it is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared. Without this
        // call, a dirty commonHead would not refresh when this binding executes.
        executeBindingsOn(commonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
