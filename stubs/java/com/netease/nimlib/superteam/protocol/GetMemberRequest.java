// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.protocol;

import com.netease.nimlib.biz.request.Request;

public class GetMemberRequest extends Request {
    private String teamId;
    private long timeTag;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTimeTag(long timeTag) {
        this.timeTag = timeTag;
    }
}
