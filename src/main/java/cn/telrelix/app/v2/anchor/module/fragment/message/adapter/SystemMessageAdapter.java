/*
 * Binds MessageItem objects into item_system_message rows, writing their time, title and content
 * into three text views. convert casts every item to MessageItem, so the list must hold only
 * MessageItems, and any other type throws ClassCastException.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MessageItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter {

    public SystemMessageAdapter(List data) {
        super(R.layout.item_system_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Routes binding through bindMessage so the typed item reaches the method that writes the
        // three fields.
        bindMessage(holder, (MessageItem) o);
    }

    protected void bindMessage(BaseViewHolder holder, MessageItem item) {
        holder.setText(R.id.message_time, item.getTime());
        holder.setText(R.id.message_title, item.getTitle());
        holder.setText(R.id.message_content, item.getContent());
    }
}
