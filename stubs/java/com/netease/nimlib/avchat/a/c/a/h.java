// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** the answer to joining a call (command 14) */
public class h extends a_2 {
    private final long chatId;
    private final String account;
    private final java.util.Map<String, Long> uids;
    private final long timeTag;
    private final String channelName;
    private final String extra;

    public h(long chatId, String account, java.util.Map<String, Long> uids, long timeTag, String channelName, String extra) {
        super(14);
        this.chatId = chatId;
        this.account = account;
        this.uids = uids;
        this.timeTag = timeTag;
        this.channelName = channelName;
        this.extra = extra;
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

    public String e() {
        return channelName;
    }

    public String f() {
        return extra;
    }
}
