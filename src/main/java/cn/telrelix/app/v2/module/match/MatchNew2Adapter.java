/*
 * Binds each UserInfo into a match list row that shows a struck-through original price, a fixed
 * video price, the nickname, a badge toggled by headerImgReal, and an image with 14dp rounded
 * corners. The image is the first album picture when the user has one, and the header image
 * otherwise.
 */
package cn.telrelix.app.v2.module.match;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MatchNew2Adapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public MatchNew2Adapter(List<UserInfo> datas) {
        super(R.layout.item_match_new_2,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // The row's view carries its own item, so a click handler can recover the UserInfo from
        // the view.
        helper.itemView.setTag(item);

        SpannableStringBuilder spanString = new SpannableStringBuilder("原价：100币/分钟");
        StrikethroughSpan span = new StrikethroughSpan();
        // The string has 10 characters. Range 3 to 10 strikes "100币/分钟" and leaves the "原价：" label
        // plain. The end of 10 equals the length, so shortening the text without lowering it makes
        // setSpan throw.
        spanString.setSpan(span, 3, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_old_video_price, spanString);
        helper.setText(R.id.tv_video_price, "视频:45币/分钟");
        helper.setText(R.id.tv_user_name, item.nickname);
        // setGone takes a visible flag, so the real-face badge is VISIBLE only when headerImgReal
        // is true and GONE otherwise.
        helper.setGone(R.id.tv_true_face, item.headerImgReal);
        // A null or empty album list falls back to headerImg. Both branches use the same 14dp
        // radius on all four corners.
        if (item.getAlbumImages()!=null&&item.getAlbumImages().size()>0){
            ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext, item.getAlbumImages().get(0), helper.getView(R.id.iv_header), UiUtil.dip2px(14), RoundedCornersTransformation.CornerType.ALL);
        }else {
            ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext, item.headerImg, helper.getView(R.id.iv_header), UiUtil.dip2px(14), RoundedCornersTransformation.CornerType.ALL);
        }

    }
}
