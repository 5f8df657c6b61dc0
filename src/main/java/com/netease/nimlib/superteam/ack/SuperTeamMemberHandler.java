/*
 * On a successful super team member reply, finds the GetMemberRequest that produced it and stores
 * the reply's time tag as the member sync time tag for that request's team id, then logs the
 * value.
 */
package com.netease.nimlib.superteam.ack;

import com.netease.nimlib.biz.SyncTimeTagStore;
import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.Logger;

public class SuperTeamMemberHandler extends BaseHandler {
    @Override
    public void handle(Packet packet) {
        if (!packet.isSuccess()) return;

        com.netease.nimlib.superteam.response.GetMemberResponse ack = (com.netease.nimlib.superteam.response.GetMemberResponse)packet;
        com.netease.nimlib.superteam.protocol.GetMemberRequest request = (com.netease.nimlib.superteam.protocol.GetMemberRequest) getRequest(packet);
        // The team id comes only from the request, so when no request is found nothing is saved.
        if (request == null) {
            return;
        }

        SyncTimeTagStore.saveSuperTeamMemberTimeTag(request.getTeamId(), ack.getTimeTag()); // 更新群成员同步时间戳

        Logger.info("GET_SUPER_TEAM_MEMBER", "time = "+ ack.getTimeTag());
    }
}
