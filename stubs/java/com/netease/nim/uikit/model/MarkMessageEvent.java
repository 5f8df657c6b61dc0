// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.model;

/** bus event: the message of this resource id is to be marked */
public class MarkMessageEvent {
    public String resourceid;

    public MarkMessageEvent(String resourceid) {
        this.resourceid = resourceid;
    }
}
