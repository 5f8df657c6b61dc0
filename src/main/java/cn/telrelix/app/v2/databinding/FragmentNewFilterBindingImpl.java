/*
 * Concrete binding for fragment_new_filter that finds all its views in one pass and keeps a single
 * dirty bit. The public constructor has mapBindings walk the tree into a 23-slot array: slot 0
 * holds the root ScrollView, and slots 1 to 22 hold the ids listed in sViewsWithIds. The private
 * constructor casts each slot into the parent's fields, keeps the root privately and schedules a
 * rebind. No variables or observed fields exist, so a rebind only clears the bit.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class FragmentNewFilterBindingImpl extends FragmentNewFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot the private constructor reads for that id. For example,
        // R.id.cb_one_search at 19 becomes cbOneSearch through bindings[19]. The size 23 is the
        // highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sex, 1);
        sViewsWithIds.put(R.id.sl_sex_all, 2);
        sViewsWithIds.put(R.id.iv_sex_all, 3);
        sViewsWithIds.put(R.id.tv_sex_all, 4);
        sViewsWithIds.put(R.id.sl_man, 5);
        sViewsWithIds.put(R.id.ll_sex_man_group, 6);
        sViewsWithIds.put(R.id.iv_man, 7);
        sViewsWithIds.put(R.id.tv_man, 8);
        sViewsWithIds.put(R.id.sl_woman, 9);
        sViewsWithIds.put(R.id.ll_sex_woman_group, 10);
        sViewsWithIds.put(R.id.iv_woman, 11);
        sViewsWithIds.put(R.id.tv_woman, 12);
        sViewsWithIds.put(R.id.tv_old, 13);
        sViewsWithIds.put(R.id.tv_old_start, 14);
        sViewsWithIds.put(R.id.tv_old_center, 15);
        sViewsWithIds.put(R.id.tv_old_end, 16);
        sViewsWithIds.put(R.id.rl_one_search_group, 17);
        sViewsWithIds.put(R.id.tv_one_search, 18);
        sViewsWithIds.put(R.id.cb_one_search, 19);
        sViewsWithIds.put(R.id.tv_two_search, 20);
        sViewsWithIds.put(R.id.cb_two_search, 21);
        sViewsWithIds.put(R.id.tv_search, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNewFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentNewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slot numbers. So tvOldEnd comes
        // from bindings[16] just before tvOldStart comes from bindings[14].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[16]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // The root ScrollView lives only in this private field, because the parent declares no
        // field for it. Its tag is cleared before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because it requests a rebind of this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout. hasPendingBindings stays true until
                // executeBindings writes 0.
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
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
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
