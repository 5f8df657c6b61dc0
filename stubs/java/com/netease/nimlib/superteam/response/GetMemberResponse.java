// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.Packet;

public class GetMemberResponse extends Packet {
    private final long timeTag;

    public GetMemberResponse(long timeTag) {
        this.timeTag = timeTag;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
