/*
 * Holds no state: all eight methods are abstract, so each subclass chooses its own fields, and
 * callers read and write a gift only through these accessors.
 */
package cn.telrelix.app.v2.module.message.giftsmall.model;

/**
 * 小礼物动画的礼物：礼物 id、送礼人 id、连送个数和停留时间。
 */
public abstract class BaseGiftBean {

    public abstract long getTheGiftId();

    public abstract void setTheGiftId(long giftId);

    public abstract long getTheUserId();

    public abstract void setTheUserId(long userId);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int size);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long stayTime);
}
