// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.b.a;

import com.netease.nimlib.biz.request.Request;

/** a request to call accounts */
public class i extends Request {
    private final int type;
    private final java.util.List<String> callees;
    private final com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption notifyOption;
    private final boolean needInfo;

    public i(int type, java.util.List<String> callees, com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption notifyOption, boolean needInfo) {
        this.type = type;
        this.callees = callees;
        this.notifyOption = notifyOption;
        this.needInfo = needInfo;
    }

    public int e() {
        return type;
    }

    public java.util.List<String> d() {
        return callees;
    }

    public com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption f() {
        return notifyOption;
    }

    public boolean h() {
        return needInfo;
    }
}
