/*
 * Binds a feed with two view types. Type 1 is a post (item_dynamic), and type 2 uses item_ad_284,
 * which bindDynamic leaves unfilled. For a post, the logged-in user decides the controls: your own
 * post shows delete, an anchor never sees follow or like, and other users see follow according to
 * showFollowButton and whether they already follow. The media type of the first resource then
 * chooses an image grid, a video cover with an audit label, or no media. Child views are tagged
 * with the post and registered as child clicks, so the host's listener receives the tapped post.
 */
package cn.telrelix.app.v2.module.find;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.DyResourcesInfo;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.module.find.view.NineGridImageView;
import cn.telrelix.app.v2.module.find.view.NineGridImageViewAdapter;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicInfo, BaseViewHolder> {
    /**
     * The constructor overwrites this default. Because the field is public, code holding the
     * adapter can also change it; the change applies to rows bound afterwards.
     */
    public boolean showFollowButton = true;
    private List<LocalMedia> previewMedia = new ArrayList<>();

    public DynamicAdapter(List<DynamicInfo> data,boolean showFollowButton) {
        super(data);
        this.showFollowButton = showFollowButton;
        // The item type ids map to layouts: itemType 1 uses the post layout and 2 uses the ad
        // layout. DynamicInfo.itemType selects between them.
        addItemType(1, R.layout.item_dynamic);
        addItemType(2, R.layout.item_ad_284);
    }
    @Override
    protected void convert(BaseViewHolder helper, final DynamicInfo item) {
        bindDynamic(helper, item);
    }

    protected void bindDynamic(BaseViewHolder holder, final DynamicInfo item) {
        // Only type-1 rows are filled here. Type-2 rows are inflated but left as laid out.
        if (item.itemType==1) {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            // With no logged-in user, all content binding is skipped. The tags and click listeners
            // at the end are still applied to the recycled views.
            if (userInfo != null) {
                // Own post: the delete icon is shown and the follow button is made invisible.
                if (TextUtils.equals(userInfo.id, item.userid)) {
                    holder.setVisible(R.id.iv_delect, true);
                    holder.setVisible(R.id.tv_like, false);
                    holder.setVisible(R.id.attention, false);
                    holder.addOnClickListener(R.id.iv_delect);
                    holder.setTag(R.id.iv_delect, item);
                }else {
                    if (userInfo.anchor) {
                        holder.setGone(R.id.attention, false);
                    }else {
                        if (showFollowButton) {
                            // setGone shows the view when passed true and sets it to GONE
                            // otherwise. For example, follower == true hides the follow button,
                            // and follower == false shows it.
                            holder.setGone(R.id.attention,!item.follower);
                        }else {
                            holder.setGone(R.id.attention,false);
                        }
                    }
                    // setVisible(false) makes the view INVISIBLE, so the delete icon keeps its
                    // space in the row.
                    holder.setVisible(R.id.iv_delect, false);
                }
                holder.itemView.setTag(item);
                // A non-empty alias is shown in place of the nickname.
                holder.setText(R.id.name, TextUtils.isEmpty(item.alias)?item.nickname:item.alias);
                holder.setText(R.id.tv_content, item.content);
                if (TextUtils.isEmpty(item.createdDate)) {
                    holder.setText(R.id.time, "三分钟前");
                } else {
                    holder.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.createdDate));
                }
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.head));
                holder.addOnClickListener(R.id.head);
                holder.setTag(R.id.head, item);
                if (item.resources != null && item.resources.size() > 0) {
                    // Only the first resource's mediatype is checked. When it is "image", every
                    // resource goes into the grid, including any later video entries.
                    if (item.resources.get(0).mediatype.equals("image")) {
                        NineGridImageView nineGrid = holder.getView(R.id.layout_nine_grid);
                        nineGrid.setAdapter(new NineGridImageViewAdapter<DyResourcesInfo>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, DyResourcesInfo dyResourcesInfo, int position) {
                                // Grid cells load the thumbnail URL with 15dp corners. The
                                // full-size url is used only in the preview.
                                ImageDisplayHelper.getInstance().loadRoundCircleImage(context, dyResourcesInfo.thumbnailUrl, imageView, UiUtil.dip2px(15));
                            }

                            @Override
                            protected void onItemImageClick(Context context, int position, List<DyResourcesInfo> imageInfo, int type) {
                                super.onItemImageClick(context, position, imageInfo, type);
                                previewMedia.clear();
                                // The preview list is built from the grid's own imageInfo using
                                // each full-size url, and position makes the preview open on the
                                // tapped image.
                                for (int i = 0; i < imageInfo.size(); i++) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(imageInfo.get(i).url);
                                    previewMedia.add(localMedia);
                                }
                                PictureSelector.create((Activity) mContext)
                                        .setPictureStyle(MyApplication.pictureStyle)
                                        .isNotPreviewDownload(false)
                                        .loadImageEngine(GlideEngine.getInstance())
                                        .openExternalPreview(position, previewMedia);
                            }
                        });
                        nineGrid.setVisibility(View.VISIBLE);
                        holder.getView(R.id.rl_video).setVisibility(View.GONE);
                        // Three images use the grid style; any other count uses the fill style.
                        if (item.resources.size() == 3) {
                            nineGrid.setShowStyle(NineGridImageView.STYLE_GRID);
                        } else {
                            nineGrid.setShowStyle(NineGridImageView.STYLE_FILL);
                        }
                        nineGrid.setImagesData(item.resources, 0, 0);
                    } else if (item.resources.get(0).mediatype.equals("video")) {
                        holder.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
                        holder.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                        // The video URL is handed to the image loader to draw the cover. A tap
                        // plays the same URL through PictureSelector.
                        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.resources.get(0).url, (ImageView) holder.getView(R.id.cover), UiUtil.dip2px(12));
                        holder.getView(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PictureSelector.create((Activity) mContext).externalPictureVideo(item.resources.get(0).url);
                            }
                        });
                        // The audit label is driven by the first resource only. "waitaudit" shows
                        // an under-review label, "auditnopass" shows a failed label, and any other
                        // status hides the label.
                        if (item.resources.get(0).auditstatus.equals("waitaudit")) {
                            holder.setText(R.id.tv_auditstatus, "审核中");
                            holder.setGone(R.id.tv_auditstatus, true);
                        }else if (item.resources.get(0).auditstatus.equals("auditnopass")) {
                            holder.setText(R.id.tv_auditstatus, "审核失败");
                            holder.setGone(R.id.tv_auditstatus, true);
                        }else {
                            holder.setGone(R.id.tv_auditstatus, false);
                        }
                    } else {
                        // When the first resource's mediatype is neither image nor video, both
                        // media areas are hidden so the recycled row shows no stale media.
                        holder.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
                        holder.getView(R.id.rl_video).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
                    holder.getView(R.id.rl_video).setVisibility(View.GONE);
                }
                ImageView likeIv = holder.getView(R.id.tv_like);
                // The like button is hidden for anchors. For other users it is shown, even on
                // their own posts, with a filled heart only when liked == 1 and an empty heart for
                // any other value.
                if (userInfo.anchor) {
                    holder.setGone(R.id.tv_like, false);
                } else {
                    holder.setGone(R.id.tv_like, true);
                    if (item.liked==1){
                        likeIv.setImageResource(R.drawable.ic_dynamic_select_heart);
                    }else {
                        likeIv.setImageResource(R.drawable.ic_dynamic_empty_heart);
                    }
                }
            }

            // These tags and child-click registrations run for every post row, whether or not a
            // user is logged in.
            holder.setTag(R.id.tv_like, item);
            holder.setTag(R.id.attention, item);
            holder.addOnClickListener(R.id.attention);
            holder.addOnClickListener(R.id.iv_share);
            holder.addOnClickListener(R.id.tv_like);
        }
    }
}
