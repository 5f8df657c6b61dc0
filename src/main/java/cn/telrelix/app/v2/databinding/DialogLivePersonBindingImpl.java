/*
 * Binds the views of the layout declared by DialogLivePersonBinding. The public constructor scans
 * the inflated tree once via mapBindings into a 22-slot array laid out by sViewsWithIds. The
 * private constructor passes slots 1 to 21 to the superclass and keeps slot 0 as the root. Nothing
 * is bound to the views, so mDirtyFlags is the whole state: invalidateAll sets it to 1 and
 * schedules a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class DialogLivePersonBindingImpl extends DialogLivePersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 match those in DialogLiveHomeOwnerBindingImpl, and slots 16 to 21 cover
        // the extra views. Slot 21, the highest, is why 22 entries are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_report, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_person_info, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.ll_grade_bg, 8);
        sViewsWithIds.put(R.id.tv_grade_str, 9);
        sViewsWithIds.put(R.id.tv_lv_grade_str, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_concern, 12);
        sViewsWithIds.put(R.id.tv_consumption, 13);
        sViewsWithIds.put(R.id.tv_guard, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.management, 16);
        sViewsWithIds.put(R.id.tv_center, 17);
        sViewsWithIds.put(R.id.tv_set_one, 18);
        sViewsWithIds.put(R.id.tv_set_two, 19);
        sViewsWithIds.put(R.id.tv_set_three, 20);
        sViewsWithIds.put(R.id.tv_set_four, 21);
    }
    // views
    @NonNull
    private final com.belraren.common.view.widget.roundtextview.RoundLinearLayout rootLayout;

    public DialogLivePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogLivePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's alphabetical parameter order. For example,
        // R.id.tv_set_four maps to 21, so bindings[21] is passed as tvSetFour ahead of
        // bindings[18] for tvSetOne. The indexes must change together with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (com.belraren.common.view.widget.roundtextview.RoundLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so a later bind of
        // the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with nothing bound; it overwrites the all-ones start value.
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
        // No variable ids exist here, yet every call reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step, since no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
