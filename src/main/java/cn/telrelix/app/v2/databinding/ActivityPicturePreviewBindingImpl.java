/*
 * Binds the picture-preview screen by mapping its views into a six-slot array once and passing
 * them to the parent constructor. It also forwards rebinds, invalidation and the lifecycle owner
 * to the included header binding. mDirtyFlags tracks pending work: 0x2 after invalidateAll, 0x1
 * after a header change, and zero after executeBindings, which only flushes the header.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityPicturePreviewBindingImpl extends ActivityPicturePreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the header included inside slot 0, and 2 to
        // 5 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.common_head_white_bg});
        // View id to slot; tv_select_num lands in slot 4 and becomes selectNumText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.rl_group, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.preview_pager, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_select_num, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.bt_like, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 sizes mapBindings' array and must exceed the highest slot used, here 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the header at field 0; the casts follow
        // parameter order, so slot 5 comes first.
        super(bindingComponent, root, 1
            , (com.belraren.common.view.widget.DrawableVerticalButton) bindings[5]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (com.luck.picture.lib.widget.PreviewViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.commonHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root through its tag, so the tag is cleared and setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any 0x1 bit already set; invalidating the header makes its
                // bindings rerun on the same pass.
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
        // The header's pending work also makes this binding report pending.
        if (commonHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header registered by setContainedBinding; other local ids are
                // ignored.
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets the header bit and returns true so a rebind follows; any other id
            // changes nothing.
            case 0: {
                synchronized(this) {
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
            // Flags reach zero before the header flush, so a change that arrives mid-flush sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHead);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // 0x1: included header changed, 0x2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
