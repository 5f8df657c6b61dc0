/*
 * Binds each SmallUserHeaderModel to an item_small_user_header row: the thumbnail's opacity comes
 * from the model's selected flag, and its image url is loaded through ImageDisplayHelper.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.SmallUserHeaderModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * Thumbnails under the profile banner; the one whose page the banner shows is drawn opaque.
 */
public class SmallUserHeaderAdapter extends BaseQuickAdapter<SmallUserHeaderModel, BaseViewHolder> {

    public SmallUserHeaderAdapter(List<SmallUserHeaderModel> data) {
        super(R.layout.item_small_user_header, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallUserHeaderModel item) {
        ImageView imageView = helper.getView(R.id.iv_small_header);
        // Alpha is set on every bind, for both states, because a recycled row would otherwise keep
        // the value from the item it showed before.
        imageView.setAlpha(item.isSekect() ? 1f : 0.5f);
        ImageDisplayHelper.getInstance().display(mContext, imageView, item.getUserHeader());
    }
}
