// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.Packet;

import java.util.Map;

public class SyncSessionAckResponse extends Packet {
    private final long timeTag;
    private final Map<String, Long> sessionAcks;

    public SyncSessionAckResponse(long timeTag, Map<String, Long> sessionAcks) {
        this.timeTag = timeTag;
        this.sessionAcks = sessionAcks;
    }

    public long getTimeTag() {
        return timeTag;
    }

    public Map<String, Long> getSessionAcks() {
        return sessionAcks;
    }
}
