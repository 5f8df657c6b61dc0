/*
 * Binds a layout that inflates to several top-level views, which is why the constructors take a
 * View array. No id table is supplied, so mapBindings places four views by the tags they carry,
 * into slots 0 to 3. Those four views are kept as private fields that are never written after
 * construction. A single dirty flag is set by invalidateAll at the end of construction and cleared
 * by executeBindings, which updates nothing else.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonAuthTitleBindingImpl extends CommonAuthTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null, so mapBindings has no id lookup here; the views are found only through their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, which counts as pending until executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The first top-level view, typed only as View; the superclass instead receives roots[0].
     */
    @NonNull
    private final android.view.View rootView;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.ImageView iconImage;

    /**
     * Asks mapBindings for 4 slots across all roots, one for each tagged view.
     */
    public CommonAuthTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CommonAuthTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the superclass as its root; the other top-level views are reached
        // through the array.
        super(bindingComponent, roots[0], 0
            );
        this.rootView = (android.view.View) bindings[0];
        // Each captured view's tag is cleared right after the cast, so it no longer carries the
        // marker used for mapping.
        this.rootView.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        // Records this binding on every view in roots, not just the first.
        setRootTag(roots);
        // Requests the first pass; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, whether the initial -1 or 1 from invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0; the four views are not updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
