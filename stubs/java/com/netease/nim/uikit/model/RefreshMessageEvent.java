// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** bus event: the chat shows this message again */
public class RefreshMessageEvent {
    public IMMessage mIMMessage;
}
