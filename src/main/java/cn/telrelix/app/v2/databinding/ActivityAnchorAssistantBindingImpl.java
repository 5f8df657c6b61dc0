/*
 * Connects the anchor assistant layout's views to typed fields. A static table gives each view id
 * a slot in a 20-entry array, and mapBindings fills that array from the inflated tree. The
 * constructor passes the slots to the base class as fields. executeBindings evaluates nothing of
 * its own, so binding work only keeps the included white-background header in step. A long of
 * dirty bits records pending work. invalidateAll, onFieldChange and executeBindings set it, add to
 * it and clear it, and each also acts on the header, so both bindings rebind, report pending work
 * and follow one lifecycle owner together.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActivityAnchorAssistantBindingImpl extends ActivityAnchorAssistantBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and slot 1 the included header, so the ids here take slots 2 through 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.et_assistant_content, 2);
            sViewsWithIds.put(R.id.iv_assistant_photo, 3);
            sViewsWithIds.put(R.id.bt_voice, 4);
            sViewsWithIds.put(R.id.rl_voice_group, 5);
            sViewsWithIds.put(R.id.iv_voice_anim, 6);
            sViewsWithIds.put(R.id.tv_voice_time, 7);
            sViewsWithIds.put(R.id.iv_voice_delete, 8);
            sViewsWithIds.put(R.id.bt_voice2, 9);
            sViewsWithIds.put(R.id.rl_voice_group2, 10);
            sViewsWithIds.put(R.id.iv_voice_anim2, 11);
            sViewsWithIds.put(R.id.tv_voice_time2, 12);
            sViewsWithIds.put(R.id.iv_voice_delete2, 13);
            sViewsWithIds.put(R.id.tv_change, 14);
            sViewsWithIds.put(R.id.tv_save, 15);
            sViewsWithIds.put(R.id.layoutPlayAudio, 16);
            sViewsWithIds.put(R.id.iv_audio_anim, 17);
            sViewsWithIds.put(R.id.timer_tip_container, 18);
            sViewsWithIds.put(R.id.timer_tip, 19);
        // The capacity of 20 must equal the count passed to mapBindings. setIncludes(0, ...)
        // records that the view in slot 0, the root, holds the common_head_white_bg include, and
        // that its binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAnchorAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns an Object[20]. The size is the highest slot,
        // 19, plus one, so adding an id without raising the count would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the header, as localFieldId 0. The
        // casts follow the base constructor's parameter order, not slot order; for example
        // bindings[4], bt_voice, comes first and bindings[2], the EditText, fourth.
        super(bindingComponent, root, 1
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[4]
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[9]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the header as a child of this binding, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the layout, so that the view no longer looks like one
        // waiting to be bound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it nothing would bind until
        // some change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-invalidation bit 0x2 replaces any pending
                // header bit, because the next line invalidates the header as a whole anyway.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because onFieldChange may set bits while this read runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well: with mDirtyFlags at 0 but the header dirty,
        // the method still returns true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-aware observers it holds start and stop
        // with this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is watched. Any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // fieldId 0 stands for a change of the whole object. The method sets bit 0x1 and returns
        // true so the base class schedules a rebind; other field ids are ignored.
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
        // Flags are cleared before the header runs, so a change that arrives during the run sets
        // fresh bits instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, because this binding has no variables to
        // accept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
