// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.ArrayList;

/** what a chat session adds to the kit: input-panel actions and the sticker attachment it sends */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;

    /** a session that sends stickers overrides this; the plain one has no sticker attachment */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
