/*
 * Income list adapter: each row shows one AnchorEarningsInfo split into voice, video, message,
 * gift and chat-room income, plus an "other" figure. "Other" is derived as the total minus those
 * five. Every value is passed through CommonUtil.getTwo with 1 as the second argument before
 * String.valueOf, and every text view gets the same grey colour on each bind.
 */
package cn.telrelix.app.v2.module.mine;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.AnchorEarningsInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnchorIncomeAdapter extends BaseQuickAdapter<AnchorEarningsInfo, BaseViewHolder> {
        public AnchorIncomeAdapter(List<AnchorEarningsInfo> mList) {
            super(R.layout.item_anchor_income, mList);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnchorEarningsInfo item) {
            bindIncome(helper, item);
        }

        protected void bindIncome(BaseViewHolder helper, AnchorEarningsInfo income) {
            // Stores the bean as the row view's tag so code holding only the view can get back to
            // the item.
            helper.itemView.setTag(income);
            helper.setText(R.id.tv_voice, String.valueOf(CommonUtil.getInstance().getTwo(income.im_voice_income, 1)));
            helper.setTextColor(R.id.tv_voice, ContextCompat.getColor(mContext, R.color.color_686868));
            helper.setText(R.id.tv_video, String.valueOf(CommonUtil.getInstance().getTwo(income.im_video_income, 1)));
            helper.setTextColor(R.id.tv_video, ContextCompat.getColor(mContext, R.color.color_686868));
            helper.setText(R.id.tv_message, String.valueOf(CommonUtil.getInstance().getTwo(income.im_message_income, 1)));
            helper.setTextColor(R.id.tv_message, ContextCompat.getColor(mContext, R.color.color_686868));
            helper.setText(R.id.tv_gift, String.valueOf(CommonUtil.getInstance().getTwo(income.gift_income, 1)));
            helper.setTextColor(R.id.tv_gift, ContextCompat.getColor(mContext, R.color.color_686868));
            helper.setText(R.id.tv_chat_room, String.valueOf(CommonUtil.getInstance().getTwo(income.chatroom_gift_income, 1)));
            helper.setTextColor(R.id.tv_chat_room, ContextCompat.getColor(mContext, R.color.color_686868));
            // The "other" value is allsum minus the five listed incomes. For example, allsum 100
            // with voice 20, video 30, message 5, gift 10 and chat-room 15 gives 20. The result
            // can be negative if the parts add up to more than allsum.
            helper.setText(R.id.tv_other, String.valueOf(CommonUtil.getInstance().getTwo(income.allsum -
                    income.im_voice_income -
                    income.im_video_income -
                    income.im_message_income -
                    income.gift_income -
                    income.chatroom_gift_income, 1)));
            helper.setTextColor(R.id.tv_other, ContextCompat.getColor(mContext, R.color.color_686868));
        }
    }
