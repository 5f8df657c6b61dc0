/*
 * Binds ChangeCoinModel rows to item_change_coin: the icon, the coin amount and the bean price.
 * Each row's bt_change is registered for child clicks and tagged with its model, so
 * ChangeCoinActivity's listener reads the package from the view instead of the position.
 */
package cn.telrelix.app.v2.anchor.module.activity.wallet;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChangeCoinAdapter extends BaseQuickAdapter<ChangeCoinModel, BaseViewHolder> {


    public ChangeCoinAdapter(@Nullable List<ChangeCoinModel> data) {
        super(R.layout.item_change_coin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeCoinModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ChangeCoinModel item) {

        helper.setImageResource(R.id.iv_coin, item.getRes());
        // The int times 0.75 is a double, so 100 beans shows "75.0金币" and 2000 shows "1500.0金币".
        helper.setText(R.id.tv_coin_num, item.getGoldBeans() * 0.75 + "金币");
        helper.setText(R.id.tv_gold_beans, "需" + item.getGoldBeans() + "金豆");

        helper.addOnClickListener(R.id.bt_change);
        // This tag is the object ChangeCoinActivity casts back to ChangeCoinModel on click.
        helper.setTag(R.id.bt_change, item);

    }
}
