// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.protocol;

import com.netease.nimlib.biz.request.Request;

public class SessionAckRequest extends Request {
    private final String sessionId;
    private final long timeTag;

    public SessionAckRequest(String sessionId, long timeTag) {
        this.sessionId = sessionId;
        this.timeTag = timeTag;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
