// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz.handler.sync;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.Packet;

import java.util.List;

/** asks the server for the items whose ids a sync named */
public abstract class BaseIdsRequestHandler extends BaseHandler {
    protected abstract void requestIds(List<Long> ids);

    @Override
    public void handle(Packet packet) {
        if (packet.isSuccess() && packet instanceof com.netease.nimlib.biz.response.sync.SyncResponse) {
            List<Long> ids = ((com.netease.nimlib.biz.response.sync.SyncResponse) packet).getChangedIds();
            if (!ids.isEmpty()) {
                requestIds(ids);
            }
        }
    }
}
