// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** the peer hung up (command 7) */
public class g extends a_2 {
    private final String account;
    private final long chatId;
    private final long time;

    public g(String account, long chatId, long time) {
        super(7);
        this.account = account;
        this.chatId = chatId;
        this.time = time;
    }

    public String a() {
        return account;
    }

    public long b() {
        return chatId;
    }

    public long c() {
        return time;
    }
}
