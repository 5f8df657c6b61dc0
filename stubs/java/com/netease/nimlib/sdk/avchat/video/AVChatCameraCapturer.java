// Stand-in for the NetEase AVChat SDK (part of NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.avchat.video;

import android.hardware.Camera;

public class AVChatCameraCapturer {
    public static boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }
}
