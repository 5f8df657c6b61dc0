// Stand-in for the NetEase vcloud capture library (part of NRTC, not served): the vendor's per-device table, with no device entries here.
package com.netease.vcloud.video.capture.device;

import java.util.HashMap;

/** device key ("MANUFACTURER#BOARD") to its capture quirks; empty: no device quirks are known */
class FormatTable extends HashMap<Object, Object> {
}
