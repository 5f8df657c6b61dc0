/*
 * Binds MemberPrivilegeInfo entries to item_menber_list_two rows. Each row is tagged with its
 * entry for click lookups and shows the title, description and icon. Its rounded top background is
 * set to info.color, a color resource id resolved through ContextCompat. That id must name a real
 * color resource, or ContextCompat.getColor throws.
 */
package cn.telrelix.app.v2.module.mine;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

import java.util.List;

public class VipFooterAdapter extends BaseQuickAdapter<MemberPrivilegeInfo, BaseViewHolder> {
    public VipFooterAdapter(List<MemberPrivilegeInfo> data) {
        super(R.layout.item_menber_list_two, data);
    }

    protected void convert(BaseViewHolder helper, MemberPrivilegeInfo item) {
        bindPrivilege(helper, item);
    }

    protected void bindPrivilege(BaseViewHolder helper, MemberPrivilegeInfo info) {
        helper.itemView.setTag(info);
        helper.setText(R.id.tv_title, info.title);
        helper.setText(R.id.tv_describe, info.content);
        helper.setImageResource(R.id.iv_top, info.res);
        RoundRelativeLayout rl_top = helper.getView(R.id.rrl_top);
        rl_top.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, info.color));
    }
}
