/*
 * Adapter for the duration list. Each row shows an hour label and a nested list of that hour's
 * per-minute values, drawn by a new HourCountAdapter over info.hourMinute.
 */
package cn.telrelix.app.v2.module.mine;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.EverydayInfo;
import cn.telrelix.app.v2.view.MyRecycleView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.LayoutManagerUtil;

import java.util.List;

public class TodayTimeAdapter extends BaseQuickAdapter<EverydayInfo, BaseViewHolder> {

    public TodayTimeAdapter(List<EverydayInfo> list) {
        super(R.layout.item_today_time, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, EverydayInfo info) {
        bindItem(holder, info);
    }

    protected void bindItem(BaseViewHolder holder, EverydayInfo info) {
        // Tags the row view with its EverydayInfo so code holding the view can read the bound item
        // back.
        holder.itemView.setTag(info);
        holder.setText(R.id.tv_time, info.time);

        MyRecycleView view = holder.getView(R.id.recyclerView);
        // Each bind reconfigures the nested list: a large view cache, fixed size, nested scrolling
        // off so only the outer list scrolls, and a fresh pool that keeps up to 10 recycled views
        // of view type 0.
        view.setItemViewCacheSize(200);
        view.setHasFixedSize(true);
        view.setNestedScrollingEnabled(false);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        view.setRecycledViewPool(viewPool);
        // The minute values are laid out with the shared vertical-grid helper, passed 30, and a
        // new adapter is attached on every bind.
        view.setLayoutManager(LayoutManagerUtil.createVerticalGridLayoutManager(mContext, 30));
        view.setAdapter(new HourCountAdapter(info.hourMinute));
    }
}
