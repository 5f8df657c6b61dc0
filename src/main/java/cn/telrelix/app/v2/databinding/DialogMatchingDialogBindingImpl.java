/*
 * Concrete binding for dialog_matching_dialog. The public constructor maps the inflated tree into
 * a seven-slot array, and the private one casts each slot into the superclass fields. The other
 * overrides keep the dirty-flag bookkeeping that ViewDataBinding's rebind cycle expects. The
 * layout declares no variables or observed fields, so executeBindings only clears the flag and a
 * rebind changes nothing on screen.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.WaveView;

import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;

public class DialogMatchingDialogBindingImpl extends DialogMatchingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so six
        // ids plus the root give the size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rl_wave, 2);
        sViewsWithIds.put(R.id.wave_view, 3);
        sViewsWithIds.put(R.id.iv_type, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.rtv_background, 6);
    }
    // views
    @NonNull
    private final RoundRelativeLayout rootRelativeLayout;

    public DialogMatchingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMatchingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RoundTextView) bindings[6]
            , (TextView) bindings[5]
            , (WaveView) bindings[3]
            );
        this.rootRelativeLayout = (RoundRelativeLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup, once its reference has been
        // taken from the array.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point.
        // invalidateAll narrows it to 0x1, which is still non-zero, so hasPendingBindings reports
        // true until the first executeBindings runs.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing the value, since the
        // layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
