// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.model;

/** bus event: the conversation with this session id was deleted */
public class DeleteRecentEvent {
    public String sessionId;
}
