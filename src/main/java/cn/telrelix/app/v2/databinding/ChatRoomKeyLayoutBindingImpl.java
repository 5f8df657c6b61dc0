/*
 * Fills the seven view references of the key-input layout from one mapping pass and tracks pending
 * binding work with a single flag. sViewsWithIds gives six ids slots 1 to 6, and the LinearLayout
 * at slot 0 becomes rootLayout. Construction ends with invalidateAll, which requests a rebind.
 * executeBindings only clears the flag, since no variables or observed fields exist.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ChatRoomKeyLayoutBindingImpl extends ChatRoomKeyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is left for the root, so the six ids take 1 through 6 and the array needs 7 slots,
     * the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrage_button, 1);
        sViewsWithIds.put(R.id.input_text, 2);
        sViewsWithIds.put(R.id.emotion_button, 3);
        sViewsWithIds.put(R.id.sendLayout, 4);
        sViewsWithIds.put(R.id.send_message, 5);
        sViewsWithIds.put(R.id.emoticon_picker_view, 6);
    }
    /**
     * Starts at -1, meaning pending, and only executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ChatRoomKeyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts run in superclass parameter order. For example, bindings[6] is the EmoticonPickerView
     * and goes second, while bindings[0] becomes rootLayout. A cast that does not match the layout
     * throws here.
     */
    private ChatRoomKeyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.telrelix.app.v2.view.NoPastedEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[5]
            );
        // rootLayout is the root view at slot 0; its inflation tag is cleared before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag changes under this object's lock, and the rebind request happens after the lock
        // is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, whether the initial -1 or 1 from invalidateAll, reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass is this reset from 1 to 0; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
