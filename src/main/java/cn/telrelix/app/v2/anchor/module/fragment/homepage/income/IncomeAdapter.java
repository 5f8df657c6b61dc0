/*
 * Shows income records as list rows: each record fills one item_income_list row, and convert
 * passes it to bindIncomeItem, which sets the type, amount and time texts.
 */
package cn.telrelix.app.v2.anchor.module.fragment.homepage.income;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<IncomeOrOutlayBean.SecondBean.ContentBean, BaseViewHolder> {

    public IncomeAdapter(List<IncomeOrOutlayBean.SecondBean.ContentBean> data) {
        super(R.layout.item_income_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncomeOrOutlayBean.SecondBean.ContentBean data) {
        // Binding sits in a separate protected method, so a subclass can change row content
        // without overriding convert.
        bindIncomeItem(baseViewHolder, data);
    }

    protected void bindIncomeItem(BaseViewHolder baseViewHolder,
                                  IncomeOrOutlayBean.SecondBean.ContentBean data) {
        baseViewHolder.setText(R.id.tv_type, data.getRemark());
        // The amount always gets a leading plus, so an income of 50 reads "+50".
        baseViewHolder.setText(R.id.tv_count, "+" + data.getIncome());
        baseViewHolder.setText(R.id.tv_time, data.getInserttime());
    }
}
