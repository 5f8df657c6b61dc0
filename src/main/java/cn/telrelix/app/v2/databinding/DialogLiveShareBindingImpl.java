/*
 * Binds the live-share dialog layout, which pulls in include_share_image as a nested binding and
 * has six other views with ids. The public constructor fills an eight-slot array. The private
 * constructor passes slots 1 to 7 to the parent and links the nested binding to this one as its
 * container. Two dirty bits exist: 0x1 for a whole-object change reported by the nested binding
 * and 0x2 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the nested binding, so both trees stay in step.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLiveShareBindingImpl extends DialogLiveShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included layout's binding and 2 to 7 the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The first argument 0 is the binding slot of the view holding the include tag, here the
        // root. Its binding goes into slot 1 and is built from include_share_image.
        sIncludes.setIncludes(0, 
            new String[] {"include_share_image"},
            new int[] {1},
            new int[] {cn.telrelix.app.v2.R.layout.include_share_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot mapBindings fills with that view. These slots must match
        // the casts in the private constructor.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.share_layout, 2);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_share_one, 3);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_share_two, 4);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_share_three, 5);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_share_four, 6);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_share_five, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogLiveShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 must exceed the highest slot used, 7 here, or mapBindings would have nowhere to
        // put the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLiveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the included binding, handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.databinding.IncludeShareImageBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the included one, so rebind requests it raises are
        // routed through this binding.
        setContainedBinding(this.includeShareImage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is set before invalidateAll, so the first rebind sees this binding attached
        // to its root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. 0x1 stays clear here and is set only when the
                // included binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise a full refresh here would leave its
        // views unrefreshed.
        includeShareImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so anyone waiting for this
        // binding to settle also waits for it.
        if (includeShareImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing anything, since no variables are declared.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        includeShareImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through and returns
                // false.
                return onChangeIncludeShareImage((cn.telrelix.app.v2.databinding.IncludeShareImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShareImage(cn.telrelix.app.v2.databinding.IncludeShareImageBinding IncludeShareImage, int fieldId) {
        // Only BR._all, the id meaning every property changed, dirties this binding. A change to a
        // single property of the included binding returns false and is left to that binding.
        if (fieldId == cn.telrelix.app.v2.BR._all) {
            synchronized(this) {
                    // OR keeps any pending full invalidation: flags 0x2 become 0x3, not 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-reset under the lock, so an invalidation that arrives afterwards sets new
            // bits for the next pass; the included binding is then executed as well.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeShareImage);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeShareImage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
