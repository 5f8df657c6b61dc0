// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** hands calls to the AVChat service: an incoming call rings there; a call's record message gets its duration */
public final class g {
    public static final g a = new g();

    public void a(c_2 call) {
        AVChatManager.getInstance().incomingCall(call.getAccount(), call.getChatType(), call.getExtra());
    }

    public void a(String uuid, int duration) {
        IMMessage message = com.netease.nimlib.session.i.b(uuid);
        if (message != null && message.getAttachment() instanceof AVChatAttachment) {
            AVChatAttachment old = (AVChatAttachment) message.getAttachment();
            message.setAttachment(new AVChatAttachment(old.getType(), old.getState(), duration));
            NimStore.get().updateIMMessage(message);
        }
    }
}
