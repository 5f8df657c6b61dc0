/*
 * Binds each String in the list into the change_friend TextView of an item_group row; the raw List
 * given to the constructor must hold only Strings.
 */
package cn.telrelix.app.v2.view;

import android.widget.TextView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GroupAdapter(List data) {
        super(R.layout.item_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.itemView.findViewById(R.id.change_friend);
        textView.setText(item);
    }
}
