// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** the answer to this client's call (command 1) */
public class o extends a_2 {
    private final long chatId;
    private final String account;
    private final java.util.Map<String, Long> uids;
    private final long timeTag;
    private final java.util.List<String> accounts;
    private final String channelName;
    private final long serverTime;

    public o(long chatId, String account, java.util.Map<String, Long> uids, long timeTag, java.util.List<String> accounts, String channelName, long serverTime) {
        super(1);
        this.chatId = chatId;
        this.account = account;
        this.uids = uids;
        this.timeTag = timeTag;
        this.accounts = accounts;
        this.channelName = channelName;
        this.serverTime = serverTime;
    }

    public long a() {
        return chatId;
    }

    public String b() {
        return account;
    }

    public java.util.Map<String, Long> c() {
        return uids;
    }

    public long d() {
        return timeTag;
    }

    public java.util.List<String> e() {
        return accounts;
    }

    public String f() {
        return channelName;
    }

    public long g() {
        return serverTime;
    }
}
