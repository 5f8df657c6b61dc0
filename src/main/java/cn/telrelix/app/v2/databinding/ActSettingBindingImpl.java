/*
 * Connects the settings screen layout to typed view fields and to the included common header
 * binding. A static table gives each view id a slot number, mapBindings fills an array of those
 * slots from the inflated view tree, and the private constructor casts each slot into the base
 * class. This layout binds no expressions of its own, so a rebind only clears the dirty-flag word
 * and runs the header binding's pending work. invalidateAll, onChangeIncludeHead and
 * executeBindings share that flag word, and each access to it holds this object's lock.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telrelix.app.v2.R;

public class ActSettingBindingImpl extends ActSettingBinding {

    /**
     * Describes the one include: the root in slot 0 contains the common_head_white_bg layout,
     * whose binding is stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot the private constructor reads. Adding a view to the layout
     * needs an entry here and a matching cast at the same index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 31 is the total slot count: the root at 0, the header at 1, and 29 id-mapped views at 2
        // to 30. The same number must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_notification, 2);
        sViewsWithIds.put(R.id.tv_message_assistant, 3);
        sViewsWithIds.put(R.id.rl_enableassistant, 4);
        sViewsWithIds.put(R.id.tv_enableassistant, 5);
        sViewsWithIds.put(R.id.enableassistant_voice, 6);
        sViewsWithIds.put(R.id.rl_friend_online_group, 7);
        sViewsWithIds.put(R.id.tv_friend_online, 8);
        sViewsWithIds.put(R.id.change_friend_online, 9);
        sViewsWithIds.put(R.id.rl_anchor_gift_group, 10);
        sViewsWithIds.put(R.id.cb_change_gift, 11);
        sViewsWithIds.put(R.id.rl_push_group, 12);
        sViewsWithIds.put(R.id.cb_change_push, 13);
        sViewsWithIds.put(R.id.rl_location_group, 14);
        sViewsWithIds.put(R.id.cb_location_push, 15);
        sViewsWithIds.put(R.id.rl_grab_order_group, 16);
        sViewsWithIds.put(R.id.cb_grab_order, 17);
        sViewsWithIds.put(R.id.rl_grade_group, 18);
        sViewsWithIds.put(R.id.cb_grade, 19);
        sViewsWithIds.put(R.id.tv_apply_anchor, 20);
        sViewsWithIds.put(R.id.tv_message_disturb, 21);
        sViewsWithIds.put(R.id.tv_youngster, 22);
        sViewsWithIds.put(R.id.tv_clear, 23);
        sViewsWithIds.put(R.id.tv_clear_message, 24);
        sViewsWithIds.put(R.id.tv_blacklist, 25);
        sViewsWithIds.put(R.id.tv_strategy_number, 26);
        sViewsWithIds.put(R.id.tv_about_chat, 27);
        sViewsWithIds.put(R.id.tv_log_off, 28);
        sViewsWithIds.put(R.id.tv_recharge, 29);
        sViewsWithIds.put(R.id.tv_exit_account, 30);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used with an already inflated root. mapBindings walks the tree once and returns the slot
     * array that the private constructor consumes.
     */
    public ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the header binding as field 0.
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 11 (cb_change_gift) is the first CheckBox and slot 17 (cb_grab_order) is cast to
        // ImageView. A cast that does not match the layout's view type throws ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[27]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[20]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[25]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[23]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[24]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[8]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[28]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[3]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[21]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[2]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[29]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[26]
            , (cn.telrelix.app.v2.view.CustomInfoEditTextView) bindings[22]
            );
        // Registers the header as a child binding, so its pending work runs when this binding
        // rebinds.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag, which is only needed while the views are being
        // mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer set every flag bit. This call narrows the flags to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are non-zero or if the header still has work pending.
     * Its own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header binding, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHead((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding IncludeHead, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the base class that a rebind is
        // needed.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
