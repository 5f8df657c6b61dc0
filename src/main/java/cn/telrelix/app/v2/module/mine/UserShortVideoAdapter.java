/*
 * Binds video items that all belong to one anchor user. For items of video type 1, it loads the
 * thumbnail with Glide and shows the anchor's avatar, follow and like state, distance or city, and
 * verification label. It also registers child click listeners, tagged with the item or the anchor.
 * Every item then has its video_layout emptied and refilled, with a new ListVideoView for type 1
 * and an empty View for other types.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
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
 * 优质视频
 */
public class UserShortVideoAdapter extends BaseQuickAdapter<AlbumsListInfo.ContentBean, BaseViewHolder> {



    /**
     * Every row shares this anchor, so its avatar, follow flag, like state, distance and city
     * appear on all items.
     */
    UserInfo anchor;
    /**
     * The viewer is read once at construction and decides between showing distance or city.
     */
    private final UserInfo userInfo;

    public UserShortVideoAdapter(List<AlbumsListInfo.ContentBean> data, UserInfo anchor) {
        super(R.layout.item_quality_video, data);
        this.anchor=anchor;
        this.userInfo= UserUtil.getInstance().getUserInfo();

    }


    @Override
    protected void convert(BaseViewHolder helper, AlbumsListInfo.ContentBean info) {
        // This empty View is the default, so rows of other video types still get a child in
        // video_layout that replaces any player left by a recycled row.
        View view = new View(mContext);
        if (info.getVideoType() == 1) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext)
                    .load(info.getUrl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.img_thumb));

            ImageDisplayHelper.getInstance().loadCircleImage(mContext, anchor.headerImg, (ImageView) helper.getView(R.id.iv_user_header));

            // 根据是否已关注判断是否显示关注
            if(anchor.followed){
                helper.setGone(R.id.iv_add_attention,false);
            }else {
                helper.setGone(R.id.iv_add_attention,true);
            }
            if (anchor.isLike == 1) {
                helper.setImageResource(R.id.iv_like, R.drawable.ic_user_video_private);
            } else {
                helper.setImageResource(R.id.iv_like, R.drawable.ic_user_video_like);
            }
            if (userInfo != null && !userInfo.anchor) {
                // Examples: two = 350 gives "350.0m", because a double is concatenated. two = -1
                // leaves the string empty. two = 2500 takes the km branch with 2.5. Zero and other
                // non-positive values besides -1 also reach the km branch.
                double two = CommonUtil.getInstance().getTwo(anchor.distance);
                String distance = "";
                if (two < 1000 && two > 0) {
                    distance = two + "m";
                } else if (two == -1) {
                    distance = "";
                } else {
                    distance = CommonUtil.getInstance().getTwo(two / 1000, 1, 1) + "km";
                }
                // When the distance is empty, tv_address keeps the text it already had, which may
                // come from a recycled row.
                if (!TextUtils.isEmpty(distance)) {
                    helper.setText(R.id.tv_address, distance);
                }

            } else {
                String str_address = anchor.city;
                helper.setText(R.id.tv_address, str_address);
            }
            helper.setGone(R.id.img_thumb, true);
            helper.setGone(R.id.ll_user_info_group, true);
            helper.setGone(R.id.tv_address, true);
            helper.setGone(R.id.bt_call, true);
            view = getView();
            LogUtils.e("---------Uri--------" + info.getUrl());
            // Clicks on these children go to the adapter's child-click listener. The tags let it
            // read the video item for comments and the anchor for every other button.
            helper.addOnClickListener(R.id.iv_comment);
            helper.addOnClickListener(R.id.iv_like);
            helper.addOnClickListener(R.id.iv_user_header);
            helper.addOnClickListener(R.id.iv_add_attention);
            helper.addOnClickListener(R.id.bt_call);
            helper.setTag(R.id.iv_comment, info);
            helper.setTag(R.id.iv_like, anchor);
            helper.setTag(R.id.iv_user_header, anchor);
            helper.setTag(R.id.iv_add_attention, anchor);
            helper.setTag(R.id.bt_call, anchor);
            TextView view1 = helper.getView(R.id.tv_authenticate);
            CommonUtil.getInstance().setShowImgReal(mContext, anchor.headerImgReal, view1);
        }
        FrameLayout videoLayout = helper.getView(R.id.video_layout);
        // Clearing the old children first keeps only the newly added view in the container after
        // each bind.
        videoLayout.removeAllViews();
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeAllViews();
        }
        videoLayout.addView(view);
    }


    /**
     * Builds a fresh ListVideoView that fills video_layout and is centered in it.
     */
    private View getView() {
        ListVideoView listVideoView = new ListVideoView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        listVideoView.setLayoutParams(params);
        return listVideoView;
    }
}
