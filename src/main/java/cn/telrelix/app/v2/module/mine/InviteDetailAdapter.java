/*
 * Binds one invitation record per row, showing the inviter's nickname, the insert time, the
 * inviter id and the income.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.InviteDetailInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InviteDetailAdapter extends BaseQuickAdapter<InviteDetailInfo, BaseViewHolder> {
    /**
     * Stored from the constructor; the row binding below does not read it.
     */
    String inviteType;

    @Override
    protected void convert(BaseViewHolder helper, InviteDetailInfo item) {
        convertInfo(helper, item);
    }

    public InviteDetailAdapter(List<InviteDetailInfo> list, String inviteType) {
        super(R.layout.item_invite_detail, list);
        this.inviteType = inviteType;
    }

    protected void convertInfo(BaseViewHolder helper, InviteDetailInfo item) {
        // Wraps the numeric inviter id in String.valueOf before binding it to the row text.
        helper.setText(R.id.tv_nickname, item.getInviterNickname());
        helper.setText(R.id.tv_time, item.getInserttime());
        helper.setText(R.id.tv_userId, String.valueOf(item.getInviterid()));
        // Prefixes a plus sign, so an income of 5 shows as "+5".
        helper.setText(R.id.tv_total_reward, "+" + item.getIncome());
    }
}
