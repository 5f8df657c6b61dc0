/*
 * Forwards chat-side requests (send authorization, reports, contact lookups, follow and block
 * actions, profile and relation queries, call cards, navigation) to one SendAuth implementation
 * installed through setDeviceAble. Every static method reads the shared static sSendAuth. When it
 * is set, the call is passed on unchanged with its arguments; when it is null, the method does
 * nothing or returns a fixed default. setDeviceAble must therefore run before any other call for
 * these requests to take effect. Until then this class invokes none of the listeners it is handed,
 * and results that arrive later come only through those listeners.
 */
package com.netease.nim.uikit.purview;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class SendAuthAgent {
    /**
     * The single implementation shared by all static methods. It is null until setDeviceAble is
     * called, and each later call replaces it. Every method reads it fresh on each call, so a
     * replacement applies to all subsequent calls at once.
     */
    private static SendAuth sSendAuth;

    //二次封装
    public static void setDeviceAble(SendAuth sendAuth) {
        // Passing null puts every method back on its fallback path: void methods become no-ops and
        // queries return their defaults.
        sSendAuth = sendAuth;
    }

    public static void getSendAuth(String desc, String userId, String account, String audioStr, String desOtherSideIdStr,
                                   CallBackMessageListener callBackMessageListener, MessageCallBackListener messageCallBackListener) {
        if (sSendAuth != null) {
            // Both listeners are handed over as given. With no implementation neither is invoked
            // from here, so a caller waiting on them gets no answer.
            sSendAuth.getSendAuth(desc, userId, account, audioStr, desOtherSideIdStr, callBackMessageListener, messageCallBackListener);
        }
    }

    public static void startReport(String id) {
        if (sSendAuth != null) {
            sSendAuth.startReport(id);
        }
    }

    public static void startAnnouncement() {
        if (sSendAuth != null) {
            sSendAuth.startAnnouncement();
        }
    }

    public static boolean isShowAnnouncement() {
        if (sSendAuth != null) {
            return sSendAuth.isShowAnnouncement();
        }
        // This is the fallback when no implementation is set. Eleven boolean queries here fall
        // back to false, but isCanSendMessage, getOtherSideIsReply, getIsMessageList and
        // getUserOnLine fall back to true.
        return false;
    }


    public static void lookPhone(String tel, AppCompatActivity activity) {
        if (sSendAuth != null) {
            // The wrapper only passes the activity through; lookWeChat and lookQQ follow the same
            // pattern.
            sSendAuth.lookPhone(tel, activity);
        }
    }

    public static void lookWeChat(String weChat, AppCompatActivity activity) {
        if (sSendAuth != null) {
            sSendAuth.lookWeChat(weChat, activity);
        }
    }


    public static void lookQQ(String qq, AppCompatActivity activity) {
        if (sSendAuth != null) {
            sSendAuth.lookQQ(qq, activity);
        }
    }


    public static void attention(String id, int type, CallBackListener callBackListener) {
        if (sSendAuth != null) {
            // The int type is forwarded without any range check; its meaning is decided by the
            // implementation, as for blackList, addFriend and getStatus.
            sSendAuth.attention(id, type, callBackListener);
        }
    }

    public static void blackList(String id, int type, CallBackListener callBackListener) {
        if (sSendAuth != null) {
            sSendAuth.blackList(id, type, callBackListener);
        }
    }


    public static void getUserInfo(String id, GetConcernListener getConcernListener) {
        if (sSendAuth != null) {
            sSendAuth.getUserInfo(id, getConcernListener);
        }
    }


    public static void isShowRelationVideoCall(double point, String id) {
        if (sSendAuth != null) {
            sSendAuth.isShowRelationVideoCall(point, id);
        }
    }

    public static void isShowFreeVideoCall(boolean isShowVideo, String id) {
        if (sSendAuth != null) {
            sSendAuth.isShowFreeVideoCall(isShowVideo, id);
        }
    }


    public static String getHeadUrl(String id) {
        if (sSendAuth != null) {
            return sSendAuth.getHeadUrl(id);
        }
        // The fallback is an empty string rather than null, so callers can test the result with
        // isEmpty() without a null check; getMyHeadUrl and getBackgroundImage behave the same way.
        return "";
    }

    public static void getRelationHeader(String id, RelationHeaderListener relationHeaderListener) {
        if (sSendAuth != null) {
            sSendAuth.getRelationHeader(id, relationHeaderListener);
        }
    }


    public static String getMyHeadUrl() {
        if (sSendAuth != null) {
            return sSendAuth.getMyHeadUrl();
        }
        return "";
    }

    public static boolean getIsShowNewUser(String id) {
        if (sSendAuth != null) {
            return sSendAuth.getIsShowNewUser(id);
        }

        return false;
    }

    public static double getRelationPoint(String id) {
        if (sSendAuth != null) {
            return sSendAuth.getRelationPoint(id);
        }
        // Relation point falls back to 0.0, so a caller cannot tell a missing implementation from
        // a real zero.
        return 0;
    }

    public static void getSelfIdentity(GetSelfIdenListener getSelfIdenListener) {
        if (sSendAuth != null) {
            sSendAuth.getSelfIdentity(getSelfIdenListener);
        }
    }


    public static void getSelfIdenAndRelationPoint(String id, GetSelfIdenAndRelationPointListener listener) {
        if (sSendAuth != null) {
            // The names differ on the two sides: getSelfIdenAndRelationPoint forwards to
            // getSelfIdentityAndRelationPoint, and renaming either one must keep this mapping.
            sSendAuth.getSelfIdentityAndRelationPoint(id, listener);
        }
    }


    public static void getP2PMarqueeAndSelfIdentity(P2PMarqueeAndSelfIdentityListener listener) {
        if (sSendAuth != null) {
            sSendAuth.getP2PMarqueeAndSelfIdentity(listener);
        }
    }


    public static boolean isSelfService(String id) {
        if (sSendAuth != null) {
            return sSendAuth.isSelfService(id);
        }
        return false;
    }


    public static boolean isPayUser(String id) {
        if (sSendAuth != null) {
            return sSendAuth.isPayUser(id);
        }
        return false;
    }

    public static void skipVip(String message) {
        if (sSendAuth != null) {
            sSendAuth.skipVip(message);
        }
    }


    public static void unlockShow(int recordId, String desOtherSideId, CallBackListener callBackListener) {
        if (sSendAuth != null) {
            // The record id and the other side's id are passed straight through; the outcome is
            // reported only through callBackListener, never by a return value.
            sSendAuth.unlockShow(recordId, desOtherSideId, callBackListener);
        }
    }

    public static void backgroundImage(String id, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.backgroundImage(id, listener);
        }
    }


    public static String getBackgroundImage(String userId) {
        if (sSendAuth != null) {
            return sSendAuth.getBackgroundImage(userId);
        }
        return "";
    }


    public static boolean isShowGoddessKey(String userId) {
        if (sSendAuth != null) {
            return sSendAuth.isShowGoddessKey(userId);
        }
        return false;
    }

    public static boolean isAllAnchor(String userId) {
        if (sSendAuth != null) {
            return sSendAuth.isAllAnchor(userId);
        }
        return false;
    }


    public static int getStatus(String id, int type) {
        if (sSendAuth != null) {
            return sSendAuth.getStatus(id, type);
        }
        // The fallback status is 0, the same value a real implementation might return, so callers
        // cannot tell the two apart.
        return 0;
    }

    //添加好友
    public static void addFriend(String id, int type, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.addFriend(id, type, listener);
        }
    }

    public static void isRealPerson(String id, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.isRealPerson(id, listener);
        }
    }


    public static void getPersonInfo(String id, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.getPersonInfo(id, listener);
        }
    }


    public static boolean getNoFiltration(String id) {
        if (sSendAuth != null) {
            return sSendAuth.getNoFiltration(id);
        }
        return false;
    }

    public static boolean parseMessage(IMMessage iMMessage) {
        if (sSendAuth != null) {
            return sSendAuth.parseMessage(iMMessage);
        }
        // With no implementation every message yields false here.
        return false;
    }

    public static boolean isCanSendMessage(String accId) {
        if (sSendAuth != null) {
            return sSendAuth.isCanSendMessage(accId);
        }
        // Unlike most boolean checks in this class, this defaults to true, so with no
        // implementation sending is permitted rather than blocked.
        return true;
    }


    public static void getImLocked(String id, CallBackListener listener) {

        if (sSendAuth != null) {
            sSendAuth.getImLocked(id, listener);
        }
    }

    public static void getImUserIsPay(CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.getImUserIsPay(listener);
        }
    }

    public static void playTreasureBox(String desOtherSideId, int type, String desOtherSideIdStr) {
        if (sSendAuth != null) {
            sSendAuth.playTreasureBox(desOtherSideId, type, desOtherSideIdStr);
        }
    }


    public static void allowPlayGame(String key, CallBackPlayListener listener) {
        if (sSendAuth != null) {
            // The key and listener go through unchanged; with no implementation the listener is
            // never called, so a waiting caller never learns whether play is allowed.
            sSendAuth.allowPlayGame(key, listener);
        }

    }

    public static void closeClear() {
        if (sSendAuth != null) {
            // This is a no-op when unset, so calling it before setDeviceAble clears nothing.
            sSendAuth.closeClear();
        }
    }

    public static void showVipFreeChatDialog() {
        if (sSendAuth != null) {
            sSendAuth.showVipFreeChatDialog();
        }
    }

    public static boolean haveVideoCard() {
        if (sSendAuth != null) {
            return sSendAuth.haveVideoCard();
        }
        // Each of the three card checks falls back to false, so with no implementation no card is
        // ever reported as held.
        return false;
    }

    public static boolean haveVoiceCard() {
        if (sSendAuth != null) {
            return sSendAuth.haveVoiceCard();
        }
        return false;
    }

    public static boolean haveCallDiscountCard() {
        if (sSendAuth != null) {
            return sSendAuth.haveCallDiscountCard();
        }
        return false;
    }

    public static void jumpNewMessage(RecentContact recentContact) {
        if (sSendAuth != null) {
            // The RecentContact is forwarded as is; this wrapper neither reads nor changes it.
            sSendAuth.jumpNewMessage(recentContact);
        }
    }


    public static void getAnchorUserPhoto(String id, AnchorUserPhotoListener anchorUserPhotoListener) {
        if (sSendAuth != null) {
            sSendAuth.getAnchorUserPhoto(id, anchorUserPhotoListener);
        }
    }

    public static void getAnchorUserInfo(String userId, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.getAnchorUserInfo(userId, listener);
        }
    }

    public static void JumpRelationActivity(String accId, boolean isShowMayLike) {
        if (sSendAuth != null) {
            sSendAuth.JumpRelationActivity(accId, isShowMayLike);
        }
    }

    public static void requestWechat(String accId, MessageCallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.requestWechat(accId, listener);
        }

    }


    public static void showTopicDialog(String accId, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.showTopicDialog(accId, listener);

        }
    }


    public static void showWechatRelation(String accId, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.showWechatRelation(accId, listener);
        }
    }


    public static void lookSendMessageCount(String isReply, CallBackListener listener) {
        if (sSendAuth != null) {
            sSendAuth.lookSendMessageCount(isReply, listener);
        }
    }


    public static boolean getOtherSideIsReply(String type) {
        if (sSendAuth != null) {
            return sSendAuth.getOtherSideIsReply(type);
        }
        // The fallback is true; the type string is only passed through, never parsed here.
        return true;
    }


    public static boolean getIsMessageList(String id) {
        if (sSendAuth != null) {
            return sSendAuth.getIsMessageList(id);
        }
        // The fallback is true for any id, including null.
        return true;
    }

    public static boolean getUserOnLine(String online, String id) {
        if (sSendAuth != null) {
            return sSendAuth.getUserOnLine(online, id);
        }
        // The online value stays a string and is forwarded unchanged; with no implementation every
        // user is reported online.
        return true;
    }

    public static String getOtherSideUserInfo(String desOtherSideId) {
        if (sSendAuth != null) {
            return sSendAuth.getOtherSideUserInfo(desOtherSideId);
        }
        // This is the only getter whose fallback is null, while the other String getters return an
        // empty string, so callers of this one must check for null.
        return null;
    }

}
