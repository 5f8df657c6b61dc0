/*
 * Handles the reply to a super team session ack request by taking back the original
 * SessionAckRequest, recording its session id and time tag as a SUPER_TEAM ack time, and logging
 * both values.
 */
package com.netease.nimlib.superteam.ack;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.SessionAckManager;
import com.netease.nimlib.superteam.protocol.SessionAckRequest;

public class SuperTeamAckResponseHandler extends BaseHandler {

    @Override
    public void handle(Packet packet) {
        SessionAckRequest response = (SessionAckRequest) getRequest(packet);
        if (response != null) {
            SessionAckManager.recordAckTime(response.getSessionId(), SessionTypeEnum.SUPER_TEAM, response.getTimeTag());
            Logger.ack("super team ack response, sessionId=" + response.getSessionId() + ", timetag=" + response.getTimeTag());
        }
    }
}
