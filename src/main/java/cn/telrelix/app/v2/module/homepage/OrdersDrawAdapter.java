/*
 * Binds each UserInfo to an item_orders_draw row with its nickname, an avatar rounded by 3 dp, and
 * the ll_draw block made visible only when item.draw is true.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class OrdersDrawAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public OrdersDrawAdapter(List<UserInfo> data) {
        super(R.layout.item_orders_draw, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInfo item) {
        // Stores the item on the row view, where click listeners can read it back through getTag.
        baseViewHolder.itemView.setTag(item);
        baseViewHolder.setText(R.id.tv_name, item.nickname);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.headerImg, (ImageView) baseViewHolder.getView(R.id.iv_logo), UiUtil.dip2px(3.0F));
        if (item.draw) {
            baseViewHolder.setVisible(R.id.ll_draw, true);
        } else {
            baseViewHolder.setVisible(R.id.ll_draw, false);
        }
    }
}
