package com.belraren.common.retrofit.model;

import java.io.Serializable;

/**
 * What sending a message earned or cost (coin, diamond, point), with the sender's and the
 * receiver's profile fields that travel with the message.
 */
public class EarningsInfo implements Serializable {
    /**
     * The class is Serializable with no declared serialVersionUID, so adding or renaming fields
     * breaks reading previously serialized objects.
     */
    public double coin;
    public double diamond;
    public double point;
    public boolean needAntiSpam;
    public String remark;
    public String remarkContent;

    public String userId;
    public String sessionId;

    /**
     * from_ fields describe the sender and to_ fields the receiver; only the sender has
     * relationpoint.
     */
    public double from_relationpoint;
    public String from_nickname;
    public boolean from_isanchor;
    public double from_viplevel;
    public int from_star;
    public String from_tags;
    public boolean from_ispayed;
    public String from_createtime;
    public boolean from_headimgreal;
    public String from_alias;

    public String to_nickname;
    public boolean to_isanchor;
    public double to_viplevel;
    public int to_star;
    public String to_tags;
    public boolean to_ispayed;
    public String to_createtime;
    public boolean to_headimgreal;
    public String to_alias;
}
