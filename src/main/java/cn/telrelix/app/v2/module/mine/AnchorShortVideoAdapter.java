/*
 * Grid adapter for album video entries. A visible entry loads its image normally and hides the
 * lock icon. A hidden entry loads a blurred image and shows the lock. Margins are set by adapter
 * position, alternating sides between the two columns and adding a top gap from the second row on.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class AnchorShortVideoAdapter extends BaseQuickAdapter<AlbumsListInfo.ContentBean, BaseViewHolder> {
        public AnchorShortVideoAdapter(List<AlbumsListInfo.ContentBean> mList) {
            super(R.layout.item_anchor_short_video, mList);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlbumsListInfo.ContentBean item) {
            bindVideoItem(helper, item);
        }

        protected void bindVideoItem(BaseViewHolder helper, AlbumsListInfo.ContentBean content) {
            helper.itemView.setTag(content);
            // In this BaseQuickAdapter API the boolean of setGone means visible, so false hides
            // the lock and true shows it.
            if (content.isShow()) {
                helper.setGone(R.id.iv_lock, false);
                ImageDisplayHelper.getInstance().loadImage(mContext, content.getUrl(), (ImageView) helper.getView(R.id.iv_video_image));
            } else {
                helper.setGone(R.id.iv_lock, true);
                ImageDisplayHelper.getInstance().loadBlurImage(mContext, content.getUrl(), (ImageView) helper.getView(R.id.iv_video_image), 65);
            }

            // Position 0 gets only a 5dp right margin, and position 3 gets a 5dp left margin plus
            // a 10dp top margin. The existing params are changed rather than rebuilt, so a margin
            // set earlier on the same holder is not cleared here.
            int viewpositon = helper.getLayoutPosition();
            RelativeLayout rl_group = helper.getView(R.id.rl_group);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rl_group.getLayoutParams();
            //偶数位置设右边距，奇数位置设左边距
            if (viewpositon % 2 == 0) {
                param.rightMargin = UiUtil.dip2px(5f);
            } else {
                param.leftMargin = UiUtil.dip2px(5f);
            }
            if (viewpositon > 1) {
                param.topMargin = UiUtil.dip2px(10f);
            }
            rl_group.setLayoutParams(param);
        }
    }
