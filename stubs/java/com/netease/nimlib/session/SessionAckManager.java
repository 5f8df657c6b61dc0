// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.session;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

/** the read-up-to time of each session */
public class SessionAckManager {
    private static final Map<String, Long> ackTimes = new HashMap<>();

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    public static synchronized void recordAckTime(String sessionId, SessionTypeEnum type, long time) {
        ackTimes.put(key(sessionId, type), time);
    }

    /** keeps the later time; true when it moved */
    public static synchronized boolean updateAckTime(String sessionId, SessionTypeEnum type, long time) {
        Long old = ackTimes.get(key(sessionId, type));
        if (old != null && old >= time) {
            return false;
        }
        ackTimes.put(key(sessionId, type), time);
        return true;
    }

    public static synchronized long getAckTime(String sessionId, SessionTypeEnum type) {
        Long time = ackTimes.get(key(sessionId, type));
        return time == null ? 0L : time;
    }

    public static void notifyAckChanged(String sessionId, SessionTypeEnum type) {
        Logger.ack("session ack changed: " + key(sessionId, type) + " -> " + getAckTime(sessionId, type));
    }
}
