// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.report.sdk.event;

import java.util.List;

/** an event that uploads files with it */
public abstract class AbsFileEvent extends AbsEvent {
    public abstract List<String> getOriginFiles();
}
