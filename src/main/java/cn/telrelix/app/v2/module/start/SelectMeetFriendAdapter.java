/*
 * Renders each SelectMeetFriendModel as an item_select_meet_friend row holding only an image with
 * 12dp rounded corners. The model's check flag picks its select or default drawable, so the owning
 * activity changes a row's look just by flipping the flag and refreshing the adapter. No text is
 * bound here; casting in convert throws for items of any other type.
 */
package cn.telrelix.app.v2.module.start;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.start.model.SelectMeetFriendModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SelectMeetFriendAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        convertModel(helper, (SelectMeetFriendModel) data);
    }


    public SelectMeetFriendAdapter(List data) {
        super(R.layout.item_select_meet_friend, data);
    }

    protected void convertModel(BaseViewHolder holer, SelectMeetFriendModel bean) {

        ImageView imageView = holer.getView(R.id.iv_img);
        if (bean.isCheck()) {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, bean.getSelectRes(), imageView, UiUtil.dip2px(12.0F));
        } else {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, bean.getDefaultRes(), imageView, UiUtil.dip2px(12.0F));
        }
    }

}
