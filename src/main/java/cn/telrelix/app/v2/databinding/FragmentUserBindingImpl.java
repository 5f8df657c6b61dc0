/*
 * Builds the fragment_user handles, including the nested binding for an included title layout, and
 * keeps that child in step with this binding. A static include table and id table assign every
 * view and the child binding a slot in a 12-entry array. The private constructor casts those slots
 * into the parent's fields and registers the child. The dirty flags use two bits: 0x1 is set when
 * the child reports field 0 changed, and 0x2 is the invalidate-all bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to the
 * child. Executing bindings clears the flags and then runs the child's pending work.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.sectormenu.SectorMenuButton;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 12-slot array; setIncludes says the view in slot 1
        // holds an include tagged cool_title whose binding goes to slot 2, which the constructor
        // casts to CoolTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"cool_title"},
            new int[] {2},
            new int[] {R.layout.cool_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are taken by the root, the app bar and the include, so the ids use 3 to 11;
        // for example R.id.iv_user_new_bag maps to bindings[11], which becomes newBagIcon.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.iv_rank, 4);
        sViewsWithIds.put(R.id.iv_announcement, 5);
        sViewsWithIds.put(R.id.rl_tab, 6);
        sViewsWithIds.put(R.id.icon_profit_iv, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.bottom_sector_menu, 10);
        sViewsWithIds.put(R.id.iv_user_new_bag, 11);
    }

    public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observable slot 0 for the included binding; onFieldChange
        // switches on that slot.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (SectorMenuButton) bindings[10]
            , (CoolTitleBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (MagicIndicator) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (View) bindings[3]
            , (ViewPager) bindings[9]
            );
        this.appbar.setTag(null);
        // Makes this binding the container of coolTitle, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.coolTitle);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is used here because 0x1 belongs to child changes; invalidating the child as
                // well means both rebind on the same pass.
                mDirtyFlags = 0x2L;
        }
        coolTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, so this reports true when only coolTitle still needs
        // binding.
        if (coolTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include receives the same owner, so any lifecycle-aware observers inside it follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        coolTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCoolTitle((CoolTitleBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included cool title as changed (flag 0x1).
    private boolean onChangeCoolTitle(CoolTitleBinding CoolTitle, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // the child's pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(coolTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
