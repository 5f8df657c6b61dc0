/*
 * Applies super team read acks from two packet kinds: a single online SessionAckNotify, and a
 * login SyncSessionAckResponse that carries a map of session id to ack time. Both are turned into
 * AckEntry items and passed to sendAcks. For each entry, sendAcks updates the ack time in
 * SessionAckManager and calls notifyAckChanged only when that update returns true. The login path
 * then saves the response's time tag, and other packet types are ignored.
 */
package com.netease.nimlib.superteam.ack;

import com.netease.nimlib.biz.SyncTimeTagStore;
import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.SessionAckManager;
import com.netease.nimlib.superteam.response.SessionAckNotify;
import com.netease.nimlib.superteam.response.SyncSessionAckResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 超级群会话已读同步，包括在线同步和登录同步
 */

public class SyncAckHandler extends BaseHandler {
    @Override
    public void handle(Packet packet) {
        if (packet instanceof SessionAckNotify) {
            SessionAckNotify sessionAck = (SessionAckNotify) packet;
            onSessionAck(sessionAck);
        } else if (packet instanceof SyncSessionAckResponse) {
            onSyncSessions((SyncSessionAckResponse) packet);
        }
    }

    private void onSessionAck(SessionAckNotify sessionAck) {
        String sessionId = sessionAck.getSessionId();
        long time = sessionAck.getTime();
        AckEntry ackEntry = new AckEntry(sessionId, time);
        // Wrapping the single ack in a one-element list lets the online path reuse the same
        // sendAcks logic as the login batch.
        List<AckEntry> entries = new ArrayList<>(1);
        entries.add(ackEntry);
        sendAcks(entries);
        Logger.ack("onOnlineSyncSessionAckNotify, sessionId=" + sessionId + ",time=" + time);
    }

    private void onSyncSessions(SyncSessionAckResponse syncSessions) {
        long syncTimetag = syncSessions.getTimeTag();
        Logger.ack("onLoginSyncSuperTeamSession syncTimeTag=" + syncTimetag);

        Map<String, Long> superTeamSessions = syncSessions.getSessionAcks();
        List<AckEntry> superTeamSessionAckList = new ArrayList<>(superTeamSessions.size());
        // Each map entry becomes one entry, so {"a": 100, "b": 200} yields two entries, both of
        // type SUPER_TEAM.
        for (Map.Entry<String, Long> entry : superTeamSessions.entrySet()) {
            superTeamSessionAckList.add(new AckEntry(entry.getKey(), entry.getValue()));
        }
        sendAcks(superTeamSessionAckList);

        // 当前超级群会话同步结束，保存时间戳
        SyncTimeTagStore.saveSuperTeamSessionAckTimeTag(syncTimetag);
    }

    private void sendAcks(List<AckEntry> ackEntryList) {
        for (AckEntry entry : ackEntryList) {
            Logger.ack("onSuperTeamSessionAck" + entry.toString());
            // When updateAckTime returns false, notifyAckChanged is skipped for that session.
            if (SessionAckManager.updateAckTime(entry.sessionId, entry.sessionType, entry.time)) {
                SessionAckManager.notifyAckChanged(entry.sessionId, entry.sessionType);
            }
        }
    }

    /**
     * Carries one session's id and ack time; the type is always SUPER_TEAM, and toString only
     * feeds the log line in sendAcks.
     */
    class AckEntry {
        public AckEntry(String sessionId, long time) {
            this.sessionId = sessionId;
            this.time = time;
        }

        String sessionId;
        long time;
        SessionTypeEnum sessionType = SessionTypeEnum.SUPER_TEAM;

        @Override
        public String toString() {
            return "SessionAckInfo{" +
                    "sessionType=" + sessionType +
                    ", sessionId='" + sessionId + '\'' +
                    ", time=" + time +
                    '}';
        }
    }
}
