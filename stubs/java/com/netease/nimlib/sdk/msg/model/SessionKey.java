// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Objects;

public class SessionKey implements Serializable {
    private final SessionTypeEnum sessionType;
    private final String sessionId;

    public SessionKey(SessionTypeEnum sessionType, String sessionId) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionKey && ((SessionKey) o).sessionType == sessionType && Objects.equals(((SessionKey) o).sessionId, sessionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionType, sessionId);
    }
}
