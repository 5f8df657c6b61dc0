/*
 * Fills FragmentMineAnchorBinding from an inflated fragment_mine_anchor tree. A static table maps
 * each view id to a slot number, mapBindings walks the tree into an 83-slot array by that table,
 * and the private constructor casts each slot into the matching parent constructor argument. The
 * class holds no variables or observed fields, so its rebinding state is one dirty flag:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Every read and write of that flag takes the binding's own lock.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class FragmentMineAnchorBindingImpl extends FragmentMineAnchorBinding {

    /**
     * Null, so no included layouts are mapped and no nested bindings are created for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 82 with no gaps, and slot 0 is reserved for the root view. Adding a
        // view means three changes: a put with the next number, raising the 83 passed to
        // mapBindings, and casting the new slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.ll_income_coin_group, 4);
        sViewsWithIds.put(R.id.tv_income_coin, 5);
        sViewsWithIds.put(R.id.ll_coin_group, 6);
        sViewsWithIds.put(R.id.tv_coin, 7);
        sViewsWithIds.put(R.id.mine_title_rl, 8);
        sViewsWithIds.put(R.id.rl_head, 9);
        sViewsWithIds.put(R.id.mine_headimg, 10);
        sViewsWithIds.put(R.id.iv_waitaudit_header, 11);
        sViewsWithIds.put(R.id.mine_username_tv, 12);
        sViewsWithIds.put(R.id.ll_grade_bg, 13);
        sViewsWithIds.put(R.id.tv_grade_str, 14);
        sViewsWithIds.put(R.id.tv_lv_grade_str, 15);
        sViewsWithIds.put(R.id.modify_data, 16);
        sViewsWithIds.put(R.id.tv_id, 17);
        sViewsWithIds.put(R.id.mine_address_tv, 18);
        sViewsWithIds.put(R.id.iv_look_user_info, 19);
        sViewsWithIds.put(R.id.ll_top, 20);
        sViewsWithIds.put(R.id.ll_guard, 21);
        sViewsWithIds.put(R.id.tv_guard_count, 22);
        sViewsWithIds.put(R.id.tv_guard_str, 23);
        sViewsWithIds.put(R.id.ll_attention, 24);
        sViewsWithIds.put(R.id.tv_attention_count, 25);
        sViewsWithIds.put(R.id.tv_attention_str, 26);
        sViewsWithIds.put(R.id.ll_fans, 27);
        sViewsWithIds.put(R.id.tv_fans_count, 28);
        sViewsWithIds.put(R.id.tv_fans_str, 29);
        sViewsWithIds.put(R.id.ll_friend, 30);
        sViewsWithIds.put(R.id.tv_friend_count, 31);
        sViewsWithIds.put(R.id.tv_friend_str, 32);
        sViewsWithIds.put(R.id.ll_system_information, 33);
        sViewsWithIds.put(R.id.tv_system_count, 34);
        sViewsWithIds.put(R.id.tv_system_str, 35);
        sViewsWithIds.put(R.id.rl_recharge, 36);
        sViewsWithIds.put(R.id.ll_apply_vip, 37);
        sViewsWithIds.put(R.id.tv_vip, 38);
        sViewsWithIds.put(R.id.tv_vip_say, 39);
        sViewsWithIds.put(R.id.rl_common, 40);
        sViewsWithIds.put(R.id.seekbar_common, 41);
        sViewsWithIds.put(R.id.tv_short_common, 42);
        sViewsWithIds.put(R.id.bt_apply_vip, 43);
        sViewsWithIds.put(R.id.ll_auchor_vip, 44);
        sViewsWithIds.put(R.id.iv_vip, 45);
        sViewsWithIds.put(R.id.tv_auchor_vip, 46);
        sViewsWithIds.put(R.id.bt_auchor_vip, 47);
        sViewsWithIds.put(R.id.ll_user_vip, 48);
        sViewsWithIds.put(R.id.ll_vip_bg, 49);
        sViewsWithIds.put(R.id.tv_vip_str, 50);
        sViewsWithIds.put(R.id.tv_user_vip, 51);
        sViewsWithIds.put(R.id.rl_schedule, 52);
        sViewsWithIds.put(R.id.seekbar, 53);
        sViewsWithIds.put(R.id.tv_short, 54);
        sViewsWithIds.put(R.id.bt_user_vip, 55);
        sViewsWithIds.put(R.id.rll_top_round, 56);
        sViewsWithIds.put(R.id.ll_recharge, 57);
        sViewsWithIds.put(R.id.tv_mine_recharge_str, 58);
        sViewsWithIds.put(R.id.mine_wallet_ll, 59);
        sViewsWithIds.put(R.id.iv_wallet_coin, 60);
        sViewsWithIds.put(R.id.tv_mine_wallet_str, 61);
        sViewsWithIds.put(R.id.mine_gold_bean_ll, 62);
        sViewsWithIds.put(R.id.tv_mine_gold_bean_str, 63);
        sViewsWithIds.put(R.id.mine_task_ll, 64);
        sViewsWithIds.put(R.id.tv_mine_task_str, 65);
        sViewsWithIds.put(R.id.mine_member_ll, 66);
        sViewsWithIds.put(R.id.tv_mine_member_str, 67);
        sViewsWithIds.put(R.id.mine_share_rl, 68);
        sViewsWithIds.put(R.id.mine_share_ll, 69);
        sViewsWithIds.put(R.id.tv_mine_share_str, 70);
        sViewsWithIds.put(R.id.iv_share_make_top, 71);
        sViewsWithIds.put(R.id.rv_mine_fun, 72);
        sViewsWithIds.put(R.id.system_banner, 73);
        sViewsWithIds.put(R.id.tv_service_phone, 74);
        sViewsWithIds.put(R.id.tv_service_phone2, 75);
        sViewsWithIds.put(R.id.tv_service_phone3, 76);
        sViewsWithIds.put(R.id.tv_service_time, 77);
        // These five entries spell out the same cn.telrelix.app.v2.R imported above, so they
        // belong to the same table as the rest.
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.ll_extra_entry, 78);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_coin_title, 79);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_integral_title, 80);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.tv_system_message_title, 81);
        sViewsWithIds.put(cn.telrelix.app.v2.R.id.disabled_view, 82);
    }

    public FragmentMineAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 83 is the slot count: slot 0 for the root plus the 82 ids in sViewsWithIds.
        // mapBindings walks the tree under root and stores each view whose id is in the table at
        // that id's slot, producing the array the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    private FragmentMineAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table entry for the view that parameter expects. For
        // example, R.id.bt_apply_vip is put at 43, so bindings[43] is passed first and ends up in
        // btApplyVip. The 0 after root is the local field count, which is why onFieldChange has
        // nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[47]
            , (com.belraren.common.view.widget.roundtextview.RoundTextView) bindings[55]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[62]
            , (com.belraren.common.view.widget.imageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.belraren.common.view.widget.roundtextview.RoundLinearLayout) bindings[56]
            , (cn.telrelix.app.v2.view.ScrollRecyclerView) bindings[72]
            , (com.jaygoo.widget.RangeSeekBar) bindings[53]
            , (com.jaygoo.widget.RangeSeekBar) bindings[41]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[73]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.view.View) bindings[82]
            );
        // Clears the plain tag the root view carried for mapping, leaving that tag free for app
        // code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from the view, for example
        // by DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks a first pass as pending. Field initialisers have already run by this point, so
        // this replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is nothing to track per variable.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is set. It is true right after construction or invalidateAll, and
        // false once executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and object, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag under the lock, which turns
        // hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // starts with every flag set, so the first pass counts as pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
