/*
 * Collects the parameters of one gift-sending request in private fields behind getters and
 * setters. These are the chat room and its session, the mic position, two boolean switches, a
 * slogan, the count and the list of receivers. Each receiver is a ReceiverUsersEntity pairing a
 * user id with a mic position. The object checks nothing, so every field stays null or false until
 * its setter is called.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * 送礼参数
 */
public class SendGiftInfoRequest {

    private boolean anonymous;
    private String micpos;
    private String chatroomsessionid;
    private boolean enableYuanBar;
    private String slogan;
    private List<ReceiverUsersEntity> receiverUsers;
    private String chatroomid;
    /**
     * The count is held as a String, so callers must supply it already formatted as text.
     */
    private String giveCount;

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public String getMicpos() {
        return micpos;
    }

    public void setMicpos(String micpos) {
        this.micpos = micpos;
    }

    public void setChatroomsessionid(String chatroomsessionid) {
        this.chatroomsessionid = chatroomsessionid;
    }

    public void setEnableYuanBar(boolean enableYuanBar) {
        this.enableYuanBar = enableYuanBar;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getReceiverUsers.
     */
    public void setReceiverUsers(List<ReceiverUsersEntity> receiverUsers) {
        this.receiverUsers = receiverUsers;
    }

    public void setChatroomid(String chatroomid) {
        this.chatroomid = chatroomid;
    }

    public void setGiveCount(String giveCount) {
        this.giveCount = giveCount;
    }

    public String getChatroomsessionid() {
        return chatroomsessionid;
    }

    public boolean isEnableYuanBar() {
        return enableYuanBar;
    }

    public String getSlogan() {
        return slogan;
    }

    public List<ReceiverUsersEntity> getReceiverUsers() {
        return receiverUsers;
    }

    public String getChatroomid() {
        return chatroomid;
    }

    public String getGiveCount() {
        return giveCount;
    }

    /**
     * Static, so it can be created without an outer instance; it holds one receiver's user id and
     * mic position.
     */
    public static class ReceiverUsersEntity {

        private String micpos;
        private String userid;

        public void setMicpos(String micpos) {
            this.micpos = micpos;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getMicpos() {
            return micpos;
        }

        public String getUserid() {
            return userid;
        }
    }
}
