// Stands in for the app's backend (no such server can be had): one account as the server keeps
// it, and its JSON in the shape of the app's model UserInfo (field names as fastjson reads them).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class User {
    public final String id;
    public String phone;
    public String password;
    public String nickname;
    /** 0 unknown, 1 man, 2 woman. */
    public int sex;
    public boolean anchor;
    /** An anchor's call prices a minute, as Calls.setPrices sets them (UserInfo.voiceprice, videoprice). */
    public int voiceprice;
    public int videoprice;
    /** Set by user/beanchor; an anchor application waits until approved (State.approveAnchor). */
    public boolean anchorApplied;
    public boolean frozen;
    public String avatar;
    /** yyyy-MM-dd, or null. */
    public String birthday;
    /** Coins. */
    public double balance;
    /** Anchor earnings (diamonds). */
    public double diamond;
    /** Gold beans (game coins), earned from bag gifts and exchanged for coins. */
    public double gameCoin;
    public int point;
    /** VIP end time in ms since the epoch; 0 = never VIP. */
    public long vipUntil;
    /** Has paid for something (a recharge, VIP): strangers' messages then stay in his conversation list. */
    public boolean payed;
    public String imToken;
    /** The user's tag lists (user/tags, shown as UserInfo.tags); "freeze" comes from the frozen flag. */
    public final JSONObject tags = new JSONObject(true);
    /** The user's settings (user/settings); null until first saved. */
    public JSONObject settings;
    public String province;
    public String city;
    public String region;
    public String qq;
    public String wx;
    public String slogan;
    /** What the operators set on an anchor (quality, enablevoice, enablevideo, star), shown as anchorInfoVO; null if none. */
    public JSONObject anchorInfo;
    /** The anchor's message-assistant welcome (text, voice, voice2 urls), null before one is saved. */
    public JSONObject assistantWelcome;
    /** The voice signature's address (user/voice), or null. */
    public String voice;
    /** The address of the user's own short video shown on her card (UserInfo.headerVideo), or null. */
    public String headerVideo;
    /** the picture behind the user's chats (user/backgroundimage) */
    public String backgroundImg;
    /** Withdrawal accounts bound through pay/bind/*. */
    public String alipay;
    public String bankName;
    public String bankCard;
    public String promotionCode;
    /** Set when operators approve the real-person verification (Wallet.approveRealPerson). */
    public boolean realPerson;
    public long createdAt;
    /** Last status sent by app/heart (free, busy, ...), "offline" before any. */
    public String online = "offline";
    public long lastHeart;
    /** The device (yfl_deviceid) of the last password login; one from another device needs face verification. */
    public String device;

    User(String id) {
        this.id = id;
    }

    public boolean isVip(long now) {
        return vipUntil > now;
    }

    JSONObject toJson(long now) {
        JSONObject j = new JSONObject(true);
        j.put("id", id);
        j.put("uid", id);
        j.put("yuanfenhao", id);
        j.put("username", phone);
        j.put("loginname", phone);
        j.put("mobile", phone);
        j.put("nickname", nickname);
        j.put("sex", sex);
        j.put("anchor", anchor);
        j.put("validAnchor", anchor);
        j.put("voiceprice", voiceprice);
        j.put("videoprice", videoprice);
        j.put("applyanchorstatus", anchor ? "2" : anchorApplied ? "1" : "0");
        j.put("headerImg", avatar);
        j.put("birthday", birthday);
        // a location the user never gave is empty, not null (the app joins province and city as text)
        j.put("province", province == null ? "" : province);
        j.put("userProvince", province);
        j.put("city", city == null ? "" : city);
        j.put("userCity", city);
        j.put("region", region);
        j.put("qq", qq);
        j.put("wx", wx);
        j.put("slogan", slogan);
        j.put("voice", voice);
        j.put("headerVideo", headerVideo);
        j.put("backgroundImg", backgroundImg);
        j.put("alipay", alipay);
        j.put("imToken", imToken);
        j.put("realpersonauthok", realPerson);
        boolean vip = isVip(now);
        j.put("vip", vip ? 1 : 0);
        j.put("viplevel", vip ? 1 : 0);
        j.put("vipendtime", vipUntil > 0 ? State.formatTime(vipUntil) : null);
        j.put("payed", payed);
        j.put("point", point);
        j.put("gold", (int) balance);
        j.put("online", online);
        j.put("valid", !frozen);
        j.put("createdDate", State.formatTime(createdAt));
        j.put("newuser", now - createdAt < 24L * 3600 * 1000);
        j.put("setting", settings);
        j.put("tags", tagsJson());
        if (anchorInfo != null) {
            j.put("anchorInfoVO", anchorInfo);
        }
        return j;
    }

    /** What another user may see (user/{id}): no phone, IM token or settings. */
    JSONObject toPublicJson(long now) {
        JSONObject j = toJson(now);
        for (String key : new String[]{"username", "loginname", "mobile", "imToken", "setting", "alipay"}) {
            j.remove(key);
        }
        return j;
    }

    JSONObject tagsJson() {
        JSONObject t = new JSONObject(true);
        t.putAll(tags);
        JSONArray freeze = new JSONArray();
        freeze.add(String.valueOf(frozen));
        t.put("freeze", freeze);
        return t;
    }
}
