/*
 * Binds each quality-video entry to a recycled row of item_quality_video. convert hands every item
 * to bindVideoItem. For type 1, bindVideoItem fills the thumbnail, anchor avatar, follow and like
 * state and click targets, then puts a fresh full-size ListVideoView into the video frame. Any
 * other type leaves only an empty View there.
 */
package cn.telrelix.app.v2.module.homepage;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.QualityVideoInfoModel;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * 精品视频列表
 */
public class QualityVideoAdapter extends BaseQuickAdapter<QualityVideoInfoModel, BaseViewHolder>{

    public QualityVideoAdapter(List<QualityVideoInfoModel> data) {
        // Every row inflates item_quality_video, and the passed list becomes the adapter's data.
        super(R.layout.item_quality_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualityVideoInfoModel item) {
        // Runs for each bound position, including recycled holders, so bindVideoItem must reset
        // every view it touches.
        bindVideoItem(helper,item);
    }

    protected void bindVideoItem(BaseViewHolder helper,QualityVideoInfoModel qualityVideoInfoModel) {
        View itemView = null;
        // Placeholder that stays in the video frame when the type is not 1, replacing whatever a
        // recycled holder showed before.
        itemView = new View(mContext);
        // Only type 1 gets its row content bound; other values leave the remaining views as the
        // last binding set them.
        if (qualityVideoInfoModel.qulityVideoType == 1) {
            RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(qualityVideoInfoModel.getUrl()).apply(options).into((ImageView) helper.getView(R.id.img_thumb));

            UserInfo userInfo = qualityVideoInfoModel.getAnchor();
            ImageDisplayHelper.getInstance().loadCircleImage(mContext,userInfo.headerImg,(ImageView) helper.getView(R.id.iv_user_header));
            // setGone shows the view when passed true, so the follow button appears only for
            // anchors not yet followed.
            if (userInfo.followed){
                helper.setGone(R.id.iv_add_attention,false);
            }else {
                helper.setGone(R.id.iv_add_attention,true);
            }
            // An isLike of 1 selects the private icon; any other value, including 0, shows the
            // like icon.
            if (userInfo.isLike==1){
                helper.setImageResource(R.id.iv_like,R.drawable.ic_user_video_private);
            }else{
                helper.setImageResource(R.id.iv_like,R.drawable.ic_user_video_like);
            }
            // The city text is written, but tv_address is hidden just below; the thumbnail, user
            // group and call button are shown.
            helper.setText(R.id.tv_address, userInfo.city);
            helper.setGone(R.id.img_thumb,true);
            helper.setGone(R.id.ll_user_info_group, true);
            helper.setGone(R.id.tv_address,false);
            helper.setGone(R.id.bt_call,true);
            // A new player view is created on every bind, so no player instance is reused across
            // rows.
            itemView = getView();
            LogUtils.e("---------Uri--------" + qualityVideoInfoModel.getUrl());
            helper.addOnClickListener(R.id.iv_comment);
            helper.addOnClickListener(R.id.iv_like);
            helper.addOnClickListener(R.id.iv_user_header);
            helper.addOnClickListener(R.id.iv_add_attention);
            helper.addOnClickListener(R.id.bt_call);
            // The comment view carries the whole item while the other four carry only the anchor,
            // so a click handler must read the tag according to the view id.
            helper.setTag(R.id.iv_comment,qualityVideoInfoModel);
            helper.setTag(R.id.iv_like,userInfo);
            helper.setTag(R.id.iv_user_header,userInfo);
            helper.setTag(R.id.iv_add_attention,userInfo);
            helper.setTag(R.id.bt_call,userInfo);
            CommonUtil.getInstance().setShowImgReal(mContext,userInfo.headerImgReal,(TextView) helper.getView(R.id.tv_authenticate));
        }

        FrameLayout flVideo = helper.getView(R.id.video_layout);
        // Clears the player or placeholder left from an earlier binding of this holder before the
        // new one is added.
        flVideo.removeAllViews();
        if (itemView.getParent() != null) {
            ViewGroup parent = (ViewGroup) itemView.getParent();
            parent.removeAllViews();
        }
        flVideo.addView(itemView);

    }

    private View getView() {
        ListVideoView listVideoView = new ListVideoView(mContext);
        // Match-parent, centered params make the player fill the video frame it is added to.
        FrameLayout.LayoutParams lpVideoInfo = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        lpVideoInfo.gravity = Gravity.CENTER;

        listVideoView.setLayoutParams(lpVideoInfo);

        return listVideoView;
    }

}
