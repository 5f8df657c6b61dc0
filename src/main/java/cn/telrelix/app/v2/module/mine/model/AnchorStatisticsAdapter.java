/*
 * Binds each DurationInfo to an item_anchor_statistics row, showing its report date and its minute
 * count as a duration.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnchorStatisticsAdapter extends BaseQuickAdapter<DurationInfo, BaseViewHolder> {
    public AnchorStatisticsAdapter(List<DurationInfo> data) {
        super(R.layout.item_anchor_statistics,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DurationInfo info) {
        // Stores the bound item on the row view so code holding the view can get it back.
        holder.itemView.setTag(info);
        holder.setText(R.id.tv_date,info.rptdate);
        // Under 60 minutes shows minutes alone; otherwise whole hours then leftover minutes, e.g.
        // 135 gives 2小时15分钟 and 60 gives 1小时0分钟.
        if (info.minutecount<60){
            holder.setText(R.id.tv_time,info.minutecount+"分钟");
        }else {
            holder.setText(R.id.tv_time,info.minutecount/60+"小时"+info.minutecount%60+"分钟");
        }
    }
}
