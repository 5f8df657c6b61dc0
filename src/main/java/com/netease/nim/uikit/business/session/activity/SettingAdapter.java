/*
 * Binds SettingInfo rows to item_setting, showing a switch or an arrow by isSelect and a divider
 * by isShowLine.
 */
package com.netease.nim.uikit.business.session.activity;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.model.SettingInfo;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingInfo, BaseViewHolder> {
    public SettingAdapter(List<SettingInfo> data) {
        super(R.layout.item_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingInfo item) {
        // The row carries its SettingInfo so click handlers, such as ChatBgSetActivity's, can read
        // it back with getTag.
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_right, item.rightContent);
        // setGone shows the view when the flag is true. The switch and the arrow take opposite
        // flags, so exactly one of them shows.
        helper.setGone(R.id.iv_switch, item.isSelect);
        helper.setGone(R.id.iv_right, !item.isSelect);
        helper.setGone(R.id.view_line, item.isShowLine);
        if(item.isSelect){
            CheckBox checkBox;
            checkBox = helper.getView(R.id.iv_switch);
            // Only 1 counts as checked. Any other value unchecks the box, which also resets a
            // recycled view.
            if(item.selectStatus == 1){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }

            checkBox.setClickable(false);

        }
    }
}
