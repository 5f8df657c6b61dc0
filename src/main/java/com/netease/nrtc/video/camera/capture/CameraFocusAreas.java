/*
 * Turns a screen tap into Android Camera1 focus or metering areas and drives a one-shot autofocus
 * around that point. focusAt maps the point through toFocusRect into the camera's -1000..1000 area
 * space and writes it into the camera parameters. For a focus request it also starts autoFocus
 * with the callback built in the constructor. When that autofocus finishes, resetFocusMode ends it
 * and switches back to continuous-video focus where supported. The camera field must be set before
 * focusAt does anything, and focusRect is state written by toFocusRect and read only for logging.
 */
package com.netease.nrtc.video.camera.capture;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.netease.nrtc.video.camera.CameraCapturerBase;
import com.netease.yunxin.base.trace.Trace;

import java.util.ArrayList;
import java.util.List;

public final class CameraFocusAreas {

    private String tag = "AreaFocus";

    Context                     context;
    Camera                      camera;
    Camera.AutoFocusCallback    autoFocusCallback;
    CameraCapturerBase.FocusCallback callback;
    /**
     * Screen-space 200-pixel square from the last toFocusRect call; it is read only by the log
     * line in resetFocusMode.
     */
    private Rect focusRect;

    CameraFocusAreas(Context context) {
        this.context            = context;
        // Every autofocus started by focusAt reports here, so each tap-to-focus ends by restoring
        // continuous focus.
        this.autoFocusCallback  = (success, cam) -> resetFocusMode(success, cam);
    }

    private void resetFocusMode(boolean success, Camera camera) {
        Trace.i(tag, "Camera AreaFocus success:" + success + " Rect: "+ focusRect);
        try {
            // Ends the finished AUTO cycle; autoFocus(null) then starts one more without a
            // callback, so this method is not entered again.
            camera.cancelAutoFocus();
            camera.autoFocus(null);
            final Camera.Parameters parameters = camera.getParameters();
            final List<String> focusModes = parameters.getSupportedFocusModes();
            // Devices without continuous-video keep the AUTO mode that focusAt set, but the
            // parameters are still written back.
            if ((focusModes != null) && (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                Trace.i(tag, "set focus mode continuous-video");
            }
            this.camera.setParameters(parameters);
        }catch (Exception e){
            Trace.e(tag, "Camera AreaFocus reset FOCUS_MODE_CONTINUOUS_VIDEO failed:" + e.getMessage());
        }
    }

    /**
     * With metrics true it only sets a metering area and starts no autofocus. With false it sets
     * one focus area, switches to FOCUS_MODE_AUTO and starts autoFocus. Both paths catch
     * exceptions and only log them.
     */
    final void focusAt(float x, float y, boolean metrics) {
        if (camera == null || autoFocusCallback == null) {
            return;
        }
        try {
            final Rect meteringRect = toFocusRect(x, y);
            final Camera.Parameters parameters = camera.getParameters();
            if (!metrics) {
                // Stops any running cycle so the new area and mode take effect in the autoFocus
                // started below.
                camera.cancelAutoFocus();
                Rect rect = toFocusRect(x, y);
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                // Without focus-area support the method returns before setParameters, so neither
                // the AUTO mode nor any area is applied.
                if (parameters.getMaxNumFocusAreas() <= 0) {
                    return;
                }
                final List<Camera.Area> areas = new ArrayList<>();
                // A single area with weight 1000, the highest Camera.Area accepts, so this area
                // alone decides focus.
                areas.add(new Camera.Area(rect, 1000));
                parameters.setFocusAreas(areas);
            }

            if (parameters.getMaxNumMeteringAreas() > 0 && metrics) {
                final List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));
                parameters.setMeteringAreas(meteringAreas);
            }

            // A rejected parameter set is only logged, and the focus path still goes on to
            // autoFocus with the camera's previous parameters.
            try {
                camera.setParameters(parameters);
            }catch (Exception e) {
                Trace.e(tag, "focusArea failed: " + e.getMessage());
            }
            if (!metrics) {
                camera.autoFocus(autoFocusCallback);
            }
        } catch (Exception e) {
            Trace.w(tag, "Camera AreaFocus failed:" + e.getMessage());
        }
    }

    private Rect toFocusRect(float pointX, float pointY) {
        if (context == null) {
            return null;
        }
        // Half the side of a 200-unit square, so max is 100.
        int max= Float.valueOf(200.0f).intValue()/2;
        int rot = 0;
        if (context != null) {
            rot = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        }
        int screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        focusRect = new Rect(Math.round(pointX - max), Math.round(pointY - max), Math.round(pointX + max), Math.round(pointY + max));
        // map the screen point into the camera's -1000..1000 area coordinates
        int x = 0;
        int y = 0;
        // ROTATION_0 and ROTATION_180 use the same map, 2000*p/size - 1000. ROTATION_90 flips both
        // axes and ROTATION_270 flips only x.
        if (rot != Surface.ROTATION_0) {
            if (rot == Surface.ROTATION_90) {
                x = (int) ((-pointX / (float) screenWidth) * 2000 + 1000);
                y = (int) ((-pointY / (float) screenHeight) * 2000 + 1000);
            } else if (rot == Surface.ROTATION_180) {
                x = (int) ((pointX / (float) screenWidth) * 2000 - 1000);
                y = (int) ((pointY / (float) screenHeight) * 2000 - 1000);
            } else if (rot == Surface.ROTATION_270) {
                x = (int) ((-pointX / (float) screenWidth) * 2000 + 1000);
                y = (int) ((pointY / (float) screenHeight) * 2000 - 1000);
            }
        } else {
            x = (int) ((pointX / (float) screenWidth) * 2000 - 1000);
            y = (int) ((pointY / (float) screenHeight) * 2000 - 1000);
        }

        // The axes swap here: left and right come from y, top and bottom from x. At ROTATION_0 on
        // a 1080x1920 display, a tap at (540,480) gives x=0 and y=-500, so the result is
        // Rect(-600,-100,-400,100).
        float left = clamp(y - max);
        float top = clamp(x - max);
        // The width is fixed at 200 after the start is clamped. Near -1000 the square keeps its
        // size, but near +1000 the clamp below trims it: y=1000 gives left 900 and right 1000.
        float right = left + 2 * max;
        float bottom = top + 2 * max;

        if (right > 1000) {
            right = 1000;
        } else if (right < -1000) {
            right = -1000;
        }

        if (bottom > 1000) {
            bottom = 1000;
        } else if (bottom < -1000) {
            bottom = -1000;
        }

        RectF rectF = new RectF(left, top, right, bottom);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));

    }

    /**
     * Limits a coordinate to the -1000..1000 range that Camera.Area accepts.
     */
    private static int clamp(int x) {
        if (x > 1000) {
            return 1000;
        }

        if (x < -1000) {
            return -1000;
        }
        return x;
    }

}
