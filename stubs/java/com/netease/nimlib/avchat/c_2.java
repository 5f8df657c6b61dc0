// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** the call info the handlers fill in from a packet (the SDK's AVChatData) */
public class c_2 implements AVChatData {
    private long chatId;
    private String account;
    private AVChatType chatType = AVChatType.UNKNOWN;
    private long timeTag;
    private String extra;
    private String channelName;
    private Map<String, Long> uids = new HashMap<>();
    private List<String> accounts = new ArrayList<>();
    private boolean online;
    private boolean fromPush;

    public c_2() {
    }

    public c_2(long chatId, String account, AVChatType chatType) {
        this.chatId = chatId;
        this.account = account;
        this.chatType = chatType;
    }

    public c_2(long chatId, String account, AVChatType chatType, long timeTag) {
        this(chatId, account, chatType);
        this.timeTag = timeTag;
    }

    /** the call id */
    public void b(long chatId) {
        this.chatId = chatId;
    }

    /** the peer's account */
    public void a(String account) {
        this.account = account;
    }

    public void a(AVChatType chatType) {
        this.chatType = chatType;
    }

    /** the time the call was made */
    public void c(long timeTag) {
        this.timeTag = timeTag;
    }

    public void e(String extra) {
        this.extra = extra;
    }

    public void b(String channelName) {
        this.channelName = channelName;
    }

    /** account to media uid of each party */
    public void a(Map<String, Long> uids) {
        this.uids = uids;
    }

    /** all parties of the call */
    public void a(List<String> accounts) {
        this.accounts = accounts;
    }

    /** the call came while this client was online */
    public void a(boolean online) {
        this.online = online;
    }

    /** the call came by push rather than online notice */
    public void b(boolean fromPush) {
        this.fromPush = fromPush;
    }

    @Override
    public long getChatId() {
        return chatId;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public AVChatType getChatType() {
        return chatType;
    }

    @Override
    public long getTimeTag() {
        return timeTag;
    }

    @Override
    public String getExtra() {
        return extra;
    }
}
