// Stand-in for the NetEase AVChat SDK (part of NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatTimeOutEvent {
    OUTGOING_TIMEOUT, INCOMING_TIMEOUT
}
