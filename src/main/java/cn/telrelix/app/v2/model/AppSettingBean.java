/*
 * A mutable holder for app-wide configuration: IM send levels, call-minute thresholds, client
 * display switches, link and text fields, and a few integration identifiers. Almost every value
 * sits in a private field behind a get/set pair that reads or writes it unchanged, so whatever a
 * setter stores is exactly what the getter later returns. Four getters change the stored value:
 * getFlashad substitutes a fallback name, and getAuthTruefaceReward, getAuthRealReward and
 * getTheme turn a missing string into an empty one. A handful of fields are public and carry
 * initial values that differ from Java's zero defaults. There is no validation and no
 * synchronization, and setter calls need no particular order.
 */
package cn.telrelix.app.v2.model;

import android.text.TextUtils;

import java.util.List;

/**
 * Every field can be reassigned at any time, so an instance shared across screens shows each
 * change to all holders of the same reference. Fields never written keep Java defaults: 0 for int,
 * 0.0 for double, false for boolean, and null for String, Boolean and List.
 */
public class AppSettingBean {
    /**
     * The three IM send levels are public with no accessors, so code reads and writes them
     * directly. Each starts at 1 rather than 0, so a fresh instance already reports level 1 before
     * anything sets it.
     */
    public int imImageSendLevel = 1;
    public int imVoiceSendLevel = 1;
    public int imVideoSendLevel = 1;
    /**
     * Starts at 1, unlike the private int fields that follow and default to 0. getFreeUserImLocked
     * therefore returns 1 on an instance that was never configured.
     */
    private int freeUserImLocked = 1;
    /**
     * Both minute thresholds are public doubles that start at 3.0 rather than 0.0, and they have
     * no accessors. Because they are doubles they can hold fractional values such as 1.5.
     */
    public double video_need_minutes = 3;
    public double voice_need_minutes = 3;

    /**
     * register_mode is public and also has a getter and setter near the end of the class.
     * Assigning the field directly and calling setRegister_mode change the same storage, and it
     * starts at 0.
     */
    public int register_mode=0;

    /**
     * This run of client-prefixed int and boolean fields has no initializers, so each reads 0 or
     * false until a setter runs. Callers cannot tell an explicit zero or false from a value that
     * was never set.
     */
    private int client_userHomeCurrentLevel;
    private int client_userHomeCurrentItem;
    private String client_rechargeMemberChannel;
    private int client_anchorCallHaveBagGiftTimeShutTime;
    private int client_userCallHaveBagGiftTimeShutTime;
    private boolean client_rechargeMember;
    private int client_ShowHomeCmsFragmentLevel;
    private boolean client_isShowCmsFragment;
    private int client_ShowCmsFragmentLevel;
    private int client_showUserCallEasyFloatLevel;

    /**
     * These client-prefixed strings stay null until set, and their getters return null unchanged,
     * so callers that concatenate or parse them must handle null themselves.
     */
    private String client_antispamPath;
    private String client_videoAntispamTime;
    private String client_videoCallDemandTime;
    private String client_relationHeader;
    private boolean client_lookAnchorAddress;
    private boolean client_showProvinceLocation;
    private boolean client_showAnchorProvinceLocation;
    /**
     * The two relation values are doubles, not ints, so they default to 0.0 and can carry
     * fractions. Their setters take a double and store it without rounding.
     */
    private double client_showWechatRelation;
    private double client_requestWechatRelation;
    private String client_changeWechatTip;
    private String client_p2pMarquee;
    private String client_firstPayTip;
    private String client_changeWechatTip2;
    private String client_noFromCountText;
    private String client_callDiscountDetails;//聊天计费规则
    /**
     * This is a Boolean wrapper, not a primitive, so it has three states: null when never set,
     * TRUE, or FALSE. Unboxing it directly into a boolean when it is null throws a
     * NullPointerException.
     */
    private Boolean client_callPriceTip;//是否显示聊天计费价格提示
    private boolean client_isOpenReplyTopic;//是否开启页面tip配置
    private String client_messageHintWx;//开启私信提示的文案
    private String client_topicLabels; // 话题标签
    private String client_antispamNewPath; // 验证成年人链接
    private String client_shareRetaContent;// 发现分享内容
    private String client_sayHello;
    private String client_faceUUrl;
    private String client_appUpdate;
    private boolean client_hideLotBar;
    private boolean client_hideRankHeader;
    private boolean client_singleRankList;
    /**
     * anchor_askforgift is an int stored and returned as is, so it is 0 by default and has no
     * range check.
     */
    private int anchor_askforgift;
    private String appsettingid;
    private int identification;
    private boolean enableLogoff;
    /**
     * flashad is the only field whose getter never returns null or empty. See getFlashad for the
     * fallback.
     */
    private String flashad;
    /**
     * The SDK key is kept as a plain String and its getter returns it unchanged, including null.
     */
    private String yunxinAppkey;

