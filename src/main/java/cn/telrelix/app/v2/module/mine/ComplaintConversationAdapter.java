/*
 * Renders the complaint thread, each message with its time, text, an avatar and a horizontal strip
 * of attachment images. Each item's type picks its layout: type 1 uses
 * adapter_complaint_conversation and type 0 uses adapter_complaint_con_right. Tapping an
 * attachment opens PictureSelector's full-screen preview of all that message's attachments,
 * starting at the tapped one.
 */
package cn.telrelix.app.v2.module.mine;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ComplaintConversationAdapter extends BaseMultiItemQuickAdapter<FeedbackExchangeInfo, BaseViewHolder> {
    public ComplaintConversationAdapter(List<FeedbackExchangeInfo> list) {
        super(list);
        // The multi-item adapter reads each item's type to choose between these two layouts.
        addItemType(1, R.layout.adapter_complaint_conversation);
        addItemType(0, R.layout.adapter_complaint_con_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackExchangeInfo item) {
        bindFeedback(helper, item);
    }

    protected void bindFeedback(BaseViewHolder helper, FeedbackExchangeInfo feedbackCon) {
        helper.itemView.setTag(feedbackCon);

        helper.setText(R.id.tv_time, feedbackCon.createtime);
        helper.setText(R.id.tv_content, feedbackCon.content);

        // Staff messages always show the bundled customer service icon. Non-staff messages are
        // taken as the current user's own and show that user's avatar; with no user, iv_header is
        // left as it was.
        if (feedbackCon.staff) {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, R.drawable.ic_mine_contact_customer_service, (ImageView) helper.getView(R.id.iv_header), UiUtil.dip2px(5));
        } else {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (userInfo != null) {
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.iv_header), UiUtil.dip2px(5));
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A new ImageAdapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous message's images.
        ImageAdapter imageAdapter = new ImageAdapter(feedbackCon.attachments);
        recyclerView.setLayoutManager(LayoutManagerUtil.createLinearLayoutManager(mContext, false, false));
        recyclerView.setAdapter(imageAdapter);

        // The list is rebuilt from the attachment paths on each click, so it matches this message
        // when the preview opens.
        List<LocalMedia> selectedImages = new ArrayList<>();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedImages.clear();
                for (int index = 0; index < feedbackCon.attachments.size(); index++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(feedbackCon.attachments.get(index));
                    selectedImages.add(localMedia);
                }

                // mContext is cast to Activity, so the adapter must be used with an Activity
                // context. The preview opens at the tapped position; for example, tapping the
                // second of three images opens at index 1.
                PictureSelector.create((Activity) mContext)
                        .setPictureStyle(MyApplication.pictureStyle)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.getInstance())
                        .openExternalPreview(position, selectedImages);
            }
        });
    }
}
