// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.Packet;

public class SessionAckNotify extends Packet {
    private final String sessionId;
    private final long time;

    public SessionAckNotify(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
