/*
 * Binds SendCountInfo rows from spinner_item for a RecyclerView, using the same count-0 rule as
 * SelectAdapter: the content alone in tv_content2, or the count plus the content.
 */
package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.SendCountInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCountAdapter extends BaseQuickAdapter<SendCountInfo, BaseViewHolder> {

    public SelectCountAdapter(List<SendCountInfo> data) {
        super(R.layout.spinner_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SendCountInfo item) {
        bindCount(baseViewHolder, item);
    }

    protected void bindCount(BaseViewHolder holder, SendCountInfo countInfo) {
        holder.itemView.setTag(countInfo);
        // setGone(id, false) hides a view and true shows it. Each branch sets all three views
        // explicitly because rows are recycled and would otherwise keep the previous row's
        // visibility.
        if (countInfo.count == 0) {
            holder.setGone(R.id.tv_count, false);
            holder.setGone(R.id.tv_content, false);
            holder.setText(R.id.tv_content2, String.valueOf(countInfo.content));
            holder.setGone(R.id.tv_content2, true);
        } else {
            holder.setGone(R.id.tv_count, true);
            holder.setGone(R.id.tv_content, true);
            holder.setText(R.id.tv_count, String.valueOf(countInfo.count));
            holder.setText(R.id.tv_content, String.valueOf(countInfo.content));
            holder.setGone(R.id.tv_content2, false);
        }
    }
}