    /**
     * payTipShow and gameEnable are ints rather than booleans, so callers compare them against
     * numbers. Both default to 0.
     */
    private int payTipShow;
    private int gameEnable;

    /**
     * Both reward strings have getters that map null to an empty string, unlike most String fields
     * here.
     */
    private String authTruefaceReward;
    private String authRealReward;

    /**
     * The WeChat identifier pair is declared here, but its accessors sit further down, after
     * privacyProtocol.
     */
    private String wxAppSecret;
    private String wxappID;
    /**
     * A boolean flag paired with a URL string. Nothing links the two, so the URL can be set while
     * the flag is false, and the reverse.
     */
    private boolean client_festivalActivities;
    private String client_festivalActivitiesUrl;

    /**
     * assistantTip is an int defaulting to 0, with its accessors placed near the end of the class.
     */
    private int assistantTip;

    /**
     * From here on, most accessor pairs follow one pattern: the getter returns the field as stored
     * and the setter overwrites it, with no copy or check.
     */
    public int getClient_userHomeCurrentLevel() {
        return client_userHomeCurrentLevel;
    }

    public void setClient_userHomeCurrentLevel(int client_userHomeCurrentLevel) {
        this.client_userHomeCurrentLevel = client_userHomeCurrentLevel;
    }

    public int getClient_userHomeCurrentItem() {
        return client_userHomeCurrentItem;
    }

    public void setClient_userHomeCurrentItem(int client_userHomeCurrentItem) {
        this.client_userHomeCurrentItem = client_userHomeCurrentItem;
    }

    public String getClient_rechargeMemberChannel() {
        return client_rechargeMemberChannel;
    }

    public void setClient_rechargeMemberChannel(String client_rechargeMemberChannel) {
        this.client_rechargeMemberChannel = client_rechargeMemberChannel;
    }

    /**
     * Boolean getters mostly use the "is" prefix joined to the field name, which yields names like
     * isClient_isShowCmsFragment. Use the exact method names when calling them.
     */
    public boolean isClient_rechargeMember() {
        return client_rechargeMember;
    }

    public void setClient_rechargeMember(boolean client_rechargeMember) {
        this.client_rechargeMember = client_rechargeMember;
    }

    public int getClient_ShowHomeCmsFragmentLevel() {
        return client_ShowHomeCmsFragmentLevel;
    }

    public void setClient_ShowHomeCmsFragmentLevel(int client_ShowHomeCmsFragmentLevel) {
        this.client_ShowHomeCmsFragmentLevel = client_ShowHomeCmsFragmentLevel;
    }

    public boolean isClient_isShowCmsFragment() {
        return client_isShowCmsFragment;
    }

    public void setClient_isShowCmsFragment(boolean client_isShowCmsFragment) {
        this.client_isShowCmsFragment = client_isShowCmsFragment;
    }

    public int getClient_ShowCmsFragmentLevel() {
        return client_ShowCmsFragmentLevel;
    }

    public void setClient_ShowCmsFragmentLevel(int client_ShowCmsFragmentLevel) {
        this.client_ShowCmsFragmentLevel = client_ShowCmsFragmentLevel;
    }

    public int getClient_showUserCallEasyFloatLevel() {
        return client_showUserCallEasyFloatLevel;
    }

    public void setClient_showUserCallEasyFloatLevel(int client_showUserCallEasyFloatLevel) {
        this.client_showUserCallEasyFloatLevel = client_showUserCallEasyFloatLevel;
    }

    public int getClient_anchorCallHaveBagGiftTimeShutTime() {
        return client_anchorCallHaveBagGiftTimeShutTime;
    }

    public void setClient_anchorCallHaveBagGiftTimeShutTime(int client_anchorCallHaveBagGiftTimeShutTime) {
        this.client_anchorCallHaveBagGiftTimeShutTime = client_anchorCallHaveBagGiftTimeShutTime;
    }

