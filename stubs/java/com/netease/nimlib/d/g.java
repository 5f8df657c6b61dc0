// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.d;

import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.send.SendPriority;

/** the request sender (see PacketSender) */
public final class g {
    private static final g INSTANCE = new g();

    public static g a() {
        return INSTANCE;
    }

    public void a(Request request) {
        PacketSender.getInstance().send(request);
    }

    public void a(Request request, com.netease.nimlib.d.f.a priority) {
        PacketSender.getInstance().send(request, priority == com.netease.nimlib.d.f.a.d ? SendPriority.LOW : SendPriority.NORMAL);
    }
}
