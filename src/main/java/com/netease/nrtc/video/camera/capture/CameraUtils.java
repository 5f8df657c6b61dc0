/*
 * Camera1 helpers that convert framework sizes and fps arrays into the SDK's own types and tell
 * whether a camera faces the user.
 */
package com.netease.nrtc.video.camera.capture;

import android.hardware.Camera;

import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.util.ArrayList;
import java.util.List;

public final class CameraUtils {

    static List<Size> toSizes(List<Camera.Size> v) {
        List<Size> ret = new ArrayList<>();
        for (Camera.Size value : v) {
            ret.add(new Size(value.width, value.height));
        }
        return ret;
    }

    static List<CameraConfig.FpsRange> toFpsRanges(List<int[]> v) {
        List<CameraConfig.FpsRange> ret = new ArrayList<>();
        for (int[] range : v) {
            // Each array is read as {min, max} from indexes 0 and 1, in the units Camera1 reports.
            ret.add(new CameraConfig.FpsRange(range[0], range[1]));
        }
        return ret;
    }

    static boolean isFrontFacing(Camera.CameraInfo caminfo) {
        return caminfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public static boolean isFrontCamera(int cameraId) {
        // Out-of-range ids return false without a query. A failing getCameraInfo is logged and
        // also gives false, so callers can't tell an error from a rear camera.
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return false;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (Exception e) {
            Trace.e("Camera1Helper_J", "getCameraInfo failed on index " + cameraId + " :" + e.getMessage());
            return false;
        }
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

}
