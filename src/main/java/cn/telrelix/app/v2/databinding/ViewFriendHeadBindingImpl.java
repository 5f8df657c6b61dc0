/*
 * Concrete binding for view_friend_head. A static table maps seven ids to slots 1 to 7, and
 * mapBindings fills an eight-slot array with the root at 0. The private constructor casts each
 * slot to its superclass parameter's type, keeps the root privately, records this binding on it
 * and schedules a first rebind. With no variables or observable fields, a rebind only clears a
 * dirty flag under the instance lock.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ViewFriendHeadBindingImpl extends ViewFriendHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots must be unique and smaller than the length passed at construction; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, tv_chat_suggestion, becomes chatSuggestion. Slot 3, complaint_meaasge, becomes
        // complaintMessage.
        sViewsWithIds.put(R.id.tv_chat_suggestion, 1);
        sViewsWithIds.put(R.id.complaint_head, 2);
        sViewsWithIds.put(R.id.complaint_meaasge, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.complaint_content, 5);
        sViewsWithIds.put(R.id.complaint_time, 6);
        sViewsWithIds.put(R.id.complaint_unread, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewFriendHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewFriendHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example,
        // complaintContent is bindings[5] and tvName is bindings[4]. The leading 0 means no
        // observable fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[7]
                , (com.belraren.common.view.widget.roundtextview.RoundRelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // The root must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag left on the inflated root is cleared before setRootTag records this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the layout dirty, and requestRebind schedules executeBindings.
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
            // Returns true for any id and stores nothing, since the class holds no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
