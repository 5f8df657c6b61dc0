/*
 * Binds UserInfo rows that show a nickname, a grade badge and the header image twice: once in a
 * square avatar and once as the video cover that the fragment hides while a video plays in that
 * row. Each row's view carries its UserInfo as tag.
 */
package cn.telrelix.app.v2.module.homepage;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SuperiorGirlAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public SuperiorGirlAdapter(List<UserInfo> data) {
        super(R.layout.item_superior_girl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.nick_name, item.nickname);
        ImageDisplayHelper.getInstance().loadImage(mContext, item.headerImg, (ImageView) helper.getView(R.id.auth_head));

        //计算等级色
        CommonUtil.getInstance().setGradeBgAndStr(item,
                helper.getView(R.id.ll_grade_bg),
                (TextView) helper.getView(R.id.tv_grade_str),
                (TextView) helper.getView(R.id.tv_lv_grade_str));

        // Sizes the avatar to a square of screen width, e.g. a 1080-pixel-wide display gives 1080
        // by 1080; the cast assumes auth_head sits in a ConstraintLayout.
        int screenWidth = UiUtil.getDisplayWidth();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.auth_head).getLayoutParams();
        layoutParams.height = screenWidth;
        layoutParams.width = screenWidth;
        helper.getView(R.id.auth_head).setLayoutParams(layoutParams);
        // The cover shows the same headerImg URL until a video replaces it.
        ImageDisplayHelper.getInstance().loadImage(mContext, item.headerImg, (ImageView) helper.getView(R.id.iv_cover_video));
    }

    /**
     * Builds a ListVideoView that fills a FrameLayout parent and is centred in it.
     */
    private View getView() {
        ListVideoView mode = new ListVideoView(mContext);
        FrameLayout.LayoutParams mIjkViewLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mIjkViewLayoutParams.gravity = Gravity.CENTER;
        mode.setLayoutParams(mIjkViewLayoutParams);
        return mode;
    }


}
