/*
 * Binds one UserInfo per row as a full-width square picture. convert tags the row and its right
 * button with the user, registers that button for child clicks, and picks the message or like
 * label by isLike. It hands the online, grade, real-photo, real-person and lock markers to
 * CommonUtil, then sizes the row and loads headerImg into iv_logo.
 */
package cn.telrelix.app.v2.module.homepage;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LargePicAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public LargePicAdapter(List<UserInfo> data) {
        super(R.layout.item_large_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_name, item.nickname);
        // isLike 1 means a greeting already went out, so the label and icon switch to private
        // message; any other value shows like.
        if (item.isLike == 1) {
            helper.setText(R.id.tv_type, R.string.private_message);
            helper.setImageResource(R.id.message_image, R.drawable.private_message);
        } else {
            helper.setText(R.id.tv_type, R.string.like);
            helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }
        // Tagging rll_right with the user lets the child-click handler read it from the clicked
        // view.
        helper.setTag(R.id.rll_right, item);
        helper.addOnClickListener(R.id.rll_right);

        ImageView imageView = helper.getView(R.id.iv_online);
        int layoutPosition = helper.getLayoutPosition();
        CommonUtil.getInstance().setOnlineHome(item, imageView, layoutPosition);
        CommonUtil.getInstance().setGradeBgAndStr(item, helper.getView(R.id.ll_grade_bg),
                helper.getView(R.id.tv_grade_str), helper.getView(R.id.tv_lv_grade_str));
        CommonUtil.getInstance().setShowImgReal(mContext, item.headerImgReal, helper.getView(R.id.tv_authenticate));
        CommonUtil.getInstance().setShowRealPersonAuthok(item.realpersonauthok, helper.getView(R.id.tv_real_name));
        CommonUtil.getInstance().setShowLock(item.unlock, (ImageView) helper.getView(R.id.iv_luck));

        //设置头像大小
        int screenHeight = UiUtil.getDisplayWidth();
        // The whole row becomes a square with a side equal to the display width; for example, a
        // 1080 px display gives a 1080 by 1080 row.
        int height = screenHeight - 0;
        ViewGroup.LayoutParams linearParams = helper.itemView.getLayoutParams();

        linearParams.height = height;
        linearParams.width = height;

        helper.itemView.setLayoutParams(linearParams);
        ImageDisplayHelper.getInstance().loadImage(mContext, item.headerImg, helper.getView(R.id.iv_logo));
    }
}
