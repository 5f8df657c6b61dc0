// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** up to which time a session's messages were read */
public interface SessionAckInfo extends Serializable {
    SessionTypeEnum getSessionType();

    String getSessionId();

    long getTime();
}
