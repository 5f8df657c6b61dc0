/*
 * Concrete binding for dialog_album_photo. A 4-slot array from mapBindings supplies checkBox,
 * tvContent and tvSubmit to the abstract constructor, and the RelativeLayout root in slot 0 is
 * kept privately. invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * one dirty bit, since the layout has no variables.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DialogAlbumPhotoBindingImpl extends DialogAlbumPhotoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3, and slot 0 is the root, hence size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_content, 1);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.check_box, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_submit, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public DialogAlbumPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings looks up each id in sViewsWithIds and stores the matching view in that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAlbumPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is checkBox from slot 2, tvContent from slot 1, then tvSubmit from slot
        // 3.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The cast requires the layout's root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flag with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and reports true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view; only the flag resets.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
