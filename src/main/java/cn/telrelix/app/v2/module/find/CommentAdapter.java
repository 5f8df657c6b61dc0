/*
 * Binds comments into item_comment rows, showing nickname, content, a relative time, a rounded
 * avatar and an online indicator. The comment is tagged onto the row, the delete icon and the
 * avatar, and the delete and avatar taps are registered as child clicks so the host's listener
 * receives the comment. The delete icon is shown on all rows or on none, depending on whether the
 * logged-in user's id equals currentUserId.
 */
package cn.telrelix.app.v2.module.find;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.CommentInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {
    /**
     * Fixed at construction and compared with the logged-in user, not with each comment's author,
     * so every row gets the same delete visibility.
     */
    private String currentUserId;

    public CommentAdapter(List<CommentInfo> data, String currentUserId) {
        super(R.layout.item_comment, data);
        this.currentUserId = currentUserId;
    }
    @Override
    protected void convert(BaseViewHolder helper, final CommentInfo item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder holder, final CommentInfo item) {
        holder.itemView.setTag(item);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        holder.setText(R.id.name, item.nickname);
        holder.setText(R.id.tv_content, item.content);
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.createtime));

        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.head), UiUtil.dip2px(5));
        ImageView ivOnline = holder.getView(R.id.iv_online);
        // The current layout position is passed along with the online flag to set the indicator
        // image.
        int i = holder.getLayoutPosition();
        CommonUtil.getInstance().setOnlineStr(item.online,ivOnline,i);
        holder.setTag(R.id.iv_delete, item);
        holder.setTag(R.id.head, item);
        holder.addOnClickListener(R.id.iv_delete);
        holder.addOnClickListener(R.id.head);

        // TextUtils.equals treats two nulls as equal, so a null currentUserId matches a null user
        // id and shows the delete icon.
        if (TextUtils.equals(userInfo.id, currentUserId)) {
            holder.setVisible(R.id.iv_delete, true);
        } else {
            holder.setVisible(R.id.iv_delete, false);
        }

    }
}
