/*
 * Holds the parameters of a message index search: a required keyword and an optional session to
 * limit it to, checked through isValid before use. A search is valid only when the keyword is
 * non-empty and, if a session is given, that session has a non-empty id and a P2P, Team or
 * SUPER_TEAM type.
 */
package com.netease.nimlib.sdk.lucene.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionKey;

public class SearchMessagesIndexOption {
    private String query;
    private SessionKey sessionKey;

    public String getQuery() {
        return query;
    }

    /**
     * 设置查询关键词
     *
     * @param query 查询关键词
     */
    public void setQuery(String query) {
        this.query = query;
    }

    public SessionKey getSessionKey() {
        return sessionKey;
    }

    /**
     * 可选，指定会话查询
     *
     * @param sessionKey SessionKey
     */
    public void setSessionKey(SessionKey sessionKey) {
        this.sessionKey = sessionKey;
    }

    public boolean isValid() {
        if (TextUtils.isEmpty(query)) {
            return false;
        }
        return isSessionKeyValid(sessionKey);
    }

    /**
     * A null key means no session filter and passes, while a key with id "abc" but any other
     * session type fails.
     */
    private boolean isSessionKeyValid(SessionKey sessionKey) {
        if (sessionKey == null) {
            return true;
        }
        SessionTypeEnum type = sessionKey.getSessionType();
        String id = sessionKey.getSessionId();
        if (id == null || id.isEmpty()) {
            return false;
        }
        if (type != SessionTypeEnum.P2P && type != SessionTypeEnum.Team && type != SessionTypeEnum.SUPER_TEAM) {
            return false;
        }
        return true;
    }
}
