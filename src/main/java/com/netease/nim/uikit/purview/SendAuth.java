/*
 * Declares chat permission, relation and profile operations used by the UI kit. Queries that
 * answer at once return booleans, strings, ints or doubles. The others deliver their results later
 * through the listener interfaces in this package, such as CallBackListener for single string
 * results and MessageCallBackListener for IMMessage results.
 */
package com.netease.nim.uikit.purview;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface SendAuth {

    boolean	isPayUser (String accId);

    /**
     * Takes two listeners at once: CallBackMessageListener for text, EarningsInfo and input
     * clearing, and MessageCallBackListener for an IMMessage.
     */
    void getSendAuth(String accId, String urlStr, String type, String title, String text,
                     CallBackMessageListener callBackMessage, MessageCallBackListener messageCallBackListener);

    void getImLocked(String accId, CallBackListener callBackListener);

    void getUserInfo(String accId, GetConcernListener getConcernListener);

    void getRelationHeader(String accId, RelationHeaderListener relationHeaderListener);

    String getBackgroundImage(String accId);

    /**
     * 从最外层用户拿到用户信息
     * @param msg
     * @return
     */
    String getOtherSideUserInfo(String msg);

    void requestWechat(String accId,MessageCallBackListener messageCallBackListener);

    boolean isSelfService(String accId);

    void isShowRelationVideoCall(double gold, String msg);

    void isShowFreeVideoCall(boolean allowFreeVideoCall, String msg);

    /**
     * Returns an int status for an account and an int type selector; attention and addFriend take
     * the same pair and answer through CallBackListener instead.
     */
    int getStatus(String accId,int type);

    void attention(String accId,int type,CallBackListener callBackListener);

    void addFriend(String accId,int type,CallBackListener callBackListener);

    /**
     * Answers with four separate booleans through CallBackPlayListener rather than a return value.
     */
    void allowPlayGame(String myTag, CallBackPlayListener callBackPlayListener);

    void startReport(String otherAccid);

    void startAnnouncement();

    boolean isShowAnnouncement();

    void playTreasureBox(String otherAccid,int clickState,String imgUrl);

    void closeClear();

    void blackList(String otherAccid,int type,CallBackListener callBackListener);

    /**
     * Returns the relation point directly as a double, while getSelfIdentityAndRelationPoint
     * delivers one through a listener.
     */
    public double getRelationPoint(String otherAccid);

    void jumpNewMessage(RecentContact recentContact);

    /**
     * getSelfIdentityAndRelationPoint is the only one of these three that takes an account id.
     */
    void getP2PMarqueeAndSelfIdentity(P2PMarqueeAndSelfIdentityListener p2PMarqueeAndSelfIdentityListener);

    boolean isShowGoddessKey(String otherAccid);

    void getSelfIdentity(GetSelfIdenListener getSelfIdenListener);

    void getSelfIdentityAndRelationPoint(String otherAccid,GetSelfIdenAndRelationPointListener getSelfIdenListener);

    void getAnchorUserPhoto(String accId, AnchorUserPhotoListener anchorUserPhotoListener);

    boolean getNoFiltration(String hxNickNamd);

    String getHeadUrl(String accId);

    String getMyHeadUrl();

    void lookSendMessageCount(String account,CallBackListener callBackListener);

    boolean getOtherSideIsReply(String otherAccid);

    void unlockShow(int showType,String otherAccid,CallBackListener callBackListener);

    /**
     * lookQQ, lookPhone and lookWeChat each need an AppCompatActivity, so they can only be called
     * with an activity at hand.
     */
    void lookQQ(String account, AppCompatActivity appCompatActivity);

    void lookPhone(String account, AppCompatActivity appCompatActivity);

    void lookWeChat(String account, AppCompatActivity appCompatActivity);

    void isRealPerson(String identityStr,CallBackListener callBackListener);

    void showVipFreeChatDialog();

    void JumpRelationActivity(String accountid, boolean isAnchor);

    void getPersonInfo(String otherAccid,CallBackListener callBackListener);

    void getAnchorUserInfo(String otherAccid,CallBackListener callBackListener);

    void showTopicDialog(String otherAccid,CallBackListener callBackListener);

    boolean isAllAnchor(String otherAccid);

    void skipVip(String otherAccid);

    void backgroundImage(String otherAccid, CallBackListener callBackListener);

    boolean getUserOnLine(String otherAccid,String myTag);

    void getImUserIsPay(CallBackListener callBackListener);

    void showWechatRelation(String otherStatus, CallBackListener callBackListener);

    boolean getIsMessageList(String sessionIds);

    /**
     * Takes a whole IMMessage rather than an account id and answers with a boolean.
     */
    boolean parseMessage(IMMessage imMessage);

    /**
     * 返回是否可以发送消息
     *
     * @param imUserId
     * @return true：可以发送消息
     */
    public boolean isCanSendMessage(String imUserId);


    /**
     * 展示或隐藏
     *
     * @return
     */

    boolean getIsShowNewUser(String hxNickNamd);

    /**
     * The three card queries take no arguments and return booleans.
     */
    public boolean haveVoiceCard();

    public boolean haveVideoCard();

    public boolean haveCallDiscountCard();

}
