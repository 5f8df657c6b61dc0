/*
 * Binds a photo grid with two item kinds: type 0 uses the add-photo layout and binds nothing, and
 * type 1 loads a rounded photo and shows a review-status label. Every item must be a
 * DynamicPhotoModel, since convert casts to it.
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

public class NewDynamicPhotoAdapter extends  BaseMultiItemQuickAdapter {
    public NewDynamicPhotoAdapter( List data) {
        super(data);
        addItemType(0, R.layout.item_new_add_photo);
        addItemType(1, R.layout.item_new_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are untyped in the base adapter, so this casts each one before binding.
        convertPhoto(helper, (DynamicPhotoModel)item);
    }

    protected void convertPhoto(BaseViewHolder helper, DynamicPhotoModel item){
        if (item.getItemType() == 1){
            // The 12dp corner radius is converted to pixels for the current screen density.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getPhotoStr(),(ImageView)helper.getView(R.id.iv_photo), UIUtil.dip2px(mContext, 12));

            // setGone with true makes the label visible. Only "waitaudit" and "auditnopass" show
            // it, each with its own text; any other status removes the label from the layout.
            if (item.getAuditstatus().equals("waitaudit")){
                helper.setText(R.id.tv_auditstatus, "审核中");
                helper.setGone(R.id.tv_auditstatus, true);
            }else if (item.getAuditstatus().equals("auditnopass")){
                helper.setText(R.id.tv_auditstatus, "审核失败");
                helper.setGone(R.id.tv_auditstatus, true);

            }else{
                helper.setGone(R.id.tv_auditstatus, false);
            }
        }

    }
}
