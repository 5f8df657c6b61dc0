/*
 * Binds each matched-user entry into an item_match_line row: the avatar and nickname come from the
 * entry's getFirst() element, and every row's online indicator is set the same way.
 */
package cn.telrelix.app.v2.view.dialog;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

class MatchingAdapter extends BaseQuickAdapter<NearbyUserBean.ContentBean, BaseViewHolder> {

    public MatchingAdapter(List<NearbyUserBean.ContentBean> list) {
        super(R.layout.item_match_line, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NearbyUserBean.ContentBean item) {
        bindItem(holder, item);
    }

    /**
     * Called for every row by convert; getFirst() must return a non-null element, because both the
     * avatar URL and the nickname are read from it without a check.
     */
    protected void bindItem(BaseViewHolder holder, NearbyUserBean.ContentBean item) {
        holder.itemView.setTag(item);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getFirst().headerImg, (ImageView) holder.getView(R.id.iv_head),
                UiUtil.dip2px(5f));
        ImageView ivStar = holder.getView(R.id.iv_online);
        int pos = holder.getLayoutPosition();
        // The state passed is always OnlineType.FREE, whatever the item holds; only the row
        // position differs from row to row.
        CommonUtil.getInstance().setOnlineStr(OnlineType.FREE.getValue(),
                ivStar, pos);
        holder.setText(R.id.tv_name, item.getFirst().nickname);
    }
}
