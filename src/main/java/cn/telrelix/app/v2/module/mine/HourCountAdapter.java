/*
 * Colours one cell per hour from a status code string. Codes "1" to "6" each get their own colour;
 * null, empty or any other value gets the grey E7E7E7.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HourCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HourCountAdapter(List<String> data) {
        super(R.layout.item_hour_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The cell is tagged with its code so the value can be read back from the view.
        helper.itemView.setTag(item);
        // TextUtils.equals accepts null, so a null item reaches the grey default without an
        // exception.
        if (TextUtils.equals("1", item)) {
            helper.setBackgroundRes(R.id.view_bg, R.color.color_FF4650);
        } else if (TextUtils.equals("2", item)) {
            helper.setBackgroundRes(R.id.view_bg, R.color.color_60BB01);
        } else if (TextUtils.equals("3", item)) {
            helper.setBackgroundRes(R.id.view_bg, R.color.color_E7C60E);
        } else if (TextUtils.equals("4", item)) {
            helper.setBackgroundRes(R.id.view_bg, R.color.color_95EC69);
        } else if (TextUtils.equals("5", item)) {
            helper.setBackgroundRes(R.id.view_bg, R.color.color_0091FF);
        } else if (TextUtils.equals("6", item)) {
            helper.setBackgroundRes(R.id.view_bg, R.color.color_BD4D99);
        } else {
            helper.setBackgroundRes(R.id.view_bg, R.color.color_E7E7E7);
        }
    }
}
