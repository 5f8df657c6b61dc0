// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.report.sdk.report;

/** names the reporter that sends an event at once; no statistics server is used here */
public final class ImmediatelyEventReporter {
}
