// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz.response.sync;

import com.netease.nimlib.biz.response.Packet;

import java.util.ArrayList;
import java.util.List;

public class SyncResponse extends Packet {
    private long timeTag;
    private final List<Long> changedIds = new ArrayList<>();
    private final List<Long> removedIds = new ArrayList<>();

    public long getTimeTag() {
        return timeTag;
    }

    public void setTimeTag(long timeTag) {
        this.timeTag = timeTag;
    }

    public List<Long> getChangedIds() {
        return changedIds;
    }

    public List<Long> getRemovedIds() {
        return removedIds;
    }
}
