/*
 * Uses an Android legacy Camera device as a video source. It delivers each frame either as an OES
 * texture through the surface texture helper, or as an NV21 byte array through reused preview
 * callback buffers. Callers must run initialize before startCapture. Most camera work is posted to
 * the helper's thread, tagged with this object so a full stop can drop queued tasks, and a post
 * only succeeds while the running flag is set. startCaptureOnCameraThread opens the camera, and
 * startPreviewOnCameraThread chooses the fps range and preview size, applies the parameters and
 * starts the preview. Camera switching, format changes and recovery after a background camera
 * error release the camera while running stays set, then reopen it.
 */
package com.netease.nrtc.video.camera.capture;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.SystemClock;

import com.netease.nrtc.monitor.BackgroundMonitor;
import com.netease.nrtc.profile.ProfileReporter;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.capturer.CameraCapturerBase;
import com.netease.nrtc.video.channel.ChannelConstants;
import com.netease.nrtc.video.frame.CameraTextureBuffer;
import com.netease.nrtc.video.frame.JavaNV21Buffer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.RenderCommon;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera handle, buffer map, zoom state and current config are read and written on the surface
 * texture helper's thread. Caller threads only post tasks or read cached values such as zoom and
 * maxZoom.
 */
public final class Camera1Capturer extends CameraCapturerBase implements CameraCapturerBase.CapturerCallbackHost {
    /**
     * Set by startCapture and cleared by stopCapture or a full stop on the camera thread.
     * postToCameraThread refuses new tasks while it is false, and frame callbacks drop frames
     * while it is false.
     */
    private final AtomicBoolean running = new AtomicBoolean();
    /**
     * Guards switchPending, so that the check in switchCamera and the clears on the camera thread
     * do not race.
     */
    private final Object switchLock = new Object();
    /**
     * Held while cameraIndex changes and while the camera is opened and its info is read, so the
     * index and the opened device stay consistent.
     */
    private final Object cameraLock = new Object();

    /**
     * Reset on every open, so that onFirstFrame fires once for each opened camera, including after
     * a switch.
     */
    private boolean frameReported;
    private int zoom = 0;
    private int maxZoom = 0;
    private boolean torchSupported = false;
    /**
     * Counts failed Camera.open calls since the last reset. It is reset by
     * resetRetryAndStartCapture and resumeCapture but not by retryStartCapture, so the delayed
     * retry can see the count reach 2 and give up.
     */
    private int retryCount;
    /**
     * Volatile because switchCamera reads it under switchLock on the caller's thread, while the
     * camera thread clears it.
     */
    private volatile boolean switchPending;
    private FrameRateMonitor frameStats;
    private CaptureListener eventListener;

    private int previewWidth;
    private int previewHeight;
    private int previewFps;
    private int cameraIndex;
    private CameraConfig currentConfig;
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    private CameraFocusAreas focusAreas;
    private IVideoCapturer.VideoCapturerObserver capturerObserver;
    /**
     * Guards against a second initialize and against startCapture before initialize. It is cleared
     * again at the end of stopCapture.
     */
    private volatile boolean initialized = false;

    /**
     * Set by onCameraError for error code 2, or for an unknown error while in the background. The
     * foreground listener consumes it to reopen the camera.
     */
    private AtomicBoolean cameraError = new AtomicBoolean(false);
    /**
     * Last foreground state reported by BackgroundMonitor. Capture errors reach eventListener only
     * while it is true.
     */
    private AtomicBoolean inForeground = new AtomicBoolean(false);

    // Preview callback buffers handed to the camera, keyed by their backing array
    private HashMap<byte[], ByteBuffer> bufferMap = new HashMap<>();

    public Camera1Capturer(boolean videoCaptureToTexture, boolean preferFrontCamera) {
        super(videoCaptureToTexture, preferFrontCamera);
    }

    @Override
    public void initialize(Context context, SurfaceTextureHelper surfaceTextureHelper, IVideoCapturer.VideoCapturerObserver capturerObserver) {
        if (initialized) {
            Trace.w(TAG, "duplicate initialize");
            return;
        }

        Trace.i(TAG, "initialize");

        // Both checks throw before any state is stored, so a failed initialize leaves initialized
        // false and can be retried.
        if (Camera.getNumberOfCameras() == 0) {
            throw new RuntimeException("No cameras available");
        }

        if (context == null) {
            throw new IllegalArgumentException("applicationContext not set.");
        }

        // Picks index 1 when the front camera is preferred and at least two cameras exist, and
        // index 0 otherwise. With one camera it is always 0.
        this.cameraIndex = preferFrontCamera && Camera.getNumberOfCameras() >= 2 ? 1 : 0;
        this.surfaceTextureHelper = surfaceTextureHelper;
        Trace.i(TAG, "Camera1Capturer isCapturingToTexture : " + isCapturingToTexture);
        this.capturerObserver = capturerObserver;
        this.appContext = context;
        this.initialized = true;
    }