    public int getClient_userCallHaveBagGiftTimeShutTime() {
        return client_userCallHaveBagGiftTimeShutTime;
    }

    public void setClient_userCallHaveBagGiftTimeShutTime(int client_userCallHaveBagGiftTimeShutTime) {
        this.client_userCallHaveBagGiftTimeShutTime = client_userCallHaveBagGiftTimeShutTime;
    }

    public String getClient_festivalActivitiesUrl() {
        return client_festivalActivitiesUrl;
    }

    public void setClient_festivalActivitiesUrl(String client_festivalActivitiesUrl) {
        this.client_festivalActivitiesUrl = client_festivalActivitiesUrl;
    }

    /**
     * This boolean getter uses the "get" prefix instead of "is". Code that searches for accessors
     * by the "is" prefix will not find it under that name.
     */
    public boolean getClient_festivalActivities() {
        return client_festivalActivities;
    }

    public void setClient_festivalActivities(boolean client_festivalActivities) {
        this.client_festivalActivities = client_festivalActivities;
    }

    public String getClient_callDiscountDetails() {
        return client_callDiscountDetails;
    }

    public void setClient_callDiscountDetails(String client_callDiscountDetails) {
        this.client_callDiscountDetails = client_callDiscountDetails;
    }

    public boolean isClient_isOpenReplyTopic() {
        return client_isOpenReplyTopic;
    }

    public void setClient_isOpenReplyTopic(boolean client_isOpenReplyTopic) {
        this.client_isOpenReplyTopic = client_isOpenReplyTopic;
    }

    /**
     * Returns the wrapper as stored, so the result can be null. Check for null before using it in
     * a condition.
     */
    public Boolean getClient_callPriceTip() {
        return client_callPriceTip;
    }

    public void setClient_callPriceTip(Boolean client_callPriceTip) {
        this.client_callPriceTip = client_callPriceTip;
    }

    public String getClient_appUpdate() {
        return client_appUpdate;
    }

    public void setClient_appUpdate(String client_appUpdate) {
        this.client_appUpdate = client_appUpdate;
    }

    public String getClient_noFromCountText() {
        return client_noFromCountText;
    }

    public void setClient_noFromCountText(String client_noFromCountText) {
        this.client_noFromCountText = client_noFromCountText;
    }

    public String getClient_changeWechatTip2() {
        return client_changeWechatTip2;
    }

    public void setClient_changeWechatTip2(String client_changeWechatTip2) {
        this.client_changeWechatTip2 = client_changeWechatTip2;
    }

    public String getClient_firstPayTip() {
        return client_firstPayTip;
    }

    public void setClient_firstPayTip(String client_firstPayTip) {
        this.client_firstPayTip = client_firstPayTip;
    }

    public String getClient_topicLabels() {
        return client_topicLabels;
    }

    public void setClient_topicLabels(String client_topicLabels) {
        this.client_topicLabels = client_topicLabels;
    }

    public String getClient_changeWechatTip() {
        return client_changeWechatTip;
    }

    public void setClient_changeWechatTip(String client_changeWechatTip) {
        this.client_changeWechatTip = client_changeWechatTip;
    }

    /**
     * This field is declared between accessor groups rather than with the others. Java instance
     * fields are visible throughout the class no matter where they are declared, so placement has
     * no effect.
     */
    private boolean client_showUserPaySuccessTip;

    public boolean isClient_showUserPaySuccessTip() {
        return client_showUserPaySuccessTip;
    }

    public void setClient_showUserPaySuccessTip(boolean client_showUserPaySuccessTip) {
        this.client_showUserPaySuccessTip = client_showUserPaySuccessTip;
    }

    /**
     * Returns the stored double unchanged, so a value never set reads 0.0, not null.
     */
    public double getClient_showWechatRelation() {
        return client_showWechatRelation;
    }

    public void setClient_showWechatRelation(double client_showWechatRelation) {
        this.client_showWechatRelation = client_showWechatRelation;
    }

    /**
     * This getter appears before its field is declared. That is legal in Java because methods can
     * reference fields declared anywhere in the class.
     */
    public boolean isClient_showHomeAnim() {
        return client_showHomeAnim;
    }

    public void setClient_showHomeAnim(boolean client_showHomeAnim) {
        this.client_showHomeAnim = client_showHomeAnim;
    }

