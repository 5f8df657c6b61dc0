/*
 * Binds RulesInfo items into item_rules rows showing a name and an image resource. The raw data
 * list is cast to RulesInfo per item, and the card is tagged with its item and registered for
 * child clicks.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.RulesInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RulesAdapter extends BaseQuickAdapter {

    public RulesAdapter(List data) {
        super(R.layout.item_rules, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // The cast throws ClassCastException if the list holds anything other than RulesInfo.
        bindRulesItem(helper, (RulesInfo) item);
    }

    protected void bindRulesItem(BaseViewHolder helper, RulesInfo item) {
        helper.itemView.setTag(item);
        helper.getView(R.id.shadowLayout).setTag(item);
        helper.setText(R.id.tv_name, item.name);
        helper.setImageResource(R.id.iv_res, item.res);
        helper.addOnClickListener(R.id.shadowLayout);
    }
}
