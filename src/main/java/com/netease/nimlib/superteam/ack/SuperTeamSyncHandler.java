/*
 * Reacts to a super team sync response by saving the response's time tag as the stored super team
 * sync time tag.
 */
package com.netease.nimlib.superteam.ack;

import com.netease.nimlib.biz.SyncTimeTagStore;
import com.netease.nimlib.biz.handler.sync.BaseSyncHandler;
import com.netease.nimlib.biz.response.sync.SyncResponse;

import java.util.List;

/**
 * 超级群同步
 */

public class SuperTeamSyncHandler extends BaseSyncHandler {

    @Override
    protected void onSync(SyncResponse sync) {
        SyncTimeTagStore.saveSuperTeamTimeTag(sync.getTimeTag()); // 更新同步时间戳
    }

    @Override
    protected void onRemoved(int deleteNum, List<Long> ids) {

    }
}
