/*
 * Connects the act_record view tree to the fields of ActRecordBinding and keeps the included
 * header binding, commonHead, in step with it. The constructor scans the tree once into a 12-slot
 * array, casts each slot into the superclass constructor, keeps the root privately and registers
 * commonHead. A change reported by commonHead sets 0x1 in mDirtyFlags and invalidateAll sets 0x2;
 * executeBindings clears both and passes execution on to commonHead.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActRecordBindingImpl extends ActRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The header include lives in the root at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        // Ten views looked up only by id use slots 2 to 11, which gives the 12 entries that
        // mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_title, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_another, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_content, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.wave_view, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_record, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.iv_status, 7);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_hint, 8);
        // tv_time fills slot 9, which the constructor casts to Chronometer for the chronometer
        // field.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_time, 9);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_re_record, 10);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_record_save, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, commonHead at local id 0. Arguments follow
        // ActRecordBinding's parameter order, so slot 2 (tv_title) is passed second to last as
        // tvTitle and slot 5 (wave_view) last as waveView.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Chronometer) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (cn.telrelix.app.v2.view.WaveView) bindings[5]
            );
        // The root ConstraintLayout is kept here only, because ActRecordBinding has no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonHead);
        setRootTag(root);
        // mDirtyFlags starts with every bit set until this call writes 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means that everything is rebound. commonHead is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        commonHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or commonHead still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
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
        // A whole-include change, fieldId 0, sets 0x1; for example, flags of 0x0 become 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == 0) {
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
            // Reset first, so changes raised while commonHead binds set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; any id and value are ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHead
        flag 1 (0x2L): null
    flag mapping end*/
}
