/*
 * Binds CMS content entries into item_cms rows, showing a name, a time label and either a
 * nine-image grid or a single video cover, chosen from attachment file names. convert hands each
 * row to bindContent. Image taps refill the shared previewMedia list and open a full-screen
 * preview through PictureSelector. Video taps play the video's URL through PictureSelector. Both
 * tap handlers cast mContext to Activity, so the adapter must be attached under an Activity
 * context.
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
import cn.telrelix.app.v2.module.find.model.CMSContentAttachmentModel;
import cn.telrelix.app.v2.module.find.model.CMSContentModel;
import cn.telrelix.app.v2.module.find.view.NineGridImageView;
import cn.telrelix.app.v2.module.find.view.NineGridImageViewAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CmsAdapter extends BaseQuickAdapter<CMSContentModel, BaseViewHolder> {
    /**
     * Shared by every row of this adapter. Each image tap clears and refills it, so it only ever
     * holds the attachments of the most recently tapped entry.
     */
    private List<LocalMedia> previewMedia = new ArrayList<>();

    public CmsAdapter(List<CMSContentModel> data) {
        super(R.layout.item_cms, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CMSContentModel item) {
        bindContent(helper, item);
    }

    /**
     * Decides the media mode in one pass over the attachments, then fills the matching view and
     * hides the other. Null or empty attachments fall through to the final branch, which hides
     * both media views.
     */
    protected void bindContent(BaseViewHolder holder, final CMSContentModel item) {
        // The entry is stored as the row tag so click handlers elsewhere can read it back from the
        // view.
        holder.itemView.setTag(item);
        holder.setText(R.id.name, item.getName());
        // An empty or null created date falls back to a fixed relative-time label instead of a
        // blank field.
        if (TextUtils.isEmpty(item.getCreatedDate())) {
            holder.setText(R.id.time, "三分钟前");
        } else {
            holder.setText(R.id.time, item.getCreatedDate());
        }

        if (item.getAttachments() != null && item.getAttachments().size() > 0) {
            List<CMSContentAttachmentModel> attachments = item.getAttachments();
            boolean isVideo = false;
            // A single name containing "mp4" switches the whole entry to video mode. For example,
            // [a.jpg, b.mp4] shows only a video cover, and a.jpg is used as that cover.
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).getName().contains("mp4")) {
                    isVideo = true;
                    break;
                }
            }
            if (isVideo) {
                holder.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
                holder.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                CMSContentAttachmentModel pic = null, video = null;
                // Keeps the last attachment whose name matches an image extension and the last one
                // whose name matches mp4. Later matches overwrite earlier ones.
                for (int i = 0; i < attachments.size(); i++) {
                    CMSContentAttachmentModel attachment = attachments.get(i);
                    if (attachment.getName().contains("jpg") || attachment.getName().contains("png") || attachment.getName().contains("jpeg")) {
                        pic = attachment;
                    } else if (attachment.getName().contains("mp4")) {
                        video = attachment;
                    }
                }
                // When no image name matched, the video's own URL is handed to the image loader as
                // the cover. The corner radius is 12dp, converted to pixels.
                if (pic == null) {
                    ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, video.getUrl(), (ImageView) holder.getView(R.id.cover), UiUtil.dip2px(12));
                } else {
                    ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, pic.getUrl(), (ImageView) holder.getView(R.id.cover), UiUtil.dip2px(12));
                }
                // A local copy that the anonymous click listener can capture. The listener does
                // nothing if no video was found.
                CMSContentAttachmentModel finalVideo = video;
                holder.getView(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalVideo != null) {
                            PictureSelector.create((Activity) mContext).externalPictureVideo(finalVideo.getUrl());
                        }
                    }
                });
            } else {
                holder.getView(R.id.layout_nine_grid).setVisibility(View.VISIBLE);
                holder.getView(R.id.rl_video).setVisibility(View.GONE);
                NineGridImageView nineGrid = holder.getView(R.id.layout_nine_grid);
                nineGrid.setAdapter(new NineGridImageViewAdapter<CMSContentAttachmentModel>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, CMSContentAttachmentModel item, int position) {
                        ImageDisplayHelper.getInstance().loadRoundCircleImage(context, item.getUrl(), imageView, UiUtil.dip2px(15));
                    }

                    @Override
                    protected void onItemImageClick(Context context, int position, List<CMSContentAttachmentModel> imageInfo, int type) {
                        super.onItemImageClick(context, position, imageInfo, type);
                        previewMedia.clear();
                        // Builds the preview list from the bound entry's attachments, not from the
                        // imageInfo argument. position makes the preview open on the tapped image.
                        for (int i = 0; i < item.getAttachments().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(item.getAttachments().get(i).getUrl());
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
                // Exactly three attachments use show style 0. Any other count uses style 1, so two
                // or four images both get style 1.
                if (item.getAttachments().size() == 3) {
                    nineGrid.setShowStyle(0);
                } else {
                    nineGrid.setShowStyle(1);
                }
                // Hands all attachments to the grid, which calls onDisplayImage for each cell it
                // shows.
                nineGrid.setImagesData(item.getAttachments(), 0, 0);
            }
        } else {
            // With no attachments, both media areas are hidden so a recycled row does not keep the
            // previous entry's images or video.
            holder.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
            holder.getView(R.id.rl_video).setVisibility(View.GONE);
        }
    }
}
