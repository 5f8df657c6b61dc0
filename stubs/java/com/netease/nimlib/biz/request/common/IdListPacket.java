// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz.request.common;

import com.netease.nimlib.biz.request.Request;

import java.util.List;

public class IdListPacket extends Request {
    private byte category;
    private byte command;
    private List<Long> ids;

    public void setCategory(byte category) {
        this.category = category;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }
}
