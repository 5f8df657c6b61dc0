/*
 * Extra message data: call flags, how a call was started, an attached bag gift and a
 * user-versus-assistant flag.
 */
package cn.telrelix.app.v2.module.message.model;

import cn.telrelix.app.v2.model.BagGiftInfo;

public class ExtendMessage {
    /**
     * 是否免费通话
     */
    public boolean isFreeCall;

    /**
     * 拨打电话是否打折
     */
    public boolean isDiscountCard;

    /**
     * 开始电话的类型
     */
    public int startType;

    public BagGiftInfo bagGiftInfo;

    /**
     * 区分用户和助手
     */
    public boolean isServer;
}
