// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz.handler.sync;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.sync.SyncResponse;

import java.util.List;

/** handles a sync response: what changed since the last time tag, and what was removed */
public abstract class BaseSyncHandler extends BaseHandler {
    protected abstract void onSync(SyncResponse sync);

    protected abstract void onRemoved(int deleteNum, List<Long> ids);

    @Override
    public void handle(Packet packet) {
        if (packet.isSuccess() && packet instanceof SyncResponse) {
            SyncResponse sync = (SyncResponse) packet;
            onSync(sync);
            if (!sync.getRemovedIds().isEmpty()) {
                onRemoved(sync.getRemovedIds().size(), sync.getRemovedIds());
            }
        }
    }
}
