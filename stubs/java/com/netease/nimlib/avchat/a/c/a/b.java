// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** an incoming call while online (command 2) */
public class b extends a_2 {
    private final long timeTag;
    private final String caller;
    private final int type;
    private final String account;
    private final long chatId;
    private final long serverTime;
    private final java.util.List<String> accounts;
    private final String channelName;
    private final boolean online;
    private final boolean handledElsewhere;

    public b(long timeTag, String caller, int type, String account, long chatId, long serverTime, java.util.List<String> accounts, String channelName, boolean online, boolean handledElsewhere) {
        super(2);
        this.timeTag = timeTag;
        this.caller = caller;
        this.type = type;
        this.account = account;
        this.chatId = chatId;
        this.serverTime = serverTime;
        this.accounts = accounts;
        this.channelName = channelName;
        this.online = online;
        this.handledElsewhere = handledElsewhere;
    }

    public long a() {
        return timeTag;
    }

    public String b() {
        return caller;
    }

    public int c() {
        return type;
    }

    public String d() {
        return account;
    }

    public long e() {
        return chatId;
    }

    public long f() {
        return serverTime;
    }

    public java.util.List<String> g() {
        return accounts;
    }

    public String h() {
        return channelName;
    }

    public boolean i() {
        return online;
    }

    public boolean o() {
        return handledElsewhere;
    }
}
