/*
 * Sends a list of super team ids as one IdListPacket with category 21 and command 19, queued at
 * LOW send priority.
 */
package com.netease.nimlib.superteam.ack;

import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.handler.sync.BaseIdsRequestHandler;
import com.netease.nimlib.biz.request.common.IdListPacket;
import com.netease.nimlib.biz.send.SendPriority;

import java.util.List;

/**
 * 批量获取群ID
 */

public class SuperTeamIdsRequestHandler extends BaseIdsRequestHandler {
    @Override
    protected void requestIds(List<Long> ids) {
        IdListPacket packet = new IdListPacket();
        packet.setCategory((byte) 21);
        packet.setCommand((byte) 19);
        // An empty list is not filtered out here and still leads to a send.
        packet.setIds(ids);
        PacketSender.getInstance().send(packet, SendPriority.LOW);
    }
}
