/*
 * Renders each GiftInfo as a row whose only bound content is the gift icon, loaded from iconUrl
 * into iv_image through ImageDisplayHelper. The bean is also stored as the row view's tag so that
 * click handlers can read it back.
 */
package cn.telrelix.app.v2.view.dialog;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SignInCompleteAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> {

    public SignInCompleteAdapter(List<GiftInfo> data) {
        super(R.layout.item_signin_complete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftInfo item) {
        helper.itemView.setTag(item);
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageDisplayHelper.getInstance().loadImage(this.mContext, item.iconUrl, iv_image);
    }
}
