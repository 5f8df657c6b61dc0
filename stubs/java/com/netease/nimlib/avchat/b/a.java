// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.b;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;

/** hands call events from the server to the AVChat service */
public final class a {
    public static void a(Object event) {
        AVChatManager m = AVChatManager.getInstance();
        if (event instanceof AVChatControlEvent) {
            AVChatControlEvent c = (AVChatControlEvent) event;
            m.peerControl(c.getChatId(), c.getControlCommand());
        } else if (event instanceof AVChatCommonEvent) {
            AVChatCommonEvent c = (AVChatCommonEvent) event;
            switch (c.getEvent()) {
                case CALLEE_ACK_AGREE:
                case CALLEE_ONLINE_CLIENT_ACK_AGREE:
                    m.peerAck(c.getChatId(), true);
                    break;
                case CALLEE_ACK_REJECT:
                case CALLEE_ONLINE_CLIENT_ACK_REJECT:
                case CALLEE_ACK_BUSY:
                    m.peerAck(c.getChatId(), false);
                    break;
                case PEER_HANG_UP:
                    m.peerHangUp(c.getChatId());
                    break;
                default:
                    break;
            }
        }
    }
}
