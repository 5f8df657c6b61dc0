/*
 * Handles super team read-receipt notifications when the packet succeeded or carries result code
 * 700, the options' sessionReadAck switch is on, and the packet is a SessionReadAckNotify. Each
 * property in it is parsed into a SessionAckInfo, and its ack time is recorded with
 * SessionAckManager. The resulting list then goes to notifyResult with code 200.
 */
package com.netease.nimlib.superteam.ack;

import com.netease.nimlib.AVChatConst;
import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.SessionAckInfoImpl;
import com.netease.nimlib.util.CollectionUtils;

/**
 * 超级群会话已读回执处理
 */
public class SessionReadAckHandler extends BaseHandler {


    @Override
    public void handle(Packet packet) {
        if (!(packet.isSuccess() || packet.getResCode() == 700)) {
            return;
        }

        // 开关没开，忽略
        if (!AVChatConst.getOptions().sessionReadAck) {
            return;
        }

        if (packet instanceof com.netease.nimlib.superteam.response.SessionReadAckNotify) {
            handleSessionAck((com.netease.nimlib.superteam.response.SessionReadAckNotify) packet);
        }
    }

    /**
     * 解析超级群已读回执并通知结果
     *
     * @param packet 已读回执通知
     */
    private void handleSessionAck(com.netease.nimlib.superteam.response.SessionReadAckNotify packet) {
        // Parsing runs inside the map call, so every ack time is recorded before notifyResult is
        // reached.
        notifyResult(packet, CollectionUtils.map(packet.getProperties(), body -> parseAckInfo(body)), 200);

    }

    private static SessionAckInfo parseAckInfo(Property body) {
        SessionTypeEnum type = SessionTypeEnum.SUPER_TEAM;
        // Tag 2 holds the session id and tag 3 the ack time, and the session type is always
        // SUPER_TEAM.
        String sessionId = body.getString(2);
        long time = body.getLong(3);

        com.netease.nimlib.session.SessionAckManager.recordAckTime(sessionId, type, time);

        return new SessionAckInfoImpl(type, sessionId, time);
    }
}