    @Override
    public IVideoCapturer.Type getType() {
        return IVideoCapturer.Type.CAMERA1;
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        // The string round trip goes through isFrontCamera, which returns false if the index
        // cannot be parsed.
        Trace.i(TAG, "startCapture requested: " + (isFrontCamera(String.valueOf(cameraIndex)) ? "front " : "back ") + width + "x" + height + "@" + fps);
        if (!initialized) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }

        // getAndSet makes the running check and the set atomic, so a second concurrent
        // startCapture returns here. Running must be true before posting, because
        // postToCameraThread refuses tasks while it is false.
        if (running.getAndSet(true)) {
            Trace.e(TAG, "Camera has already been started.");
            return;
        }

        // The background listener is registered only when the start task was queued. On failure,
        // running is rolled back so a later startCapture can try again.
        if (postToCameraThread(0, () -> this.resetRetryAndStartCapture(width, height, fps))) {
            BackgroundMonitor.getInstance().addListener(backgroundListener);
        } else {
            notifyCapturerStarted(false);
            if (statusListener != null) {
                statusListener.onCaptureError("Could not post task to camera thread.");
            }
            running.set(false);
        }
    }

    /**
     * Each fresh start gets one Camera.open retry, because retryCount restarts at zero here.
     */
    private void resetRetryAndStartCapture(int width, int height, int fps) {
        retryCount = 0;
        startCaptureOnCameraThread(width, height, fps);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        Trace.i(TAG, "stopCapture");
        // The listener is removed first, so a foreground change during shutdown cannot post a
        // resumeCapture.
        BackgroundMonitor.getInstance().removeListener(backgroundListener);
        CountDownLatch barrier = new CountDownLatch(1);
        // The stop task must be posted while running is still true, since the post is refused
        // otherwise. If it cannot be posted, capture is treated as already stopped and the
        // observer is not notified.
        if (!postToCameraThread(0, () -> this.stopCaptureAndSignal(barrier))) {
            Trace.e(TAG, "Calling stopCapture() for already stopped camera.");
            return;
        }
        // Clearing running right after posting makes frame callbacks already queued before the
        // stop task drop their frames.
        running.compareAndSet(true, false);

        // Waits up to 3000 ms for the camera thread to release the camera. On timeout it only logs
        // and reports an error, then still notifies the observer and clears initialized.
        if (!barrier.await(3000, TimeUnit.MILLISECONDS)) {
            Trace.e(TAG, "Camera stop timeout");
            surfaceTextureHelper.printStackTrace();
            if (statusListener != null) {
                statusListener.onCaptureError("Camera stop timeout");
            }
        }

        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
        initialized = false;

        Trace.i(TAG, "stopCapture done");
    }

    @Override
    public void setEventListener(CaptureListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        // The result of the post is ignored. While capture is stopped, a format change is silently
        // dropped.
        postToCameraThread(0, () -> changeCaptureFormatOnCameraThread(width, height, fps));
    }

    @Override
    public boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }

    @Override
    public void setZoom(int zoom) {
        Trace.i(TAG, "setZoom -> " + zoom);
        // zoom is a cached copy that is reset to 0 on every stop. A request equal to it skips the
        // post, even if the device zoom differs.
        if (zoom == this.zoom) {
            return;
        }
        if (!postToCameraThread(0, () -> this.setZoomOnCameraThread(zoom))) {
            Trace.w(TAG, "setZoom failed: camera may not running");
        }
    }

    @Override
    public int getCurrentZoom() {
        return zoom;
    }

    @Override
    public int getMaxZoom() {
        return maxZoom;
    }

    @Override
    public int setFlash(boolean enable) {
        // torchSupported is only filled in when a preview starts, so before the first preview this
        // returns 2. Return 1 means the task could not be posted. Return 0 means it was queued,
        // and does not mean the flash actually changed.
        if (!torchSupported) {
            Trace.w(TAG, "not supported torch flash");
            return 2;
        }

        if (!postToCameraThread(0, () -> this.setFlashOnCameraThread(enable))) {
            Trace.w(TAG, "setFlash failed: camera may not running");
            return 1;
        }
        Trace.i(TAG, "setFlash -> " + enable);
        return 0;
    }

    @Override
    public int switchCamera() {
        Trace.i(TAG, "switchCamera");
        // Every path of this method returns 0. Outcomes are reported only through switchListener.
        if (Camera.getNumberOfCameras() < 2) {
            if (switchListener != null) {
                switchListener.onSwitchError("No camera to switch to.");
            }
            return 0;
        }

        // Only one switch may be pending. The flag is cleared once the switch task has run, whether
        // or not the camera was running, or when the task cannot be posted or is dropped by a stop.
        synchronized (switchLock) {
            if (switchPending) {
                Trace.e(TAG, "Ignoring camera switch request.");

                if (switchListener != null) {
                    switchListener.onSwitchError("Pending camera switch already in progress.");
                }
                return 0;
            }
            switchPending = true;
        }
        // If the task cannot be posted, the pending flag is rolled back here. Otherwise nothing
        // would ever clear it, and every later switch would be refused.
        if (!postToCameraThread(0, () -> this.switchCameraOnCameraThread())) {
            synchronized (switchLock) {
                switchPending = false;
            }
            if (switchListener != null) {
                switchListener.onSwitchError("Camera is stopped.");
            }
        }
        return 0;
    }

    private void switchCameraOnCameraThread() {
        surfaceTextureHelper.checkIsOnTextureThread();
        // The stop may have run between the post and this task. The switch is then skipped, but
        // the flag is still cleared and onCameraSwitched is still called.
        if (!running.get()) {
            Trace.e(TAG, "switchCameraOnCameraThread: Camera is stopped");
        } else {
            Trace.i(TAG, "switchCameraOnCameraThread");
            // A partial stop releases the camera but keeps running set and queued tasks, so the
            // reopen below passes the running check.
            stopCaptureOnCameraThread(false);

            synchronized (cameraLock) {
                int num = Camera.getNumberOfCameras();
                if (num > 0) {
                    // Cycles through camera indices. For example, with 2 cameras index 1 becomes
                    // (1 + 1) % 2 = 0.
                    cameraIndex = (cameraIndex + 1) % Camera.getNumberOfCameras();
                } else {
                    Trace.e(TAG, "Camera Num is: " + num);
                }
            }

            // Reuses the preview size and fps last applied by startPreviewOnCameraThread. This
            // path does not reset retryCount.
            startCaptureOnCameraThread(previewWidth, previewHeight, previewFps);
            Trace.i(TAG, "switchCameraOnCameraThread done");
        }

        synchronized (switchLock) {
            switchPending = false;
        }
        if (switchListener != null) {
            // cameraInfo describes the camera opened by startCaptureOnCameraThread. If that open
            // failed, it still holds the previous camera's info.
            switchListener.onCameraSwitched(CameraUtils.isFrontFacing(cameraInfo));
        }
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if (!initialized || camera == null) {
            Trace.w(TAG, "setMeteringAreas failed because camera not initialized");
        }
        // The focus helper is created lazily on first use and bound to the current camera.
        // startCaptureOnCameraThread rebinds it when a new camera opens, and a stop discards it.
        if (focusAreas == null) {
            focusAreas = new CameraFocusAreas(appContext);
            focusAreas.camera = camera;
        }
        focusAreas.applyArea(x, y, true);
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if (!initialized || camera == null) {
            Trace.w(TAG, "setMeteringAreas failed because camera not initialized");
        }
        if (focusAreas == null) {
            focusAreas = new CameraFocusAreas(appContext);
            focusAreas.camera = camera;
        }
        focusAreas.applyArea(x, y, false);
    }

    @Override
    public Object getCurrentConfig() {
        return currentConfig;
    }

    private void setZoomOnCameraThread(int zoom) {
        // getParametersSafe returns null for a null camera or when reading the parameters throws,
        // so one check covers both cases.
        Camera.Parameters parameters = getParametersSafe(camera);
        if (camera == null || parameters == null) {
            return;
        }

        try {
            if (parameters.isZoomSupported()) {
                // Clamps the request to [0, maxZoom]. For example, with maxZoom 10, a request of
                // 15 becomes 10 and -3 becomes 0, and the clamped value is cached.
                this.zoom = zoom;
                if (zoom > maxZoom) {
                    this.zoom = maxZoom;
                } else if (zoom < 0) {
                    this.zoom = 0;
                }
                parameters.setZoom(this.zoom);
                try {
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    Trace.w(TAG, "setZoom failed: " + e);
                }
            } else {
                Trace.w(TAG, "setZoom failed: not supported");
            }
        } catch (Exception e) {
            Trace.w(TAG, "setZoom failed: " + e);
            e.printStackTrace();
        }
    }

    private void setFlashOnCameraThread(boolean enable) {
        Camera.Parameters parameters = getParametersSafe(camera);
        if (camera == null || parameters == null) {
            return;
        }

        List<String> supports = parameters.getSupportedFlashModes();
        // Rechecks torch support against the live parameters, because the camera may have changed
        // since setFlash read torchSupported.
        if (supports != null && supports.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(enable ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
                Trace.w(TAG, "setFlash failed " + e);
            }
        } else {
            Trace.w(TAG, "setFlash failed: not supported torch flash");
        }
    }

    private static Camera.Parameters getParametersSafe(Camera camera) {
        if (camera != null) {
            try {
                return camera.getParameters();
            } catch (Exception e) {
                Trace.e(TAG, "getParametersSafe failed, " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Failures are logged, and the camera is then reopened with the previous preview size and fps.
     */
    private void changeCaptureFormatOnCameraThread(int width, int height, int framerate) {
        // The old values are saved first, because startPreviewOnCameraThread overwrites
        // previewWidth, previewHeight and previewFps before it applies anything that can throw.
        int oldWidth = previewWidth;
        int oldHeight = previewHeight;
        int oldFps = previewFps;
        try {
            startPreviewOnCameraThread(width, height, framerate);
        } catch (Exception e) {
            Trace.e(TAG, "changeCaptureFormat failed " + e.getMessage());
            stopCaptureOnCameraThread(false);
            resetRetryAndStartCapture(oldWidth, oldHeight, oldFps);
        }
    }

    private void startCaptureOnCameraThread(int width, int height, int framerate) {
        // Throws unless called on the helper's thread. Every camera-thread method starts with this
        // check.
        surfaceTextureHelper.checkIsOnTextureThread();

        if (!running.get()) {
            Trace.e(TAG, "startCaptureOnCameraThread: Camera is stopped");
            return;
        }

        // A non-null camera means a start already succeeded. A second start task, such as a
        // leftover retry, must not open the device twice.
        if (this.camera != null) {
            Trace.e(TAG, "startCaptureOnCameraThread: Camera has already been started.");
            return;
        }

        this.frameReported = false;

        try {
            try {
                synchronized (cameraLock) {
                    Trace.i(TAG, "Opening camera " + cameraIndex);
                    if (statusListener != null) {
                        statusListener.onCameraOpening(String.valueOf(cameraIndex));
                    }
                    camera = Camera.open(cameraIndex);
                    if (focusAreas != null) {
                        focusAreas.camera = camera;
                    }

                    cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(cameraIndex, cameraInfo);
                }
            } catch (RuntimeException openCameraUnchecked) {
                // The first open failure schedules one retry after 500 ms. The second failure
                // (retryCount 2) is rethrown to the outer catch, which does a full stop and
                // reports an error.
                retryCount++;
                if (retryCount > 1) {
                    throw openCameraUnchecked;
                }
                Trace.e(TAG, "Camera.open failed, retrying " + openCameraUnchecked.getMessage());
                // The delayed retry is tagged like other tasks, so a full stop that removes
                // callbacks cancels it.
                postToCameraThread(500, () -> retryStartCapture(width, height, framerate));
                return;
            }

            // Only failures after a successful open reach the outer catch from here, including
            // IOException from setPreviewTexture.
            camera.setPreviewTexture(surfaceTextureHelper.getSurfaceTexture());
            camera.setErrorCallback(errorCallback);
            startPreviewOnCameraThread(width, height, framerate);

            notifyCapturerStarted(true);
            if (eventListener != null) {
                eventListener.onCaptureStarted();
            }
        } catch (IOException | RuntimeException e) {
            Trace.e(TAG, "startCapture failed " + e.getMessage());
            // A failed start does a full stop: running clears and queued tasks are dropped. After
            // that, only a new startCapture can restart capture.
            stopCaptureOnCameraThread(true);

            if (eventListener != null && inForeground.get()) {
                eventListener.onCaptureError(CapturerErrorType.ERROR, "Open Camera1 failed");
            }
        }
    }

    private void retryStartCapture(int width, int height, int framerate) {
        startCaptureOnCameraThread(width, height, framerate);
    }

    private void startPreviewOnCameraThread(int width, int height, int framerate) {
        surfaceTextureHelper.checkIsOnTextureThread();
        // Returns quietly when capture stopped or the open failed, so a format change posted late
        // does nothing.
        if (!running.get() || this.camera == null) {
            Trace.e(TAG, "startPreviewOnCameraThread: Camera is stopped");
            return;
        }

        Camera.Parameters parameters = getParametersSafe(camera);
        if (parameters == null) {
            Trace.e(TAG, "startPreviewOnCameraThread: getParametersSafe failed");
            return;
        }

        Trace.i(TAG, "startPreviewOnCameraThread requested: " + width + "x" + height + "@" + framerate);

        if (parameters.isZoomSupported()) {
            // maxZoom and torchSupported are refreshed on every preview start because stop resets
            // them. setZoom and setFlash rely on these cached values.
            maxZoom = parameters.getMaxZoom();
        }
        List<String> supports = parameters.getSupportedFlashModes();
        torchSupported = (supports != null && supports.contains(Camera.Parameters.FLASH_MODE_TORCH));

        this.previewWidth = width;
        this.previewHeight = height;
        this.previewFps = framerate;

        List<CameraConfig.FramerateRange> fpsRanges = CameraUtils.toFpsRanges(parameters.getSupportedPreviewFpsRange());
        Trace.i(TAG, "Supported fps ranges: " + fpsRanges);

        List<CameraConfig.FramerateRange> refinedRanges = new ArrayList<>();
        // Keeps ranges whose max reaches the request in the x1000 unit, and adds x1000 copies of
        // ranges that look unscaled. For example, with framerate 15, {15000, 30000} passes the
        // first test (30000 >= 15000) and is not copied. {15, 30} fails the first test but its max
        // is at most 30, so {15000, 30000} is added.
        for (int i = 0; i < fpsRanges.size(); i++) {
            if (fpsRanges.get(i).max >= framerate * 1000) {
                refinedRanges.add(fpsRanges.get(i));
            }
            if (fpsRanges.get(i).max > 0 && fpsRanges.get(i).max <= 30 && fpsRanges.get(i).min >= 0) {
                int min = fpsRanges.get(i).min * 1000;
                int max = fpsRanges.get(i).max * 1000;
                refinedRanges.add(new CameraConfig.FramerateRange(min, max));
            }
        }
        // If no range qualifies, the unfiltered list goes to the selector instead.
        if (!refinedRanges.isEmpty()) {
            fpsRanges = refinedRanges;
        }
        Trace.i(TAG, "Available fps ranges: " + fpsRanges);

        CameraConfig.FramerateRange fpsRange = CameraParamSelector.chooseFpsRange(fpsRanges, framerate);
        Trace.i(TAG, "choose fps ranges: " + fpsRange);

        List<Camera.Size> sizesList = parameters.getSupportedPreviewSizes();
        List<Size> hostSizesList = CameraUtils.toSizeList(sizesList);
        Size match = CameraParamSelector.chooseSize(hostSizesList, width, height);
        Trace.i(TAG, "supported preview sizes: " + sizesToString(sizesList));
        Trace.i(TAG, "request preview size (" + width + "x" + height + "), choose (" + match + ")");

        CameraConfig config = new CameraConfig("Camera1", match.getWidth(), match.getHeight(), fpsRange);
        // An identical config means the camera is already running with these settings, so nothing
        // is reapplied. currentConfig is null after every stop, so a freshly opened camera always
        // gets its parameters.
        if (config.equals(currentConfig)) {
            return;
        }

        List<String> flashModes = parameters.getSupportedFlashModes();
        if (null != flashModes && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            Trace.i(TAG, "set flash mode " + Camera.Parameters.FLASH_MODE_OFF);
        }

        List<String> whiteBalance = parameters.getSupportedWhiteBalance();
        if (null != whiteBalance && whiteBalance.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            Trace.i(TAG, "set white balance " + Camera.Parameters.WHITE_BALANCE_AUTO);
        }

        List<String> focusModes = parameters.getSupportedFocusModes();
        if (null != focusModes) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                Trace.i(TAG, "set focus mode " + Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                Trace.i(TAG, "set focus mode " + Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }

        List<String> antiBanding = parameters.getSupportedAntibanding();
        if (null != antiBanding && antiBanding.contains(Camera.Parameters.ANTIBANDING_AUTO)) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
            Trace.i(TAG, "set anti banding " + Camera.Parameters.ANTIBANDING_AUTO);
        }

        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
            Trace.i(TAG, "set video stabilization true");
        }

        List<String> sceneModes = parameters.getSupportedSceneModes();
        if (null != sceneModes && sceneModes.contains(Camera.Parameters.SCENE_MODE_AUTO)) {
            String mode = parameters.getSceneMode();
            // getSceneMode is called without a null check, unlike the supported-mode lists above.
            if (!mode.equals(Camera.Parameters.SCENE_MODE_AUTO)) {
                parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
                Trace.i("TAG", "set scene mode = " + Camera.Parameters.SCENE_MODE_AUTO);
            }
        }

        // Device-specific image tuning
        if (Build.MANUFACTURER.equals("XTC") && Build.MODEL.contains("Z1S")) {
            try {
                parameters.set("contrast", "2");
                Trace.i(TAG, "set contrast 2");
                parameters.set("saturation", "2");
                Trace.i(TAG, "set saturation 2");
                parameters.set("brightness", "2");
                Trace.i(TAG, "set brightness 2");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A zero max leaves the device's default fps range untouched.
        if (config.fps.max > 0) {
            parameters.setPreviewFpsRange(config.fps.min, config.fps.max);
        }
        parameters.setPreviewSize(match.getWidth(), match.getHeight());
        if (!isCapturingToTexture) {
            parameters.setPreviewFormat(config.imageFormat);
        }

        List<Camera.Size> picSizes = parameters.getSupportedPictureSizes();
        List<Size> hostPicSizes = CameraUtils.toSizeList(picSizes);
        // The picture size uses the same selector and request size as the preview size, so both
        // match the requested size.
        Size matchPic = CameraParamSelector.chooseSize(hostPicSizes, width, height);
        parameters.setPictureSize(matchPic.getWidth(), matchPic.getHeight());
        Trace.i(TAG, "supported picture sizes: " + sizesToString(picSizes));
        Trace.i(TAG, "request picture size (" + width + "x" + height + "), choose (" + matchPic + ")");

        // Clearing the map makes callbacks that still carry buffers from the previous size miss
        // the lookup in onPreviewFrame, so those frames are dropped.
        bufferMap.clear();

        // A non-null currentConfig means a preview is running with other settings. It is stopped
        // and its frame listener detached before the new parameters are applied.
        if (currentConfig != null) {
            camera.stopPreview();
            if (isCapturingToTexture) {
                surfaceTextureHelper.stopListening();
            } else {
                camera.setPreviewCallbackWithBuffer(null);
            }
        }

        Trace.i(TAG, "Start capturing: " + config);
        currentConfig = config;

        camera.setParameters(parameters);
        if (!isCapturingToTexture) {
            // Frame byte size is computed lazily from the preview dimensions and format
            if (config.flags == 0) {
                int cw = config.width;
                int ch = config.height;
                int imageFormat = config.imageFormat;
                if (imageFormat == ImageFormat.NV21 || imageFormat == ImageFormat.YUV_420_888) {
                    config.flags = cw * ch * ImageFormat.getBitsPerPixel(imageFormat) / 8;
                } else {
                    throw new UnsupportedOperationException("only support NV21 and YUV_420_888,cannot calculate current format size");
                }
            }

            int bufferSize = config.flags;
            // Three buffers are queued, so the camera can fill one while others are still being
            // processed. The map lets onPreviewFrame recognise them by their backing array.
            for (int i = 0; i < 3; i++) {
                ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
                camera.addCallbackBuffer(buffer.array());
                bufferMap.put(buffer.array(), buffer);
            }
        }
        camera.setDisplayOrientation(0);

        if (isCapturingToTexture) {
            // The frame listener is attached before startPreview, so no early frame is missed.
            surfaceTextureHelper.startListening((int textureId, float[] transformMatrix, long timestampNs) -> this.onTextureFrame(textureId, transformMatrix, timestampNs));
        } else {
            camera.setPreviewCallbackWithBuffer((byte[] data, Camera frameCamera) -> this.onPreviewFrame(data, frameCamera));
        }

        camera.startPreview();

        if (frameStats != null) {
            frameStats.stop();
        }
        // A new monitor replaces any old one for each applied config. Frame callbacks call
        // recordFrame on it without a null check.
        frameStats = new FrameRateMonitor(statusListener);

        Trace.i(TAG, "Start capturing done");
    }

    private void onTextureFrame(int id, float[] transform, long timestampNs) {
        surfaceTextureHelper.checkIsOnTextureThread();
        // The texture must be returned even when the frame is dropped, or the helper cannot
        // deliver later frames.
        if (!running.get()) {
            Trace.e(TAG, "Texture frame captured but camera is no longer running.");
            surfaceTextureHelper.returnTextureFrame();
            return;
        }

        if (statusListener != null && !this.frameReported) {
            statusListener.onFirstFrame();
            this.frameReported = true;
        }

        Matrix matrix = RenderCommon.convertMatrixToAndroidGraphicsMatrix(transform);
        CameraTextureBuffer baseBuffer = new CameraTextureBuffer(
                this.currentConfig.width, this.currentConfig.height, VideoFrame.TextureBuffer.Type.OES, id, matrix, surfaceTextureHelper,
                new Runnable() {
                    @Override
                    public void run() {
                        surfaceTextureHelper.returnTextureFrame();
                    }
                });
        VideoFrame.TextureBuffer buffer;
        // The two branches differ only in the second flag passed to withTransform, chosen by
        // whether the opened camera faces front.
        if (CameraUtils.isFrontFacing(cameraInfo)) {
            buffer = CameraTextureBuffer.withTransform(baseBuffer, false, true, 0);
        } else {
            buffer = CameraTextureBuffer.withTransform(baseBuffer, false, false, 0);
        }

        VideoFrame frame = new VideoFrame(buffer, cameraInfo.orientation, SystemClock.elapsedRealtime());
        reportCaptureDuration(frame.getTimestampMs());

        frameStats.recordFrame();
        if (capturerObserver != null) {
            // The fps reported is the chosen range's max divided by 1000. For example, 30000
            // becomes 30.
            capturerObserver.onFrameCaptured(frame, currentConfig.fps.max / 1000, CameraUtils.isFrontFacing(cameraInfo));
        }
        // Both buffers are released after onFrameCaptured returns, so each frame's texture goes
        // back through the release callback once all references are gone.
        baseBuffer.release();
        frame.release();
    }

    private void onPreviewFrame(byte[] data, Camera frameCamera) {
        surfaceTextureHelper.checkIsOnTextureThread();
        if (!running.get()) {
            Trace.e(TAG, "onPreviewFrame: Camera is stopped");
            return;
        }

        // Frames must come from the camera currently held. A callback from any other instance
        // throws instead of being dropped.
        if (camera != frameCamera) {
            throw new RuntimeException("Unexpected camera in callback!");
        }

        ByteBuffer buffer = bufferMap.get(data);
        // An unknown array is not handed back to the camera, so stale buffers from an earlier size
        // leave the queue for good.
        if (buffer == null) {
            Trace.e(TAG, "buffer data is not in queue buffer ,  config :" + currentConfig);
            return;
        }

        if (statusListener != null && !this.frameReported) {
            statusListener.onFirstFrame();
            this.frameReported = true;
        }

        // The frame uses currentConfig's size, which matches the buffer because buffers from any
        // other config were filtered out above.
        JavaNV21Buffer nv21Buffer = JavaNV21Buffer.wrap(data, currentConfig.width, currentConfig.height);
        VideoFrame frame = new VideoFrame(nv21Buffer, cameraInfo.orientation, SystemClock.elapsedRealtime());

        reportCaptureDuration(frame.getTimestampMs());

        frameStats.recordFrame();
        if (capturerObserver != null) {
            capturerObserver.onFrameCaptured(frame, currentConfig.fps.max / 1000, CameraUtils.isFrontFacing(cameraInfo));
        }

        // The array goes back to the camera only after the observer returns, because a later
        // preview frame may overwrite its contents.
        frameCamera.addCallbackBuffer(data);

        frame.release();
    }

    /**
     * The value recorded as the duration is the frame's timestamp in milliseconds taken from
     * elapsedRealtime. The same value is logged for both the High and Base quality levels.
     */
    private static void reportCaptureDuration(long duration) {
        ProfileReporter.getInstance().recordEvent("duration", "capture_duration", "");
        ProfileReporter.getInstance().recordSummary("summary", "sdk_send", String.valueOf(ChannelConstants.VideoQualityLevel.High.videoType()), String.valueOf(duration), 0);
        ProfileReporter.getInstance().recordSummary("summary", "sdk_send", String.valueOf(ChannelConstants.VideoQualityLevel.Base.videoType()), String.valueOf(duration), 0);
    }

    private void stopCaptureAndSignal(CountDownLatch barrier) {
        stopCaptureOnCameraThread(true);
        // Counting down after the full stop lets stopCapture's await return as soon as the camera
        // is released.
        barrier.countDown();
    }

    /**
     * stopHandler true is a full stop: it clears running, drops every queued task tagged with this
     * object, and clears a pending switch. false releases only the camera, so a switch, format
     * fallback or resume can reopen it right away.
     */
    private void stopCaptureOnCameraThread(boolean stopHandler) {
        surfaceTextureHelper.checkIsOnTextureThread();
        Trace.i(TAG, "stopCaptureOnCameraThread");

        bufferMap.clear();

        if (stopHandler) {
            running.set(false);
            surfaceTextureHelper.removeCallbacks(this);
            synchronized (switchLock) {
                switchPending = false;
            }
        }
        surfaceTextureHelper.stopListening();

        Trace.i(TAG, "Stop preview.");
        // A failure while stopping the preview is only logged, so release below still runs and the
        // device is freed.
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
                camera.setPreviewTexture(null);
            } catch (Exception e) {
                Trace.e(TAG, "stopPreview failed " + e.getMessage());
            }
        }

        // Clearing currentConfig makes the next startPreviewOnCameraThread apply its parameters in
        // full. Zoom and torch values are reset until the next preview refreshes them.
        currentConfig = null;
        zoom = 0;
        maxZoom = 0;
        torchSupported = false;

        Trace.i(TAG, "Release camera.");
        // The focus helper's references are cleared and the helper dropped. The next focus or
        // metering call builds a new one bound to the current camera.
        if (focusAreas != null) {
            focusAreas.context = null;
            focusAreas.camera = null;
            focusAreas.focusAreaList = null;
            focusAreas.meteringAreaList = null;
            focusAreas = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (frameStats != null) {
            frameStats.stop();
            frameStats = null;
        }
        if (statusListener != null) {
            statusListener.onCameraReleased();
        }

        Trace.i(TAG, "stopCaptureOnCameraThread done");
    }

    private boolean postToCameraThread(int delayMs, Runnable runnable) {
        // Each task is tagged with this object as the token, so removeCallbacks(this) can drop
        // them all. Returns false without posting while running is false.
        return running.get() && surfaceTextureHelper.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMs);
    }

    private void onCameraError(int error, Camera camera) {
        String errMessage;
        // Only a server death leaves cameraError unset. Error code 2 always sets it, and an
        // unknown error sets it only while the app is in the background.
        if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
            errMessage = "Camera server died!";
        } else {
            if (error == 2)
                cameraError.set(true);
            else if (!inForeground.get() && error == Camera.CAMERA_ERROR_UNKNOWN) {
                cameraError.set(true);
            }
            errMessage = "Camera error: " + error;
        }
        Trace.e(TAG, errMessage);
        // Errors that happen in the background are only logged, so nothing is reported through
        // eventListener.
        if (eventListener != null && inForeground.get()) {
            eventListener.onCaptureError(CapturerErrorType.ERROR, errMessage);
        }
    }

    private void notifyCapturerStarted(boolean success) {
        if (capturerObserver != null) {
            capturerObserver.onCapturerStarted(success);
        }
    }

    // Reopens the camera when the app returns to foreground after a camera error
    private BackgroundMonitor.Listener backgroundListener = new BackgroundMonitor.Listener() {
        @Override
        public void onForegroundChanged(boolean foreground) {
            inForeground.set(foreground);

            if (!foreground) {
                return;
            }

            // getAndSet consumes the flag, so each recorded error triggers at most one reopen. The
            // post fails silently once capture has stopped.
            if (cameraError.getAndSet(false)) {
                postToCameraThread(0, () -> resumeCapture());
            }
        }

        // Runs on the camera thread through the post above. It resets the open retry and does a
        // partial stop so that running stays set for the reopen.
        private void resumeCapture() {
            retryCount = 0;
            stopCaptureOnCameraThread(false);
            startCaptureOnCameraThread(previewWidth, previewHeight, previewFps);
        }
    };

    /**
     * Formats sizes as "[640x480, 1280x720]". An empty list gives "[]".
     */
    private static String sizesToString(List<Camera.Size> sizes) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int size = sizes.size();
        for (int i = 0; i < size; i++) {
            Camera.Size s = sizes.get(i);
            builder.append(s.width);
            builder.append("x");
            builder.append(s.height);
            if (i != size - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    private static boolean isFrontCamera(String cameraId) {
        try {
            // A non-numeric id makes parseInt throw, which is logged and treated as not front
            // facing.
            return CameraUtils.isFrontFacing(Integer.parseInt(cameraId));
        } catch (Exception e) {
            Trace.e("GenericCameraVideoCapturer", "unknown camera");
        }
        return false;
    }

    /**
     * Assigned to each camera as it opens, so every device error goes through onCameraError.
     */
    private final Camera.ErrorCallback errorCallback = (error, camera) -> this.onCameraError(error, camera);
    private static final String TAG = "Camera1Capturer";
}