    /**
     * Declared after its accessors; it defaults to false until setClient_showHomeAnim runs.
     */
    private boolean client_showHomeAnim;

    public String getClient_p2pMarquee() {
        return client_p2pMarquee;
    }

    public void setClient_p2pMarquee(String client_p2pMarquee) {
        this.client_p2pMarquee = client_p2pMarquee;
    }

    public double getClient_requestWechatRelation() {
        return client_requestWechatRelation;
    }

    public void setClient_requestWechatRelation(double client_requestWechatRelation) {
        this.client_requestWechatRelation = client_requestWechatRelation;
    }

    public String getClient_antispamNewPath() {
        return client_antispamNewPath;
    }

    public void setClient_antispamNewPath(String client_antispamNewPath) {
        this.client_antispamNewPath = client_antispamNewPath;
    }

    public String getClient_relationHeader() {
        return client_relationHeader;
    }

    public void setClient_relationHeader(String client_relationHeader) {
        this.client_relationHeader = client_relationHeader;
    }

    public String getClient_antispamPath() {
        return client_antispamPath;
    }

    public void setClient_antispamPath(String client_antispamPath) {
        this.client_antispamPath = client_antispamPath;
    }

    public String getClient_videoAntispamTime() {
        return client_videoAntispamTime;
    }

    public void setClient_videoAntispamTime(String client_videoAntispamTime) {
        this.client_videoAntispamTime = client_videoAntispamTime;
    }

    public String getClient_shareRetaContent() {
        return client_shareRetaContent;
    }

    public void setClient_shareRetaContent(String client_shareRetaContent) {
        this.client_shareRetaContent = client_shareRetaContent;
    }

    /**
     * client_withDrawMinCoin is a plain int with no lower bound, so it can hold 0 or a negative
     * number if set that way.
     */
    private int client_withDrawMinCoin;

    public int getClient_withDrawMinCoin() {
        return client_withDrawMinCoin;
    }

    public void setClient_withDrawMinCoin(int client_withDrawMinCoin) {
        this.client_withDrawMinCoin = client_withDrawMinCoin;
    }

    /**
     * client_antispam is a separate field from client_antispamPath and client_antispamNewPath.
     * Setting one leaves the other two unchanged.
     */
    private String client_antispam;

    public String getClient_antispam() {
        return client_antispam;
    }

    public void setClient_antispam(String client_antispam) {
        this.client_antispam = client_antispam;
    }

    public boolean isClient_lookAnchorAddress() {
        return client_lookAnchorAddress;
    }

    public void setClient_lookAnchorAddress(boolean client_lookAnchorAddress) {
        this.client_lookAnchorAddress = client_lookAnchorAddress;
    }

    public boolean isClient_showAnchorProvinceLocation() {
        return client_showAnchorProvinceLocation;
    }

    public void setClient_showAnchorProvinceLocation(boolean client_showAnchorProvinceLocation) {
        this.client_showAnchorProvinceLocation = client_showAnchorProvinceLocation;
    }

    public boolean isClient_showProvinceLocation() {
        return client_showProvinceLocation;
    }

    public void setClient_showProvinceLocation(boolean client_showProvinceLocation) {
        this.client_showProvinceLocation = client_showProvinceLocation;
    }

    public String getClient_messageHintWx() {
        return client_messageHintWx;
    }

    public void setClient_messageHintWx(String client_messageHintWx) {
        this.client_messageHintWx = client_messageHintWx;
    }

    public String getClient_videoCallDemandTime() {
        return client_videoCallDemandTime;
    }

    public void setClient_videoCallDemandTime(String client_videoCallDemandTime) {
        this.client_videoCallDemandTime = client_videoCallDemandTime;
    }

    public boolean isClient_hideLotBar() {
        return client_hideLotBar;
    }

    public void setClient_hideLotBar(boolean client_hideLotBar) {
        this.client_hideLotBar = client_hideLotBar;
    }

    public boolean isClient_hideRankHeader() {
        return client_hideRankHeader;
    }

    public void setClient_hideRankHeader(boolean client_hideRankHeader) {
        this.client_hideRankHeader = client_hideRankHeader;
    }

    /**
     * pushtip is an int that defaults to 0, with an ordinary getter and setter.
     */
    private int pushtip;

    public int getPushtip() {
        return pushtip;
    }

