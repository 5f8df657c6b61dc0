/*
 * Binds each string in the list to the tv_name view of an item_flex_box row. Every row gets the
 * same background drawable and text color given to the constructor.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.TextView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FlexBoxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int backgroundRes;
    /**
     * Must be an actual color value, not a resource id, because setTextColor(int) expects a color;
     * resolve resource ids with ContextCompat.getColor first.
     */
    private int textColor;

    public FlexBoxAdapter(List<String> mList, int backgroundRes, int textColor) {
        super(R.layout.item_flex_box, mList);
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setBackgroundResource(backgroundRes);
        tvName.setText(item);
        tvName.setTextColor(textColor);
    }
}
