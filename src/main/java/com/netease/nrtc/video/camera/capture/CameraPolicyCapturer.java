/*
 * Fronts a CameraXCapturer that is created on the first startCapture, choosing its type from the
 * requested format, and forwards each camera call to it. initialize only records the context,
 * texture helper and frame observer. attachCallbacks passes these to the inner capturer together
 * with two forwarders built once in the constructor. setEventHandlers only swaps the forwarders'
 * delegates, so handlers set before or after the inner capturer exists still reach it. While no
 * inner capturer exists, queries return fixed defaults and commands do nothing; dispose drops it
 * so the next startCapture builds a new one.
 */
package com.netease.nrtc.video.camera.capture;

import android.content.Context;

import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.video.camera.CameraCapturerBase;
import com.netease.nrtc.video.config.CaptureFormatUtils;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

public final class CameraPolicyCapturer extends CameraCapturerBase {

    private final String tag;
    private final EventForwarder eventForwarder;
    private final ErrorForwarder errorForwarder;
    private Context appContext;
    private SurfaceTextureHelper surfaceTextureHelper;
    private IVideoCapturer.VideoCapturerObserver frameObserver;
    /**
     * Null until startCapture and again after dispose; every other method checks it before
     * delegating.
     */
    private CameraXCapturer activeCapturer;

    public CameraPolicyCapturer(boolean enableFaceDetect) {
        super(enableFaceDetect, false);
        tag = "CameraPolicyCapturer";
        errorForwarder = new ErrorForwarder();
        eventForwarder = new EventForwarder();
    }

    @Override
    public void initialize(Context context, SurfaceTextureHelper surfaceTextureHelper, IVideoCapturer.VideoCapturerObserver capturerObserver) {
        // Stored first so that attachCallbacks, here or on the first startCapture, has them to
        // pass on.
        this.appContext = context;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.frameObserver = capturerObserver;
        // Does nothing before the first startCapture; after it, re-initializes the existing inner
        // capturer with the new objects.
        attachCallbacks();
    }

    @Override
    public Object getCurrentConfig() {
        if (this.activeCapturer == null) {
            return null;
        }
        return this.activeCapturer.getCurrentConfig();
    }

    @Override
    public void startCapture(int i, int i2, int i3) {
        if (this.activeCapturer == null) {
            // The first two arguments decide the backend: CAMERA2 when the level check passes,
            // otherwise CAMERA1, and the same flag goes to the constructor. The choice is made
            // once per inner capturer, so changeCaptureFormat never switches the backend.
            boolean levelSupported = CaptureFormatUtils.isLevelSupported(i, i2);
            this.activeCapturer = new CameraXCapturer(this.faceDetectEnabled, levelSupported ? IVideoCapturer.Type.CAMERA2 : IVideoCapturer.Type.CAMERA1, levelSupported);
            // Must run before startCapture below so the new capturer has its handlers, context and
            // observer. If initialize was never called, these are still null at this point.
            attachCallbacks();
        }
        this.activeCapturer.startCapture(i, i2, i3);
    }

    private void attachCallbacks() {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return;
        }
        // Installs the forwarders rather than the caller's handlers, so setEventHandlers can later
        // replace the targets without touching the inner capturer.
        cameraXCapturer.setEventHandlers(this.errorForwarder, this.eventForwarder);
        this.activeCapturer.initialize(this.appContext, this.surfaceTextureHelper, this.frameObserver);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return;
        }
        // Stopping keeps the inner capturer, so a later startCapture reuses it with its original
        // backend.
        cameraXCapturer.stopCapture();
    }

    @Override
    public void changeCaptureFormat(int i, int i2, int i3) {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return;
        }
        cameraXCapturer.changeCaptureFormat(i, i2, i3);
    }

    @Override
    public void dispose() {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return;
        }
        cameraXCapturer.dispose();
        // Cleared so the next startCapture decides the backend again and builds a new capturer.
        this.activeCapturer = null;
    }

    @Override
    public IVideoCapturer.Type getType() {
        if (this.activeCapturer == null) {
            // Reported before any capture has started.
            return IVideoCapturer.Type.CAMERA1;
        }
        return this.activeCapturer.getType();
    }

    @Override
    public String getName() {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            // Placeholder name while the backend is not yet chosen.
            return "AUTO";
        }
        return cameraXCapturer.getName();
    }

    @Override
    public void setZoom(int i) {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return;
        }
        cameraXCapturer.setZoom(i);
    }

    @Override
    public int getCurrentZoom() {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return 0;
        }
        return cameraXCapturer.getCurrentZoom();
    }

    @Override
    public int getMaxZoom() {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return 0;
        }
        return cameraXCapturer.getMaxZoom();
    }

    @Override
    public int setFlash(boolean turnOn) {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return 0;
        }
        return cameraXCapturer.setFlash(turnOn);
    }

    @Override
    public int switchCamera() {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return 0;
        }
        return cameraXCapturer.switchCamera();
    }

    @Override
    public boolean hasMultipleCameras() {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return false;
        }
        return cameraXCapturer.hasMultipleCameras();
    }

    @Override
    public void setMeteringAreas(float posx, float posy) {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return;
        }
        cameraXCapturer.setMeteringAreas(posx, posy);
    }

    @Override
    public void setFocusAreas(float posx, float posy) {
        CameraXCapturer cameraXCapturer = this.activeCapturer;
        if (cameraXCapturer == null) {
            return;
        }
        cameraXCapturer.setFocusAreas(posx, posy);
    }

    @Override
    public void setEventHandlers(CameraCapturerBase.CameraEventsHandler errorCallbacks, CameraCapturerBase.CameraSwitchHandler eventCallbacks) {
        // Takes effect at once for an existing inner capturer, since that capturer holds these
        // forwarders; null delegates silence the events.
        this.errorForwarder.delegate = errorCallbacks;
        this.eventForwarder.delegate = eventCallbacks;
    }

    /**
     * Holds a replaceable target for camera lifecycle and error events; each method drops the
     * event while delegate is null.
     */
    private static final class ErrorForwarder implements CameraCapturerBase.CameraEventsHandler {
        CameraCapturerBase.CameraEventsHandler delegate;

        private ErrorForwarder() {
        }

        @Override
        public void onCameraError(String str) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onCameraError(str);
        }

        @Override
        public void onCameraFreezed(String str) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onCameraFreezed(str);
        }

        @Override
        public void onCameraOpening(String str) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onCameraOpening(str);
        }

        @Override
        public void onFirstFrameAvailable() {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onFirstFrameAvailable();
        }

        @Override
        public void onCameraClosed() {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onCameraClosed();
        }
    }

    /**
     * Same pattern as ErrorForwarder, for camera-switch results.
     */
    private static final class EventForwarder implements CameraCapturerBase.CameraSwitchHandler {
        CameraCapturerBase.CameraSwitchHandler delegate;

        private EventForwarder() {
        }

        @Override
        public void onSwitchDone(boolean z) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onSwitchDone(z);
        }

        @Override
        public void onSwitchError(String str) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onSwitchError(str);
        }
    }
}
