/*
 * Wraps an IM message as a multi-type list entry. Its view type is derived from the message's kind
 * and direction each time getItemType is called. Text, image, audio and video map to odd codes
 * when sent and even codes when received, and a null message gives 0.
 */
package cn.telrelix.app.v2.module.message.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class PrivateImMessage implements MultiItemEntity {

    public IMMessage mIMMessage;
    /**
     * Cached view type that getItemType overwrites. For message kinds other than text, image,
     * audio and video it keeps the constructor value, or 0 when the one-argument constructor was
     * used.
     */
    public int itemType;

    public PrivateImMessage(int itemType, IMMessage iMMessage) {
        this.itemType = itemType;
        mIMMessage = iMMessage;
    }

    public PrivateImMessage(IMMessage iMMessage) {
        mIMMessage = iMMessage;
    }

    /**
     * For example, an outgoing image gives IMAGE_TYPE_OUT (3), and an incoming audio gives
     * AUDIO_TYPE_IN (6).
     */
    @Override
    public int getItemType() {
        if (mIMMessage != null) {
            if (mIMMessage.getMsgType() == MsgTypeEnum.text) {
                if (mIMMessage.getDirect() == MsgDirectionEnum.Out) {
                    itemType = ItemType.TEXT_TYPE_OUT;
                } else {
                    itemType = ItemType.TEXT_TYPE_IN;
                }

            } else if (mIMMessage.getMsgType() == MsgTypeEnum.image) {
                if (mIMMessage.getDirect() == MsgDirectionEnum.Out) {
                    itemType = ItemType.IMAGE_TYPE_OUT;
                } else {
                    itemType = ItemType.IMAGE_TYPE_IN;
                }
            } else if (mIMMessage.getMsgType() == MsgTypeEnum.audio) {
                if (mIMMessage.getDirect() == MsgDirectionEnum.Out) {
                    itemType = ItemType.AUDIO_TYPE_OUT;
                } else {
                    itemType = ItemType.AUDIO_TYPE_IN;
                }
            } else if (mIMMessage.getMsgType() == MsgTypeEnum.video) {
                if (mIMMessage.getDirect() == MsgDirectionEnum.Out) {
                    itemType = ItemType.VIDEO_TYPE_OUT;
                } else {
                    itemType = ItemType.VIDEO_TYPE_IN;
                }
            }
        } else {
            itemType = 0;
        }

        return itemType;
    }

    /**
     * Codes pair each kind as out = 2n-1 and in = 2n, with n running from 1 to 4 for text, image,
     * audio and video.
     */
    private class ItemType {
        public static final int TEXT_TYPE_IN = 2;
        public static final int IMAGE_TYPE_IN = 4;
        public static final int AUDIO_TYPE_IN = 6;
        public static final int VIDEO_TYPE_IN = 8;
        public static final int TEXT_TYPE_OUT = 1;
        public static final int IMAGE_TYPE_OUT = 3;
        public static final int AUDIO_TYPE_OUT = 5;
        public static final int VIDEO_TYPE_OUT = 7;
    }
}
