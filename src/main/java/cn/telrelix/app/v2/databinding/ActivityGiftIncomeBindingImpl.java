/*
 * Binds a layout whose root RelativeLayout holds an included header and a filter row with labels
 * and an icon. It also holds a total label and a SmartRefreshLayout around a RecyclerView, with no
 * variables of its own. The public constructor gathers the views into a ten-slot array with
 * mapBindings. The private constructor then maps those slots onto the parent's fields in a
 * different order. mDirtyFlags tracks pending work under this object's lock, and every invalidate,
 * change or execute step is mirrored on titleBar.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityGiftIncomeBindingImpl extends ActivityGiftIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 header binding, 2 to 9 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header include sits inside slot 0's view, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        // Each put maps an id to its slot; for example all_time_iv goes to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.condition_rl, 2);
        sViewsWithIds.put(R.id.all_tv, 3);
        sViewsWithIds.put(R.id.all_time_iv, 4);
        sViewsWithIds.put(R.id.gifts_time_tv, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.gift_total, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        // Slot 9 is the last index, matching the array length of 10.
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGiftIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 must agree with IncludedLayouts(10) and the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGiftIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the first argument, allTimeIv, is bindings[4], and
        // titleBar, the last, is bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            );
        // The root RelativeLayout's marker tag is cleared once mapBindings has found it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes titleBar a child binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs only after every field is set, because it calls titleBar and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with 0x2, the full-invalidate
                // flag.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches both bindings.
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
        // Work pending in the header counts here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header takes the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field handled, matching the count of 1 passed to
                // super.
                return onChangeCommonHeadWhiteBg((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeadWhiteBg(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding CommonHeadWhiteBg, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Only field id 0 sets flag 0x1; OR keeps a pending 0x2, and a true return
                        // lets the base schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change arriving during the run sets a
            // new flag.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; its only work is the header's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    */
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value; nothing here reads a variable.
        return true;
    }
}
