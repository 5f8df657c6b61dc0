/*
 * Concrete binding for room_bottom. A static table maps 26 view ids to array slots 1 to 26, and
 * mapBindings fills a 27-slot array with the root at 0. The private constructor casts each slot to
 * the type its superclass parameter expects. It then clears the root's tag, records this binding
 * on the root and marks everything dirty to schedule a rebind. The layout has no variables or
 * observable fields, so that rebind only clears the flag.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class RoomBottomBindingImpl extends RoomBottomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must be unique and smaller than the array length given to mapBindings; slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_btn, 1);
        sViewsWithIds.put(R.id.rl_mike, 2);
        sViewsWithIds.put(R.id.iv_mike, 3);
        sViewsWithIds.put(R.id.rl_trumpet, 4);
        sViewsWithIds.put(R.id.iv_trumpet, 5);
        sViewsWithIds.put(R.id.roundTextView, 6);
        sViewsWithIds.put(R.id.rl_invite, 7);
        sViewsWithIds.put(R.id.rl_wheat, 8);
        // Slot 9, from iv_wheat, becomes the wheatText field, which is typed as a RoundTextView.
        sViewsWithIds.put(R.id.iv_wheat, 9);
        sViewsWithIds.put(R.id.rl_red_pack, 10);
        sViewsWithIds.put(R.id.iv_red_pack, 11);
        sViewsWithIds.put(R.id.rl_list_count, 12);
        // Slot 13, from the online id, becomes onlineIcon. Slot 14, from iv_list_count, becomes
        // listCountText.
        sViewsWithIds.put(R.id.online, 13);
        sViewsWithIds.put(R.id.iv_list_count, 14);
        sViewsWithIds.put(R.id.rl_emjo, 15);
        sViewsWithIds.put(R.id.rl_message, 16);
        sViewsWithIds.put(R.id.rl_gift, 17);
        sViewsWithIds.put(R.id.rl_reserved, 18);
        sViewsWithIds.put(R.id.rl_share, 19);
        sViewsWithIds.put(R.id.input_container, 20);
        sViewsWithIds.put(R.id.barrage_button, 21);
        sViewsWithIds.put(R.id.input_text, 22);
        sViewsWithIds.put(R.id.emotion_button, 23);
        sViewsWithIds.put(R.id.sendLayout, 24);
        sViewsWithIds.put(R.id.send_message, 25);
        sViewsWithIds.put(R.id.emoticon_picker_view, 26);
    }

    public RoomBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus 26 ids. A smaller value would leave no room for the highest
        // slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private RoomBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parameter. For example, barrageButton is
        // bindings[21] from R.id.barrage_button and rootLayout is bindings[0]. The leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[21]
                , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (cn.telrelix.app.v2.view.NoPastedEditText) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[15]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[17]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[7]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[12]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[16]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[2]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[10]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[18]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[19]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[4]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[8]
                , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[6]
                , (android.widget.FrameLayout) bindings[24]
                , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[25]
        );
        // rootLayout was already assigned by the superclass constructor, so it is usable here. Its
        // tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing is bound per view. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock as its writes because a long write is not
            // atomic in Java without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any id and value without storing either, since the class holds no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
