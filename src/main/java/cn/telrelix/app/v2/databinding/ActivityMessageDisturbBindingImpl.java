/*
 * Binds activity_message_disturb, whose root LinearLayout includes the common_head_white_bg header
 * and holds four views with ids. mapBindings fills a six-slot array from the static tables. The
 * constructor wires the header in as the contained binding titleBar and queues the first bind. A
 * header change sets bit 0x1 through onFieldChange and invalidateAll sets 0x2. Each pass clears
 * the flags under the instance lock, then runs the header's bindings. The lifecycle owner,
 * invalidation and pending checks are all passed on to the header as well.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityMessageDisturbBindingImpl extends ActivityMessageDisturbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is 0, the header 1, and the views with ids 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 0's tree, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // For example, R.id.cb_message_disturb_push maps to slot 4, which becomes
        // cbMessageDisturbPush.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rate_setting, 2);
        sViewsWithIds.put(R.id.rl_message_disturb_group, 3);
        sViewsWithIds.put(R.id.cb_message_disturb_push, 4);
        sViewsWithIds.put(R.id.tv_buttom_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageDisturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for titleBar. tvRateSetting comes from slot 2
        // even though it is the last argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
            );
        // Registers titleBar as local field 0, which is the case onFieldChange switches on.
        setContainedBinding(this.titleBar);
        // The root is kept in a private field because the superclass has no handle for it.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit above the single field flag, which marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The header rebinds as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header also counts, and it is checked outside the lock.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 exists; any other id falls through and returns false without
                // marking anything.
                return onChangeCommonHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when the whole object changed, which is fieldId 0. Any specific property
     * id returns false and leaves the flags untouched.
     */
    private boolean onChangeCommonHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHead, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, the titleBar flag from the mapping below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so a change that arrives during the pass leaves this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}