    public void setPushtip(int pushtip) {
        this.pushtip = pushtip;
    }

    public boolean isClient_singleRankList() {
        return client_singleRankList;
    }

    public void setClient_singleRankList(boolean client_singleRankList) {
        this.client_singleRankList = client_singleRankList;
    }

    public String getClient_sayHello() {
        return client_sayHello;
    }

    public void setClient_sayHello(String client_sayHello) {
        this.client_sayHello = client_sayHello;
    }

    public String getClient_faceUUrl() {
        return client_faceUUrl;
    }

    public void setClient_faceUUrl(String client_faceUUrl) {
        this.client_faceUUrl = client_faceUUrl;
    }

    private String client_shareMakeUrl;

    public String getClient_shareMakeUrl() {
        return client_shareMakeUrl;
    }

    public void setClient_shareMakeUrl(String client_shareMakeUrl) {
        this.client_shareMakeUrl = client_shareMakeUrl;
    }

    /**
     * These three booleans are declared together, then read through is-prefixed getters in a
     * different order. Each defaults to false.
     */
    private boolean client_isShowAnnouncement;

    private boolean client_userdeletemessage;

    private boolean client_firstPayCleanMessage;
    public boolean isClient_userdeletemessage() {
        return client_userdeletemessage;
    }

    public void setClient_userdeletemessage(boolean client_userdeletemessage) {
        this.client_userdeletemessage = client_userdeletemessage;
    }

    public boolean isClient_isShowAnnouncement() {
        return client_isShowAnnouncement;
    }

    public void setClient_isShowAnnouncement(boolean client_isShowAnnouncement) {
        this.client_isShowAnnouncement = client_isShowAnnouncement;
    }

    public boolean isClient_firstPayCleanMessage() {
        return client_firstPayCleanMessage;
    }

    public void setClient_firstPayCleanMessage(boolean client_firstPayCleanMessage) {
        this.client_firstPayCleanMessage = client_firstPayCleanMessage;
    }

    /**
     * client_giftRelation is a double like the WeChat relation values, and it defaults to 0.0.
     */
    private double client_giftRelation;


    /**
     * The user and anchor message settings are ints, and the announcement URL is a String that
     * stays null until set.
     */
    private int client_userMessage;
    private int client_anchorMessage;
    private String client_announcementUrl;

    public double getClient_giftRelation() {
        return client_giftRelation;
    }

    public void setClient_giftRelation(double client_giftRelation) {
        this.client_giftRelation = client_giftRelation;
    }

    public int getClient_userMessage() {
        return client_userMessage;
    }

    public void setClient_userMessage(int client_userMessage) {
        this.client_userMessage = client_userMessage;
    }

    public int getClient_anchorMessage() {
        return client_anchorMessage;
    }

    public void setClient_anchorMessage(int client_anchorMessage) {
        this.client_anchorMessage = client_anchorMessage;
    }

    public String getClient_announcementUrl() {
        return client_announcementUrl;
    }

    public void setClient_announcementUrl(String client_announcementUrl) {
        this.client_announcementUrl = client_announcementUrl;
    }

    /**
     * These four public ints start at 0 and have getters but no setters, so they can only be
     * changed by assigning the fields directly.
     */
    public int user_sayhello = 0;
    public int user_voice_match = 0;
    public int user_video_match = 0;
    public int user_memberarea = 0;

    public int getUser_sayhello() {
        return user_sayhello;
    }

    public int getUser_voice_match() {
        return user_voice_match;
    }

    public int getUser_video_match() {
        return user_video_match;
    }

    public int getUser_memberarea() {
        return user_memberarea;
    }

    public int getRegister_mode() {
        return register_mode;
    }

    public void setRegister_mode(int register_mode) {
        this.register_mode = register_mode;
    }

    /**
     * An int, not a boolean, so callers test it against numbers. It defaults to 0.
     */
    private int assistant_payuser_clear_message;

    public int getAssistant_payuser_clear_message() {
        return assistant_payuser_clear_message;
    }

    public void setAssistant_payuser_clear_message(int assistant_payuser_clear_message) {
        this.assistant_payuser_clear_message = assistant_payuser_clear_message;
    }


    public int getAnchor_askforgift() {
        return anchor_askforgift;
    }

    public void setAnchor_askforgift(int anchor_askforgift) {
        this.anchor_askforgift = anchor_askforgift;
    }


