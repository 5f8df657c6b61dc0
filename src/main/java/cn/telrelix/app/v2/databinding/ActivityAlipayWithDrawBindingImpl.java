/*
 * Builds the withdrawal screen binding by scanning the inflated tree once into ten slots and
 * passing them to the abstract parent in its parameter order. Only the included header, titleBar,
 * has bindings, so the flag logic serves it alone. invalidateAll and header field changes set bits
 * in mDirtyFlags, and hasPendingBindings checks those bits and then the header. executeBindings
 * clears the bits and rebinds titleBar. All shown reads and writes of mDirtyFlags happen under
 * synchronized(this).
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActivityAlipayWithDrawBindingImpl extends ActivityAlipayWithDrawBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the header, and 2 to 9 the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include tagged common_head_white_bg under slot 0 goes to slot 1 and becomes
        // titleBar.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_white_bg"},
            new int[] {1},
            new int[] {R.layout.common_head_white_bg});
        sViewsWithIds = new SparseIntArray();
        // This id-to-slot table is used by mapBindings; for example, btn_commit is stored at 8 and
        // later handed to the btnCommit parameter.
        sViewsWithIds.put(R.id.tv_may_coin, 2);
        sViewsWithIds.put(R.id.tv_may_money, 3);
        sViewsWithIds.put(R.id.tv_coin_ruler, 4);
        sViewsWithIds.put(R.id.et_coin, 5);
        sViewsWithIds.put(R.id.tv_alipay_num, 6);
        sViewsWithIds.put(R.id.fl_ad_group, 7);
        sViewsWithIds.put(R.id.btn_commit, 8);
        sViewsWithIds.put(R.id.tv_ruler, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlipayWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type at that slot, or construction throws
        // ClassCastException. The one observable local field, id 0, is the header.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings relied on, so the root isn't mistaken later for an
        // unbound layout root.
        this.mboundView0.setTag(null);
        // titleBar's rebind requests now go through this binding as their container.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Requests the first bind immediately instead of waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; the header is reset by its own invalidateAll on the next
                // line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the header counts here, since its flags live in its own binding.
        if (titleBar.hasPendingBindings()) {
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
        // Passed down so the header uses the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar; any other id returns false and records no change.
                return onHeadChanged((cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadChanged(cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBinding Head, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Header field 0 sets bit 0x1, so hasPendingBindings returns true until
                        // the next executeBindings; other field ids return false.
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
            // Flags are reset before titleBar rebinds, so a change reported during that rebind is
            // not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): null
    flag mapping end*/
}
