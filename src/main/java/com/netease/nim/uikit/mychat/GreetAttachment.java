/*
 * Carries a notice for a user as a custom attachment, mapping five fields to and from a fastjson
 * JSONObject with matching parseData and packData key constants.
 */
package com.netease.nim.uikit.mychat;

import com.alibaba.fastjson.JSONObject;

public class GreetAttachment extends CustomAttachment {

    public static final String KEY_USER_ID = "userId";
    public static final String KEY_NOTICE_TYPE = "noticeType";
    public static final String KEY_NOTICE_TITTLE = "noticeTitle";
    public static final String KEY_NOTICE_TEXT = "noticeTxt";
    /**
     * Keys are sent exactly as spelled here, and both parse and pack use these constants, so
     * renaming one changes both directions at once.
     */
    public static final String KEY_NOTICE_DATE = "notceDate";

    private  int noticeType;
    private  String noticeTitle;
    private  String noticeTxt;
    private String notceDate;
    private long userId;

    public GreetAttachment() {
        super(10);
    }

    /**
     * No key is checked first: getLong and getInteger are unboxed into primitives, so a payload
     * missing userId or noticeType throws NullPointerException, while missing strings simply
     * become null.
     */
    @Override
    protected void parseData(JSONObject data) {
        userId = data.getLong(KEY_USER_ID);
        noticeType = data.getInteger(KEY_NOTICE_TYPE);
        noticeTitle = data.getString(KEY_NOTICE_TITTLE);
        noticeTxt = data.getString(KEY_NOTICE_TEXT);
        notceDate = data.getString(KEY_NOTICE_DATE);
    }

    /**
     * Writes all five fields, so an object filled through the setters and then packed parses back
     * to the same values.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_USER_ID, userId);
        data.put(KEY_NOTICE_TYPE, noticeType);
        data.put(KEY_NOTICE_TITTLE, noticeTitle);
        data.put(KEY_NOTICE_TEXT, noticeTxt);
        data.put(KEY_NOTICE_DATE, notceDate);
        return data;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeTxt() {
        return noticeTxt;
    }

    public void setNoticeTxt(String noticeTxt) {
        this.noticeTxt = noticeTxt;
    }

    public String getNotceDate() {
        return notceDate;
    }

    public void setNotceDate(String notceDate) {
        this.notceDate = notceDate;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