    /**
     * The three URL fields have no defaults or checks, so each getter returns null until set.
     */
    private String url_tasklist;
    private String url_buyvip;
    private String url_recharge;

    public String getUrl_tasklist() {
        return url_tasklist;
    }

    public void setUrl_tasklist(String url_tasklist) {
        this.url_tasklist = url_tasklist;
    }

    public String getUrl_buyvip() {
        return url_buyvip;
    }

    public void setUrl_buyvip(String url_buyvip) {
        this.url_buyvip = url_buyvip;
    }

    public String getUrl_recharge() {
        return url_recharge;
    }

    public void setUrl_recharge(String url_recharge) {
        this.url_recharge = url_recharge;
    }

    /**
     * needpermission is an int flag that defaults to 0 and has a plain getter and setter.
     */
    private int needpermission;

    public int getNeedpermission() {
        return needpermission;
    }

    public void setNeedpermission(int needpermission) {
        this.needpermission = needpermission;
    }

    /**
     * enableLogoff defaults to false, so an instance never configured reports logoff as disabled.
     */
    public boolean isEnableLogoff() {
        return enableLogoff;
    }

    public void setEnableLogoff(boolean enableLogoff) {
        this.enableLogoff = enableLogoff;
    }


    /**
     * Returns the literal "ronghe" when flashad is null or empty, and otherwise the stored text.
     * For example, null or "" gives "ronghe", while " " (a single space) is not empty for
     * TextUtils.isEmpty and is returned as is. The setter still stores whatever it receives, so
     * the field itself can hold null while this getter never returns null.
     */
    public String getFlashad() {
        return TextUtils.isEmpty(flashad)?"ronghe":flashad;
    }

