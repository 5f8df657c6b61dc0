/*
 * Processes a successful create-super-team reply; failed packets are ignored. The returned team
 * property becomes a SuperTeamImpl, and the client sets the current account on it and sets both
 * flags to 1. A member request for the new team id is sent, and the team is then saved with
 * ChangeType.CREATE.
 */
package com.netease.nimlib.superteam.ack;

import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.SuperTeamStore;

/**
 * 解析创建成功获取到的群资料
 */

public class SuperTeamCreateHandler extends BaseHandler {
    @Override
    public void handle(Packet packet) {
        if (packet.isSuccess()) {
            com.netease.nimlib.superteam.protocol.CreateSuperTeamResponse ack = (com.netease.nimlib.superteam.protocol.CreateSuperTeamResponse) packet;
            SuperTeamImpl info = SuperTeamImpl.fromProperty(ack.getTeamProperty());
            // 填充客户端添加的属性
            info.setAccount(com.netease.nimlib.AVChatConst.getAccount());
            info.setMemberFlag(1);
            info.setValidFlag(1);

            // 客户端同步一下最新群人员资料
            com.netease.nimlib.superteam.protocol.GetMemberRequest request = new com.netease.nimlib.superteam.protocol.GetMemberRequest();
            request.setTeamId(info.getId());
            request.setTimeTag(0L);
            // The member request is sent before SuperTeamStore.save is called.
            PacketSender.getInstance().send(request);

            SuperTeamStore.save(info, com.netease.nimlib.superteam.constant.ChangeType.CREATE);
        }
    }
}
