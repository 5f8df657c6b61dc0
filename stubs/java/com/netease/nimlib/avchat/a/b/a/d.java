// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.b.a;

import com.netease.nimlib.biz.request.Request;

/** a request for the call info of a call id */
public class d extends Request {
    private final String account;

    public d(String account) {
        this.account = account;
    }
}
