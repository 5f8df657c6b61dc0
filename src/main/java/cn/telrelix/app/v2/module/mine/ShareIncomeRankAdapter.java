/*
 * Binds ranking rows of ShareIncomeRankItem: the item's first value supplies the user's nickname
 * and number, and its second supplies the income text. The rank cell depends on the row's layout
 * position, not on any field of the item.
 */
package cn.telrelix.app.v2.module.mine;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.ShareIncomeRankModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareIncomeRankAdapter extends BaseQuickAdapter {

  public ShareIncomeRankAdapter(List data) {
    super(R.layout.item_share_income_rank, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindRankItem(helper, (ShareIncomeRankModel.ShareIncomeRankItem) item);
  }

  protected void bindRankItem(BaseViewHolder h, ShareIncomeRankModel.ShareIncomeRankItem item) {
    UserInfo info = item.getFirst();
    // the first three ranks show a medal image instead of the number
    if (h.getLayoutPosition() == 0) {
      // setGone takes a visible flag: false hides the number text and true shows the medal image.
      h.setGone(R.id.tv_index, false);
      h.setGone(R.id.tv_index_image, true);
      h.setImageResource(R.id.tv_index_image, R.drawable.ic_share_rank_1);
    } else if (h.getLayoutPosition() == 1) {
      h.setGone(R.id.tv_index, false);
      h.setGone(R.id.tv_index_image, true);
      h.setImageResource(R.id.tv_index_image, R.drawable.ic_share_rank_2);
    } else if (h.getLayoutPosition() == 2) {
      h.setGone(R.id.tv_index, false);
      h.setGone(R.id.tv_index_image, true);
      h.setImageResource(R.id.tv_index_image, R.drawable.ic_share_rank_3);
    } else {
      // From the fourth row on the two views swap roles and the text shows the position plus one,
      // e.g. position 4 shows 5.
      h.setGone(R.id.tv_index, true);
      h.setGone(R.id.tv_index_image, false);
      h.setText(R.id.tv_index, String.valueOf(h.getLayoutPosition() + 1));
    }
    h.setText(R.id.tv_user_name, info.nickname);
    h.setText(R.id.tv_user_id, String.valueOf(info.yuanfenhao));
    h.setText(R.id.tv_user_income, item.getSecond());
  }
}
