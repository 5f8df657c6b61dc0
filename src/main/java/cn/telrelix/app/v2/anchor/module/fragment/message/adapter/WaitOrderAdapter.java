/*
 * Binds each TaskImechoModel to an item_wait_order2 row with the nickname, a 5dp-rounded avatar, a
 * new-user badge, and either a grade badge or a paid marker depending on the user level. Every row
 * then gets the same fixed red-envelope prompt in its content line, whatever the item holds.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class WaitOrderAdapter extends BaseQuickAdapter<TaskImechoModel, BaseViewHolder> {

    public WaitOrderAdapter(List<TaskImechoModel> taskimechoModels) {
        super(R.layout.item_wait_order2, taskimechoModels);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskImechoModel item) {
        bindOrderItem(holder, item);
    }

    protected void bindOrderItem(BaseViewHolder holder, TaskImechoModel item) {
        // The model is stored as the row view's tag, so code that holds only the view can get the
        // bound item back.
        holder.itemView.setTag(item);
        holder.setText(R.id.tv_name, item.getNickname());
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getHeaderImg(),
                (ImageView) holder.getView(R.id.iv_head), UiUtil.dip2px(5.0F));

        // With this BaseViewHolder, setGone(id, true) makes the view visible and false sets it
        // GONE. So when DateUtil.TimeCompare returns true for the creation date and paid flag, the
        // new-user badge is hidden, and otherwise it shows.
        if (DateUtil.getInstance().TimeCompare(item.getCreatedDate(), item.isPayed())) {
            holder.setGone(R.id.iv_new_user, false);
        } else {
            holder.setGone(R.id.iv_new_user, true);
        }

        // At level 1 and above, a throwaway UserInfo marked non-anchor with zero stars carries
        // only the level into setGradeBgAndStr, which fills the grade views. The grade badge then
        // shows, the paid marker hides and the name turns red. Below level 1 the grade badge hides
        // and the name is dark grey.
        if (item.getUserLevel() >= 1) {
            UserInfo userInfo = new UserInfo();
            userInfo.anchor = false;
            userInfo.userLevel = item.getUserLevel();
            userInfo.star = 0;
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, holder.getView(R.id.ll_grade_bg), (TextView) holder.getView(R.id.tv_grade_str), (TextView) holder.getView(R.id.tv_lv_grade_str));
            holder.setGone(R.id.ll_grade_bg, true);
            holder.setGone(R.id.iv_user_payed, false);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_common));
        } else {
            holder.setGone(R.id.ll_grade_bg, false);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
            // Only users below level 1 can show the paid marker: level 0 and paid shows it, while
            // level 2 and paid does not.
            if (item.isPayed()) {
               holder.setGone(R.id.iv_user_payed, true);
            } else {
                holder.setGone(R.id.iv_user_payed, false);
            }

        }

        // The content text is a fixed prompt to claim a red envelope, with the envelope icon shown
        // and pink text, the same on every row.
        holder.setText(R.id.tv_content,"「收到红包请领取」");
        holder.setGone(R.id.iv_message_red_envelopes, true);
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));

    }
}
