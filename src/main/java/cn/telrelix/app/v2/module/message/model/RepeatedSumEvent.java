/*
 * Wraps one GiftInfo in a public field set by the constructor.
 */
package cn.telrelix.app.v2.module.message.model;

import cn.telrelix.app.v2.model.GiftInfo;

public class RepeatedSumEvent {

    public GiftInfo giftInfo;

    public RepeatedSumEvent(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }
}
