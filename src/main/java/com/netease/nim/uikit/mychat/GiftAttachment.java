/*
 * Holds the fields of a gift message and converts them to and from a fastjson JSONObject through
 * the parseData and packData overrides of CustomAttachment. parseData reads the payload into
 * fields, and packData writes the fields back under the same key constants. Adding a field
 * therefore means adding its key, its read and its write together. showCount and prexFix appear in
 * neither method, so they live only on the object and keep their local values.
 */
package com.netease.nim.uikit.mychat;

import com.alibaba.fastjson.JSONObject;

public class GiftAttachment extends CustomAttachment {

    public static final String KEY_URL = "GiftUrl";
    public static final String KEY_TEXT = "GiftText";
    public static final String KEY_TYPE = "GiftType";
    public static final String KEY_COIN = "GiftCoin";
    public static final String KEY_VIP = "GiftVip";
    public static final String KEY_LEVEL = "level";
    public static final String KEY_SVGA = "GiftSvga";
    public static final String KEY_ICON = "GiftIcon";
    public static final String IS_ANCHOR = "is_anchor";
    public static final String NICK_NAME = "nick_name";
    public static final String IS_VIP = "is_vip";
    public static final String GUARD_TYPE = "guardType";
    public static final String GUARD_NUMS = "guardNums";
    public static final String IS_GUARD = "isGuard";
    public static final String IS_RICH = "isRich";
    public static final String SHOW_COUNT = "showCount";

    private String url;
    private String text;
    private String type;
    private double coin;
    private String vip;
    private String svga;
    private String icon;
    private int level;
    private int isAnchor;
    private String nickName;
    private int isVip;
    private int guardType;
    private int guardNums;
    private int isGuard;
    private int isRich;
    /**
     * Starts at 1 and is neither parsed nor packed, so a parsed attachment reports a count of 1
     * unless a caller sets it.
     */
    private int showCount = 1;
    /**
     * Empty by default and, like showCount, left out of the JSON, so its value lasts only as long
     * as this object.
     */
    private String prexFix = "";

    public GiftAttachment() {
        // Each subclass hands its own number to the parent constructor: 7 here, 10 in
        // GreetAttachment.
        super(7);
    }


    /**
     * The gift keys are read without a presence check, so absent string keys leave their fields
     * null. The keys after them are guarded by containsKey and keep their current values (0 or
     * null on a fresh object) when missing.
     */
    @Override
    public void parseData(JSONObject data) {
        url = data.getString(KEY_URL);
        text = data.getString(KEY_TEXT);
        type = data.getString(KEY_TYPE);
        // getDouble returns a boxed Double that is unboxed into the primitive field, so a payload
        // without GiftCoin throws NullPointerException; this key is effectively required.
        coin = data.getDouble(KEY_COIN);
        vip = data.getString(KEY_VIP);
        svga = data.getString(KEY_SVGA);
        icon = data.getString(KEY_ICON);
        // containsKey guards the unboxing of getInteger for each int below; a missing key leaves
        // the field untouched.
        if (data.containsKey(KEY_LEVEL)) {
            level = data.getInteger(KEY_LEVEL);
        }
        if (data.containsKey(IS_ANCHOR)) {
            isAnchor = data.getInteger(IS_ANCHOR);
        }
        if (data.containsKey(NICK_NAME)) {
            nickName = data.getString(NICK_NAME);
        }
        if (data.containsKey(IS_VIP)) {
            isVip = data.getInteger(IS_VIP);
        }
        if (data.containsKey(GUARD_TYPE)) {
            guardType = data.getInteger(GUARD_TYPE);
        }
        if (data.containsKey(GUARD_NUMS)) {
            guardNums = data.getInteger(GUARD_NUMS);
        }
        if (data.containsKey(IS_GUARD)) {
            isGuard = data.getInteger(IS_GUARD);
        }
        if (data.containsKey(IS_RICH)) {
            isRich = data.getInteger(IS_RICH);
        }
    }

    /**
     * Writes every parsed field, including the optional ones as 0 or null, so packing and then
     * parsing restores all of them.
     */
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_URL, url);
        data.put(KEY_TEXT, text);
        data.put(KEY_TYPE, type);
        data.put(KEY_COIN, coin);
        data.put(KEY_VIP, vip);
        data.put(KEY_SVGA, svga);
        data.put(KEY_ICON, icon);
        data.put(KEY_LEVEL,level);
        data.put(NICK_NAME,nickName);
        data.put(IS_VIP,isVip);
        data.put(IS_ANCHOR,isAnchor);
        data.put(GUARD_TYPE,guardType);
        data.put(GUARD_NUMS,guardNums);
        data.put(IS_GUARD,isGuard);
        data.put(IS_RICH,isRich);

        return data;
    }

    public int getIsRich() {
        return isRich;
    }

    public void setIsRich(int isRich) {
        this.isRich = isRich;
    }

    public int getIsGuard() {
        return isGuard;
    }

    public void setIsGuard(int isGuard) {
        this.isGuard = isGuard;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public int getGuardNums() {
        return guardNums;
    }

    public void setGuardNums(int guardNums) {
        this.guardNums = guardNums;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getGiftUrl() {
        return url;
    }

    public void setGiftUrl(String giftUrl) {
        url = giftUrl;
    }

    public String getGiftText() {
        return text;
    }

    public void setGiftText(String giftText) {
        text = giftText;
    }

    public String getGiftType() {
        return type;
    }

    public void setGiftType(String giftType) {
        type = giftType;
    }

    public double getGiftCoin() {
        return coin;
    }

    public void setGiftCoin(double coin) {
        this.coin = coin;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the raw int flag, not a boolean, as it is stored in the payload.
     */
    public int isAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(int isAnchor) {
        this.isAnchor = isAnchor;
    }

    public String getnickName() {
        return nickName;
    }

    public void setnickName(String nickName) {
        this.nickName = nickName;
    }

    public int isVip() {
        return isVip;
    }

    /**
     * Overloads setVip(String): the int version sets the isVip flag while the String version sets
     * the separate vip value, so the argument type decides which field changes.
     */
    public void setVip(int vip) {
        isVip = vip;
    }

    public int getShowCount(){ return showCount;}

    public void setShowCount(int showCount){this.showCount = showCount;}

    public String getPrexFix(){ return prexFix;}

    public void setPrexFix(String prexFix){this.prexFix = prexFix;}


}
