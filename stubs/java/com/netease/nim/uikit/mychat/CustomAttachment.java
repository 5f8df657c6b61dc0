// Stand-in for the NetEase NIM UIKit (an outside source module, not served): the kit's custom attachment is the app's.
package com.netease.nim.uikit.mychat;

public abstract class CustomAttachment extends cn.telrelix.app.v2.module.message.chat.extension.CustomAttachment {
    public CustomAttachment(int type) {
        super(type);
    }
}
