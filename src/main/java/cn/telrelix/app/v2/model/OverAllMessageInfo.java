/*
 * Flat mutable record with mirrored sender and receiver fields, gift fields and a description.
 * Primitive fields start at 0 or false, so an unset giftid or type reads the same as a real zero.
 */
package cn.telrelix.app.v2.model;

/**
 * 该实体由chat和db共同组成
 * 发送消息和接受消息时组成实体
 * db也会通过此实体进行数据库交互
 */
public class OverAllMessageInfo {

    public int type;
    public String fromUserId;
    public String fromUserHeaderImg;
    public String fromUserNickname;
    public int fromUserSex;
    public boolean fromUserIsAnchor;

    public String toUserId;
    public String toUserHeaderImg;
    public String toUserNickname;
    public int toUserSex;
    public boolean toUserIsAnchor;

    public long giftcatalogid;
    public String giftcatalogname;
    public long giftid;
    public String giftname;
    public String giftIconUrl;
    public String giftEffectUrl;
    public String giftSoundUrl;
    public int giftCoinPrice;

    public String desc;
    public boolean anonymous;
}
