/*
 * Binds private-chat messages into a multi-type list, choosing one of nine row layouts by item
 * type: 0 for unrecognised messages, odd types 1, 3, 5 and 7 for the user's own text, image, audio
 * and video, and even types 2 to 8 for the other party's. convert hands each row to
 * bindMessageItem, which reads the wrapped IMMessage and fills content, time, sender nickname and,
 * for own messages, a read/delivered badge. Audio rows get a width from the clip duration through
 * setAudioBubbleWidth and calculateBubbleWidth. Video rows are sized by setImageBubbleSize before
 * their thumbnail loads. All bubble limits are fractions of ScreenUtil's screen measurements.
 */
package cn.telrelix.app.v2.module.message;

import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.model.PrivateImMessage;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.List;

/**
 * 私聊消息适配器，按消息类型和收发方区分布局
 */
public class LivePrivateMessageAdapter extends BaseMultiItemQuickAdapter<PrivateImMessage, BaseViewHolder> {

    public LivePrivateMessageAdapter(List<PrivateImMessage> data) {
        super(data);
        // Each type number pairs with one layout, and bindMessageItem switches on the same
        // numbers, so adding a message kind means registering its layout here and adding a
        // matching case there.
        addItemType(0, R.layout.chat_text_unkonw);
        addItemType(1, R.layout.chat_text_self);
        addItemType(2, R.layout.chat_text_other);
        addItemType(3, R.layout.chat_image_self);
        addItemType(4, R.layout.chat_image_other);
        addItemType(5, R.layout.chat_audio_self);
        addItemType(6, R.layout.chat_audio_other);
        addItemType(7, R.layout.chat_video_self);
        addItemType(8, R.layout.chat_video_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateImMessage item) {
        bindMessageItem(helper, item);
    }

    /**
     * Every media case casts the attachment to the class that matches the row type, so an item
     * whose type and attachment disagree fails with a ClassCastException. The state badge sets
     * both text and colour in each branch because a recycled row may still show the other state.
     */
    protected void bindMessageItem(BaseViewHolder holder, PrivateImMessage item) {
        IMMessage imMessage = item.mIMMessage;
        switch (holder.getItemViewType()) {
            case 0:
                // Type 0 shows only a fixed placeholder text and the time, without reading any
                // attachment.
                holder.setText(R.id.tv_content, "未知消息");
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                break;
            // Text is set as the raw string first, then the emoji parser replaces it with the
            // parsed content.
            case 1://自己
                RoundTextView tv_content = holder.getView(R.id.tv_content);
                holder.setText(R.id.tv_content, imMessage.getContent());
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(), tv_content, imMessage.getContent(), ImageSpan.ALIGN_BOTTOM);
                // LinkMovementMethod lets taps reach any clickable spans in the parsed text;
                // without it those spans would not respond.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                RoundTextView tv_state = holder.getView(R.id.tv_state);
                // isRemoteRead decides the badge: the read label with the color_90E0FF background,
                // otherwise the delivered label with color_FFC936.
                if (imMessage.isRemoteRead()) {
                    tv_state.setText("已读");
                    tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_90E0FF));
                } else {
                    tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFC936));
                    tv_state.setText("送达");
                }
                break;
            case 2://他人
                holder.setText(R.id.tv_content, imMessage.getContent());
                holder.setText(R.id.tv_name, imMessage.getFromNick());
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                break;
            case 3://图片自己
                ImageAttachment imageAttachment1 = (ImageAttachment) imMessage.getAttachment();
                // Loads the remote thumbnail URL with 5 dp rounded corners; image rows do not
                // resize the view first, so the ImageView keeps whatever size its layout gives it.
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, imageAttachment1.getThumbUrl(),
                        (ImageView) holder.getView(R.id.iv_content), UiUtil.dip2px(5));
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                RoundTextView round = holder.getView(R.id.tv_state);
                if (imMessage.isRemoteRead()) {
                    round.setText("已读");
                    round.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_90E0FF));
                } else {
                    round.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFC936));
                    round.setText("送达");
                }
                break;
            case 4://图片他人
                ImageAttachment imageAttachment2 = (ImageAttachment) imMessage.getAttachment();
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, imageAttachment2.getThumbUrl(),
                        (ImageView) holder.getView(R.id.iv_content), UiUtil.dip2px(5));
                holder.setText(R.id.tv_name, imMessage.getFromNick());
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                break;
            case 5://语音自己
                AudioAttachment noticeAttachment = (AudioAttachment) imMessage.getAttachment();
                // The bubble width comes from the attachment's duration and is set before the
                // text; the text itself is the message content, not the duration.
                setAudioBubbleWidth(noticeAttachment.getDuration(), holder.getView(R.id.tv_content));
                holder.setText(R.id.tv_content, imMessage.getContent());
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                RoundTextView roundAudio = holder.getView(R.id.tv_state);
                if (imMessage.isRemoteRead()) {
                    roundAudio.setText("已读");
                    roundAudio.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_90E0FF));
                } else {
                    roundAudio.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFC936));
                    roundAudio.setText("送达");
                }
                break;
            case 6://语音他人
                AudioAttachment noticeAttachment2 = (AudioAttachment) imMessage.getAttachment();
                setAudioBubbleWidth(noticeAttachment2.getDuration(), holder.getView(R.id.tv_content));
                holder.setText(R.id.tv_content, imMessage.getContent());
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                holder.setText(R.id.tv_name, imMessage.getFromNick());
                break;
            case 7://视频自己
                VideoAttachment videoAttachment = (VideoAttachment) imMessage.getAttachment();
                // Sizing runs before the load, from the thumbnail file or the attachment's
                // dimensions; the same thumbnail path is then handed to the image loader.
                setImageBubbleSize(videoAttachment.getThumbPath(), holder.getView(R.id.iv_content), imMessage);
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, videoAttachment.getThumbPath(),
                        (ImageView) holder.getView(R.id.iv_content), UiUtil.dip2px(5));
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                RoundTextView tv_state1 = holder.getView(R.id.tv_state);
                if (imMessage.isRemoteRead()) {
                    tv_state1.setText("已读");
                    tv_state1.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_90E0FF));
                } else {
                    tv_state1.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFC936));
                    tv_state1.setText("送达");
                }
                break;
            case 8://视频他人
                VideoAttachment videoAttachment1 = (VideoAttachment) imMessage.getAttachment();
                setImageBubbleSize(videoAttachment1.getThumbPath(), holder.getView(R.id.iv_content), imMessage);
                ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, videoAttachment1.getThumbPath(),
                        (ImageView) holder.getView(R.id.iv_content), UiUtil.dip2px(5));
                holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(imMessage.getTime(), true));
                holder.setText(R.id.tv_name, imMessage.getFromNick());
                break;
        }
    }

    /**
     * 根据语音时长设置气泡宽度
     *
     * @param duration 语音时长（毫秒）
     * @param view     气泡视图
     */
    private void setAudioBubbleWidth(long duration, View view) {
        // Duration arrives in milliseconds and is converted to seconds, the unit in which
        // calculateBubbleWidth compares it with audioRecordMaxTime and divides it by 10.
        long second = TimeUtil.getSecondsByMilliseconds(duration);

        int audioMaxWidth = calculateBubbleWidth(second, NimUIKitImpl.getOptions().audioRecordMaxTime);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = audioMaxWidth;
        view.setLayoutParams(params);
    }

    /**
     * 根据音频时长计算气泡宽度
     *
     * @param duration          音频时长
     * @param audioRecordMaxTime 音频最大时长
     */
    private int calculateBubbleWidth(long duration, int audioRecordMaxTime) {
        int maxWidth = getAudioMaxEdge();
        int minWidth = getAudioMinEdge();

        int totalWidth;
        // Zero or negative durations get the minimum width and durations past the maximum get the
        // full width; in between the width grows along an arctangent curve, fast for short clips
        // and then flattening. Example with screenMin 1080: max 648, min 202; a 10 s clip gives
        // atan(1)·2/π = 0.5, so (648 − 202)·0.5 + 202 = 425.
        if (duration <= 0) {
            totalWidth = minWidth;
        } else if (duration <= audioRecordMaxTime) {
            totalWidth = (int) ((maxWidth - minWidth) * (2.0d / Math.PI) * Math.atan(duration / 10.0) + minWidth);
        } else {
            totalWidth = maxWidth;
        }

        // The final clamp keeps the result within minWidth and maxWidth whichever branch produced
        // it.
        if (totalWidth < minWidth) {
            totalWidth = minWidth;
        } else if (totalWidth > maxWidth) {
            totalWidth = maxWidth;
        }
        return totalWidth;
    }

    /**
     * 音频消息宽度的最大值
     */
    public static int getAudioMaxEdge() {
        // Based on ScreenUtil.screenMin, whereas the image limits below use screenWidth.
        return (int) (ScreenUtil.screenMin * 0.6);
    }

    /**
     * 音频消息宽度的最小值
     */
    public static int getAudioMinEdge() {
        return (int) (ScreenUtil.screenMin * 0.1875);
    }

    /**
     * Works out a media bubble's display size from the source's width and height. It first reads
     * the local thumbnail file's dimensions through BitmapDecoder.decodeBound. If there is no path
     * or that yields null, it falls back to the dimensions stored on an image or video attachment.
     * ImageUtil.getThumbnailDisplaySize then fits them between getImageMinEdge and
     * getImageMaxEdge. For any other message type with no decodable thumbnail, the view's size is
     * left as it was.
     */
    private void setImageBubbleSize(String thumbPath, ImageView imageView, IMMessage item) {
        int[] bounds = null;
        if (thumbPath != null) { // try use thumb path first
            File thumb = new File(thumbPath);
            bounds = BitmapDecoder.decodeBound(thumb);
        }
        if (bounds == null) { // then fall back to attachment size
            if (item.getMsgType() == MsgTypeEnum.image) {
                ImageAttachment imageAttachment = (ImageAttachment) item.getAttachment();
                bounds = new int[]{imageAttachment.getWidth(), imageAttachment.getHeight()};
            } else if (item.getMsgType() == MsgTypeEnum.video) {
                VideoAttachment videoAttachment = (VideoAttachment) item.getAttachment();
                bounds = new int[]{videoAttachment.getWidth(), videoAttachment.getHeight()};
            }
        }
        if (bounds != null) {
            ImageUtil.ImageSize imageSize = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1],
                    getImageMaxEdge(), getImageMinEdge());
            setLayoutParams(imageSize.width, imageSize.height, imageView);
        }
    }

    /**
     * Applies the same width and height to each view by editing and reassigning its existing
     * LayoutParams; with no views passed it does nothing.
     */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Image limits scale with screen width: on a 1080 px wide screen the largest edge is 556 px
     * and the smallest, below, is 256 px.
     */
    public static int getImageMaxEdge() {
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    public static int getImageMinEdge() {
        return (int) (ScreenUtil.screenWidth * 0.2375);
    }

}
