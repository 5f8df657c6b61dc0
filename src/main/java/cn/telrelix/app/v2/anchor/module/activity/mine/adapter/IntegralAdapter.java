/*
 * Shows one row per integral grade through CommonAdapter: the description, the range as min-max,
 * and the gain ratio as a percentage.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.content.Context;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.util.DoubleHelper;

import com.belraren.common.view.adapter.CommonAdapter;
import com.belraren.common.view.adapter.ViewHolder;

import java.util.List;

/**
 * @Description 积分等级
 */
public class IntegralAdapter extends CommonAdapter<IntegralGradeModle> {
    private OnItemClickListener onItemClickListener;
    public IntegralAdapter(Context context, List<IntegralGradeModle> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, IntegralGradeModle item, int position) {
        holder.setText(R.id.anchor_level_tv, String.valueOf(item.getDesc()));
        // For example, a min of 0 and a max of 500 appear as "0-500".
        holder.setText(R.id.cumulative_number_tv, item.getMin() + "-" + item.getMax());
        // The ratio is passed to DoubleHelper.mul with 100.0 and 2, and a percent sign is added to
        // the result.
        holder.setText(R.id.proportion_tv, DoubleHelper.mul(item.getGainratio(), 100.0, 2) + "%");
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
