/*
 * Fills CommonHeadWhiteBgBinding's seven view fields from one mapBindings pass and keeps one flag
 * for pending work. Six ids take slots 1 to 6 and the LinearLayout root takes slot 0. The
 * constructor casts each slot into the superclass fields, clears the root's tag, and requests the
 * first pass. executeBindings only clears the flag, since nothing is bound.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class CommonHeadWhiteBgBindingImpl extends CommonHeadWhiteBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With six ids at 1 through 6 and the root at 0, the array needs 7 slots, the count given to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.right_iv, 3);
        sViewsWithIds.put(R.id.right_iv_tv, 4);
        sViewsWithIds.put(R.id.right_text, 5);
        sViewsWithIds.put(R.id.head_line, 6);
    }
    /**
     * -1 counts as pending; only executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public CommonHeadWhiteBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order. For example, R.id.right_iv_tv maps to 4, so
     * bindings[4] becomes rightIvTv, and bindings[6] becomes headLine. A cast that does not match
     * the layout throws here.
     */
    private CommonHeadWhiteBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // whiteBgHeadBg is slot 0, the root; its tag is cleared before setRootTag stores this
        // binding on it.
        this.whiteBgHeadBg.setTag(null);
        setRootTag(root);
        // Requests the first pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and the rebind is requested after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both -1 and 1 count as pending; only 0 does not.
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
        // Zero observable fields are registered, so nothing is marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag, for example from 1 to 0, and changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
