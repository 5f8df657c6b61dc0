/*
 * Shows a grid of dynamic photos with two row types: type 0 uses the add-photo layout and binds
 * nothing, and type 1 shows a photo with rounded corners. A type 1 photo also gets a label for its
 * review state.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.DynamicPhotoModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * lady的动态
 */
public class DynamicPhotoAdapter extends BaseMultiItemQuickAdapter<DynamicPhotoModel, BaseViewHolder> {

    public DynamicPhotoAdapter( List<DynamicPhotoModel> data) {
        super( data);
        // Item type 0 maps to the add-photo layout and type 1 to the photo layout; any other type
        // has no layout registered here.
        addItemType(0, R.layout.item_add_dynamic_photo);
        addItemType(1, R.layout.item_dynamic_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicPhotoModel item) {
        bindPhoto(helper, item);
    }

    protected void bindPhoto(BaseViewHolder helper, DynamicPhotoModel item) {
        if(item.getItemType() == 1){
            // Loads the photo with corners rounded to 3dp.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,item.getPhotoStr(), (ImageView) helper.getView(R.id.iv_photo), UIUtil.dip2px(mContext,3.0));
            //计算显示审核状态
            if(item.getAuditstatus().equals("waitaudit")){
                helper.setText(R.id.tv_auditstatus,"审核中");
                helper.setGone(R.id.tv_auditstatus,true);
            }else if(item.getAuditstatus().equals("auditnopass")){
                helper.setText(R.id.tv_auditstatus,"审核失败");
                helper.setGone(R.id.tv_auditstatus,true);
            }else {
                helper.setGone(R.id.tv_auditstatus,false);
            }
        }

    }
}