    public void setFlashad(String flashad) {
        this.flashad = flashad;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer, unless setFreeUserImLocked
     * has been called.
     */
    public int getFreeUserImLocked() {
        return freeUserImLocked;
    }

    /**
     * A one-line setter with the same plain-assignment behavior as the multi-line ones.
     */
    public void setFreeUserImLocked(int freeUserImLocked) {this.freeUserImLocked = freeUserImLocked;}

    /**
     * Both ints default to 0; the Chinese notes describe their meaning.
     */
    private int anchorSayHelloToUser; //  0不支持  1 支持主播打招呼累计
    private int rechargeStartNotifyAnchor;  //是否充值过至少一次累计

    /**
     * These one-line accessors behave like the longer pairs: each getter returns the field and
     * each setter overwrites it.
     */
    public int getAnchorSayHelloToUser() {return anchorSayHelloToUser;}
    public void setAnchorSayHelloToUser(int anchorSayHelloToUser) {this.anchorSayHelloToUser = anchorSayHelloToUser;}
    public int getRechargeStartNotifyAnchor() {return rechargeStartNotifyAnchor;}
    public void setRechargeStartNotifyAnchor(int rechargeStartNotifyAnchor) {this.rechargeStartNotifyAnchor = rechargeStartNotifyAnchor;}

    private String urlAnchorBehaviorRule;

    /**
     * Returns the stored URL unchanged, null until set.
     */
    public String getUrlAnchorBehaviorRule() {return urlAnchorBehaviorRule;}
    public void setUrlAnchorBehaviorRule(String urlAnchorBehaviorRule) {this.urlAnchorBehaviorRule = urlAnchorBehaviorRule;  }

    public String getYunxinAppkey() {
        return yunxinAppkey;
    }

    public void setYunxinAppkey(String yunxinAppkey) {
        this.yunxinAppkey = yunxinAppkey;
    }

    /**
     * The stored int is returned unchanged; 0 when never set.
     */
    public int getPayTipShow() {
        return payTipShow;
    }

    public void setPayTipShow(int payTipShow) {
        this.payTipShow = payTipShow;
    }

    /**
     * Like payTipShow, this is an int returned unchanged, and it defaults to 0.
     */
    public int getGameEnable() {
        return gameEnable;
    }

    public void setGameEnable(int gameEnable) {
        this.gameEnable = gameEnable;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the branch only makes a difference when
     * the field is null. It turns null into "", while "" is returned either way, so callers always
     * get a non-null string.
     */
    public String getAuthTruefaceReward() {
        if(TextUtils.isEmpty(authTruefaceReward)){
            return "";
        }
        return authTruefaceReward;
    }

    public void setAuthTruefaceReward(String authTruefaceReward) {
        this.authTruefaceReward = authTruefaceReward;
    }

    /**
     * Same rule as getAuthTruefaceReward: a null field gives "", and any other value, including
     * "", comes back unchanged.
     */
    public String getAuthRealReward() {
        if(TextUtils.isEmpty(authRealReward)){
            return "";
        }
        return authRealReward;
    }

    public void setAuthRealReward(String authRealReward) {
        this.authRealReward = authRealReward;
    }

    /**
     * The id is kept as a String and returned as stored, possibly null.
     */
    public String getAppsettingid() {
        return appsettingid;
    }

    public void setAppsettingid(String appsettingid) {
        this.appsettingid = appsettingid;
    }

    private String theme;

    /**
     * Maps a null theme to "", so callers can compare or concatenate without a null check. A
     * non-empty theme is returned unchanged.
     */
    public String getTheme() {
        if(TextUtils.isEmpty(theme)){
            return "";
        }
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * faq has no empty-string fallback, unlike theme, so getFaq can return null.
     */
    private String faq;

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    /**
     * showonlinestatus is an int defaulting to 0.
     */
    private int showonlinestatus;

    public int getShowonlinestatus() {
        return showonlinestatus;
    }

    public void setShowonlinestatus(int showonlinestatus) {
        this.showonlinestatus = showonlinestatus;
    }

    /**
     * identification is an int returned unchanged, 0 by default.
     */
    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    /**
     * The list stays null until setCustomerServiceWX is called; nothing here creates an empty
     * list.
     */
    private List<ServiceWXModel> customerServiceWX;

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * visible through every later call.
     */
    public List<ServiceWXModel> getCustomerServiceWX() {
        return customerServiceWX;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list through the
     * caller's reference show up here too.
     */
    public void setCustomerServiceWX(List<ServiceWXModel> customerServiceWX) {
        this.customerServiceWX = customerServiceWX;
    }

    /**
     * anchorOnlineCount is a plain int count with no range check.
     */
    private int anchorOnlineCount;

    public int getAnchorOnlineCount() {
        return anchorOnlineCount;
    }

    public void setAnchorOnlineCount(int anchorOnlineCount) {
        this.anchorOnlineCount = anchorOnlineCount;
    }

    /**
     * This int sayHello is a separate field from the String client_sayHello declared earlier, and
     * each has its own accessors.
     */
    private int sayHello;

    public int getSayHello() {
        return sayHello;
    }

    public void setSayHello(int sayHello) {
        this.sayHello = sayHello;
    }

    /**
     * enableShareForMoney defaults to false and uses an is-prefixed getter.
     */
    private boolean enableShareForMoney;

    public boolean isEnableShareForMoney() {
        return enableShareForMoney;
    }

    public void setEnableShareForMoney(boolean enableShareForMoney) {
        this.enableShareForMoney = enableShareForMoney;
    }

    /**
     * anchorProtocol is returned as stored, null until set.
     */
    private String anchorProtocol;

    public String getAnchorProtocol() {
        return anchorProtocol;
    }

    public void setAnchorProtocol(String anchorProtocol) {
        this.anchorProtocol = anchorProtocol;
    }

    /**
     * secretInfo is a plain String with no transformation in either accessor.
     */
    private String secretInfo;

    public String getSecretInfo() {
        return secretInfo;
    }

    public void setSecretInfo(String secretInfo) {
        this.secretInfo = secretInfo;
    }

    /**
     * The getter for the assistantTip field declared near the top; it returns 0 if never set.
     */
    public int getAssistantTip() {
        return assistantTip;
    }

    public void setAssistantTip(int assistantTip) {
        this.assistantTip = assistantTip;
    }

    /**
     * anchorAccostedSecrets, userAccostedSecrets and accostedSecrets are three independent
     * strings. Setting one does not fill in the others.
     */
    private String anchorAccostedSecrets;

    public String getAnchorAccostedSecrets() {
        return anchorAccostedSecrets;
    }

    public void setAnchorAccostedSecrets(String anchorAccostedSecrets) {
        this.anchorAccostedSecrets = anchorAccostedSecrets;
    }

    private String userAccostedSecrets;

    public String getUserAccostedSecrets() {
        return userAccostedSecrets;
    }

    public void setUserAccostedSecrets(String userAccostedSecrets) {
        this.userAccostedSecrets = userAccostedSecrets;
    }

    /**
     * platformUsageAgreement is returned as stored, null until set.
     */
    private String platformUsageAgreement;

    public String getPlatformUsageAgreement() {
        return platformUsageAgreement;
    }

    public void setPlatformUsageAgreement(String platformUsageAgreement) {
        this.platformUsageAgreement = platformUsageAgreement;
    }

    /**
     * prepaidRechargeGiveVIP is kept as a String, not a boolean or number, so callers parse it
     * themselves if they need a flag or amount.
     */
    private String prepaidRechargeGiveVIP;

    public String getPrepaidRechargeGiveVIP() {
        return prepaidRechargeGiveVIP;
    }

    public void setPrepaidRechargeGiveVIP(String prepaidRechargeGiveVIP) {
        this.prepaidRechargeGiveVIP = prepaidRechargeGiveVIP;
    }

    /**
     * The level and star descriptions are plain text fields with no empty-string fallback.
     */
    private String userLeveldescription;

    public String getUserLeveldescription() {
        return userLeveldescription;
    }

    public void setUserLeveldescription(String userLeveldescription) {
        this.userLeveldescription = userLeveldescription;
    }

    private String anchorStarDescription;

    public String getAnchorStarDescription() {
        return anchorStarDescription;
    }

    public void setAnchorStarDescription(String anchorStarDescription) {
        this.anchorStarDescription = anchorStarDescription;
    }

    private String accostedSecrets;

    public String getAccostedSecrets() {
        return accostedSecrets;
    }

    public void setAccostedSecrets(String accostedSecrets) {
        this.accostedSecrets = accostedSecrets;
    }

    /**
     * invitationRules, embodyingRules and withdrawalRateDescription are independent text fields,
     * each null until set.
     */
    private String invitationRules;

    public String getInvitationRules() {
        return invitationRules;
    }

    public void setInvitationRules(String invitationRules) {
        this.invitationRules = invitationRules;
    }

    private String embodyingRules;

    public String getEmbodyingRules() {
        return embodyingRules;
    }

    public void setEmbodyingRules(String embodyingRules) {
        this.embodyingRules = embodyingRules;
    }

    private String withdrawalRateDescription;

    public String getWithdrawalRateDescription() {
        return withdrawalRateDescription;
    }

    public void setWithdrawalRateDescription(String withdrawalRateDescription) {
        this.withdrawalRateDescription = withdrawalRateDescription;
    }

    /**
     * shareAPP is a String returned unchanged.
     */
    private String shareAPP;

    public String getShareAPP() {
        return shareAPP;
    }

    public void setShareAPP(String shareAPP) {
        this.shareAPP = shareAPP;
    }

    /**
     * privacyProtocol is declared here, but its accessors come after the WeChat identifier pair.
     */
    private String privacyProtocol;

    /**
     * Returns the identifier declared near the top of the class, unchanged.
     */
    public String getWxappID() {
        return wxappID;
    }

    public void setWxappID(String wxappID) {
        this.wxappID = wxappID;
    }

    /**
     * Returns the stored value as is, with no fallback.
     */
    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }

    public String getPrivacyProtocol() {
        return privacyProtocol;
    }

    public void setPrivacyProtocol(String privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
    }

    /**
     * userAgreement is returned unchanged, null until set.
     */
    private String userAgreement;

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    /**
     * flashImage is separate from flashad; it has no fallback, so getFlashImage can return null
     * even though getFlashad never does.
     */
    private String flashImage;

    public String getFlashImage() {
        return flashImage;
    }

    public void setFlashImage(String flashImage) {
        this.flashImage = flashImage;
    }

    /**
     * privatePhotoMin is an int with no lower bound, 0 by default.
     */
    private int privatePhotoMin;

    public int getPrivatePhotoMin() {
        return privatePhotoMin;
    }

    public void setPrivatePhotoMin(int privatePhotoMin) {
        this.privatePhotoMin = privatePhotoMin;
    }

    /**
     * isShow is an int despite its name, so callers compare it numerically. Its getter is
     * getIsShow.
     */
    private int isShow;

    public int getIsShow() { return isShow; }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * servicePhone is kept as a String and returned unchanged.
     */
    private String servicePhone;

    public String getServicePhone() { return servicePhone; }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

}
