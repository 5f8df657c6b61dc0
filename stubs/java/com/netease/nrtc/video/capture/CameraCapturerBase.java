// Stand-in for an outside SDK class that is not served: only the members this tree calls.
package com.netease.nrtc.video.capture;

public abstract class CameraCapturerBase {

}
