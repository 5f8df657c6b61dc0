/*
 * Binds each chat-room gift record to one row showing the sender's avatar and nickname, a
 * recipient line, the gift name and icon, and the send time. BaseQuickAdapter calls convert for
 * every row it binds. convert casts the item and hands it to bindGift, so the list must hold only
 * ChatRoomGiftModel.ContentEntity objects.
 */
package cn.telrelix.app.v2.view.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.ChatRoomGiftModel;
import cn.telrelix.app.v2.util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

public class ChatRoomAllGiftAdapter extends BaseQuickAdapter {

    public ChatRoomAllGiftAdapter(List data) {
        super(R.layout.adapter_chat_room_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindGift(holder, (ChatRoomGiftModel.ContentEntity) item);
    }

    protected void bindGift(final BaseViewHolder holder, final ChatRoomGiftModel.ContentEntity data) {
        // The row view carries its record as a tag, so click handlers can read the item back from
        // the view.
        holder.itemView.setTag(data);
        UserInfo targetUserInfo = data.getTo();
        UserInfo userInfo = data.getFrom();
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, (ImageView) holder.getView(R.id.iv_header));
        holder.setText(R.id.tv_name, userInfo.nickname);

        // The recipient nickname is wrapped in a font tag and rendered through Html.fromHtml, so
        // only the name is coloured, after the fixed prefix text.
        String name = "送给<font color='#6236FF'>" + targetUserInfo.nickname + "</font>";
        TextView tvName = holder.getView(R.id.tv_recipient_name);
        tvName.setText(Html.fromHtml(name));

        ChatRoomGiftModel.ContentEntity.GoodsInfoVOEntity goodsInfoVOEntity = data.getGoodsInfoVO();
        holder.setText(R.id.tv_gift_name, goodsInfoVOEntity.getName());
        // createtime arrives as a string, and DateUtil turns it into a long before TimeUtil
        // formats it for display.
        holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(DateUtil.getInstance().stringToLong(data.getCreatetime()),true));
        ImageDisplayHelper.getInstance().loadImage(mContext, goodsInfoVOEntity.getIconUrl(), (ImageView) holder.getView(R.id.iv_gift_img));
    }
}
