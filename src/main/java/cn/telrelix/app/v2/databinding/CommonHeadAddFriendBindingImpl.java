/*
 * Fills CommonHeadAddFriendBinding's six view fields from one mapBindings pass and keeps one flag
 * for pending work. Five ids take slots 1 to 5 and the root takes slot 0. The constructor casts
 * each slot into the superclass fields, clears the root's tag, and requests the first pass.
 * executeBindings only clears the flag.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class CommonHeadAddFriendBindingImpl extends CommonHeadAddFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With five ids at 1 through 5 and the root at 0, the array needs 6 slots, which is the count
     * given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.right_tv, 3);
        sViewsWithIds.put(R.id.right_text, 4);
        sViewsWithIds.put(R.id.head_line, 5);
    }
    /**
     * -1 counts as pending until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public CommonHeadAddFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order. For example, R.id.head_line maps to 5, so
     * bindings[5] becomes headLine, and bindings[0] becomes whiteBgHeadBg. A wrong cast throws
     * here.
     */
    private CommonHeadAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // whiteBgHeadBg is the root at slot 0; its tag is cleared before setRootTag attaches this
        // binding.
        this.whiteBgHeadBg.setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind is called after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending for any nonzero value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so this never marks work.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag to 0 without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
