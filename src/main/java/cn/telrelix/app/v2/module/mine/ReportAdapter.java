/*
 * Adapter for the report photo grid: each ImageInfo row is either a picked local image or the
 * add-image cell, and convert sends every row to convertImageItem, which fills the layout chosen
 * by the row's item type.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.ImageInfo;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

 public class ReportAdapter extends BaseMultiItemQuickAdapter {
 
     public ReportAdapter(List data) {
         super(data);
         // Type 1 maps to the add-image layout and type 0 to the photo layout; each item's
         // getItemType picks the layout.
         addItemType(1, R.layout.item_report_image_add);
         addItemType(0, R.layout.item_report_image);
     }
 
     @Override
     protected void convert(BaseViewHolder helper, Object item) {
         ImageInfo dataBean = (ImageInfo) item;
         convertImageItem(helper, dataBean);
     }
 
     protected void convertImageItem(BaseViewHolder helper, ImageInfo item) {
         // The item is stored as the row's tag so click handlers can read it from the view.
         helper.itemView.setTag(item);
         ImageView imageView;
         // item type 0 is a picked photo, anything else is the "add image" cell
         if (item.getItemType() == 0) {
             imageView = helper.getView(R.id.ivImage);
             ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, "file://" + item.url, imageView, UiUtil.dip2px(5.0F));
             helper.setGone(R.id.iv_delete, true);
             // The tag and the child-click registration let an item-child click listener read
             // which item's delete icon was tapped.
             helper.getView(R.id.iv_delete).setTag(item);
             helper.addOnClickListener(R.id.iv_delete);
         } else {
             helper.setImageResource(R.id.ivImage, R.drawable.icon_add_image);
         }
     }
 }
