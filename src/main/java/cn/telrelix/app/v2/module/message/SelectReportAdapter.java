/*
 * Binds report reasons to item_select_report rows, showing each reason's text and a checkbox.
 */
package cn.telrelix.app.v2.module.message;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.ReasonCataLogInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectReportAdapter extends BaseQuickAdapter<ReasonCataLogInfo, BaseViewHolder> {

    public SelectReportAdapter(List<ReasonCataLogInfo> reasonList) {
        super(R.layout.item_select_report, reasonList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonCataLogInfo item) {
        bindReasonItem(helper, item);
    }

    protected void bindReasonItem(BaseViewHolder helper, ReasonCataLogInfo item) {
        // The row view carries its item as a tag, which code holding the view can read back with
        // getTag.
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_content, item.reason);
        // The checkbox's visibility follows item.select, so rebinding after select changes updates
        // the row.
        helper.setGone(R.id.checkbox, item.select);
    }
}
