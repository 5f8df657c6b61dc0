/*
 * Binds a list of image strings. Each string is loaded into iv_user_photo of item_same_city_photo
 * through ImageDisplayHelper.loadRoundCircleImage, with a corner radius of dip2px(4).
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SameCityPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public SameCityPhotoAdapter(List<String> data) {
    super(R.layout.item_same_city_photo, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item,
        (ImageView) helper.getView(R.id.iv_user_photo), UiUtil.dip2px(4));
  }
}
