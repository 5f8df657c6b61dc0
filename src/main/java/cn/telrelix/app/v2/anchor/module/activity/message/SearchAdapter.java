/*
 * Binds SearchInfo items to two row layouts chosen by itemType, a user row and a chat-room row.
 * Each bound row tags its item view with the SearchInfo and its clickable children with the
 * UserInfo or RoomInfo, which is how SearchActivity's listeners find the tapped data. User rows
 * show the avatar, name, verification, grade and online state, and their right-side label and icon
 * switch on isLike; room rows show name, content and avatar with time, unread and grade hidden.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.SearchInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SearchAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Registers one layout per item type; items must be SearchInfo with itemType TYPE_USER or
     * TYPE_ROOM.
     */
    public SearchAdapter(List data) {
        super(data);
        addItemType(SearchInfo.TYPE_USER, R.layout.item_nearby);
        addItemType(SearchInfo.TYPE_ROOM, R.layout.item_anchor_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to SearchInfo, so the list must hold only SearchInfo.
        SearchInfo searchInfo = (SearchInfo) item;
        convertItem(helper, searchInfo);
    }

    protected void convertItem(BaseViewHolder helper, SearchInfo searchInfo) {
        // SearchActivity's item click reads this tag to tell user rows from room rows.
        helper.itemView.setTag(searchInfo);
        if (searchInfo.itemType == searchInfo.TYPE_USER) {
            UserInfo userInfo = searchInfo.userInfo;
            // head_image and rll_right are registered for child clicks and tagged with the same
            // UserInfo; tv_type is tagged too but not registered.
            helper.addOnClickListener(R.id.head_image);
            helper.addOnClickListener(R.id.rll_right);
            helper.setTag(R.id.head_image, userInfo);
            helper.setTag(R.id.rll_right, userInfo);
            helper.setTag(R.id.tv_type, userInfo);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.head_image), UiUtil.dip2px(5f));
            helper.setText(R.id.nick_name, userInfo.nickname);
            helper.setText(R.id.address, userInfo.city);

            helper.setGone(R.id.address, false);
            //设置真人认证
            CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
            //设置等级
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
            //设置在线状态
            ImageView ivOnline = (ImageView) helper.getView(R.id.iv_online);
            // The row's layout position is passed to setOnlineStr along with the online value.
            int position = helper.getLayoutPosition();
            CommonUtil.getInstance().setOnlineStr(userInfo.online, ivOnline, position);
            // isLike 1 shows the message label and icon; any other value shows the like label and
            // icon.
            if (userInfo.isLike == 1) {
                helper.setText(R.id.tv_type, R.string.message);
                helper.setImageResource(R.id.message_image, R.drawable.private_message);
            } else {
                helper.setText(R.id.tv_type, R.string.like);
                helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
            }
        } else if (searchInfo.itemType == SearchInfo.TYPE_ROOM) {
            RoomInfo roomInfo = searchInfo.roomInfo;
            helper.setText(R.id.tv_name, roomInfo.nickname);
            helper.setText(R.id.tv_content, roomInfo.content);
            helper.addOnClickListener(R.id.iv_head);
            helper.setTag(R.id.iv_head, roomInfo);
            ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.iv_head), roomInfo.headerImg);
            // Room rows reuse the message-list layout, so its time, unread and grade views are
            // hidden.
            helper.setVisible(R.id.tv_time, false);
            helper.setVisible(R.id.tv_unread, false);
            helper.setVisible(R.id.ll_grade_bg, false);
        }
    }
}
