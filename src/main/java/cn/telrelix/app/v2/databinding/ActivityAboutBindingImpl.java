/*
 * Builds the about screen binding by scanning the inflated tree once into a seven slot array and
 * handing the slots to the abstract parent. The included header is the only bound content, so
 * every state change ends in rebinding that child. invalidateAll marks this binding dirty and
 * invalidates the header, and onFieldChange marks it dirty when the header reports field 0.
 * executeBindings then clears the flags and runs the header's bindings. Every shown read and write
 * of mDirtyFlags happens inside synchronized(this), so change notices and rebinds don't interleave
 * on it.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the included header, and 2 to 6 are the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the view in slot 0, the include tagged common_head_white_bg goes into slot 1 and
        // is bound with its own layout's binding class.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot, so mapBindings can place views that carry only an id; for
        // example, iv_logo lands in slot 2.
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_version_number, 3);
        sViewsWithIds.put(R.id.tv_user_agreement, 4);
        sViewsWithIds.put(R.id.tv_privacy_protocol, 5);
        sViewsWithIds.put(R.id.tv_behavior_ruler, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is the one onFieldChange
        // handles. Array order follows the slot map, not the parameter order: tvBehaviorRuler
        // comes from slot 6 and tvVersionNumber from slot 3.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[6]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[5]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[4]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, so the root is no longer marked as an
        // unbound layout root.
        this.mboundView0.setTag(null);
        // Registers the header as a child, so its rebind requests go through this binding.
        setContainedBinding(this.commonHead);
        setRootTag(root);
        // Schedules the first bind right away, so the views are filled without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) only; the header's own state is reset by the next call rather
                // than through a flag here.
                mDirtyFlags = 0x2L;
        }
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
        // The header keeps its own flags, so pending work there counts as pending here even when
        // mDirtyFlags is 0.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header follows the same lifecycle owner as this binding.
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header; any other slot id falls through to false, meaning no
                // change was recorded.
                return onHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, so hasPendingBindings reports work until executeBindings
                        // runs; any other field id returns false and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during its bind sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): null
    flag mapping end*/
}
