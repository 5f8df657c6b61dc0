/*
 * Captures camera video through the Camera2 API and hands each frame to an IVideoCapturer observer
 * as a VideoFrame. A frame is either an OES texture fed by a SurfaceTexture or an I420 buffer
 * converted from a YUV_420_888 ImageReader. Calls go in the order initialize, startCapture, then
 * the zoom, flash, focus, format and switch controls, then stopCapture, which clears the
 * initialized flag so initialize must run again. Camera work runs on one handler thread, borrowed
 * from the SurfaceTextureHelper or owned here, and most controls reach it through
 * postToCameraThread, which refuses work once capture is not started. Opening a camera leads
 * through deviceStateCallback to a capture session, then to sessionStateCallback, which starts the
 * repeating request that every control edits through the shared requestBuilder.
 */
package com.netease.nrtc.video.camera.capture;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AndroidException;
import android.util.Range;
import android.view.Surface;

import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.nrtc.monitor.BackgroundMonitor;
import com.netease.nrtc.profile.ProfileReporter;
import com.netease.nrtc.sdk.common.YuvHelper;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.YuvDump;
import com.netease.nrtc.video.capture.CameraCapturerBase;
import com.netease.nrtc.video.channel.quality.VideoQualityLevel;
import com.netease.nrtc.video.frame.CameraTextureBuffer;
import com.netease.nrtc.video.frame.JavaI420Buffer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.nrtc.video.render.RenderCommon;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Camera2Capturer extends CameraCapturerBase implements CameraCapturerBase.CapturerCallbackHost {

    /**
     * Both flags go to the base class; this class later reads textureMode and preferFrontCamera,
     * fields kept there, to pick the output path and the initial camera.
     */
    public Camera2Capturer(boolean useTexture, boolean preferFront) {
        super(useTexture, preferFront);
    }

    /**
     * Set in onConfigured and cleared in stopCaptureInternal; the zoom, flash and focus handlers
     * return early while it is null, so controls posted before a session exists are dropped.
     */
    private CameraCaptureSession captureSession;
    private CameraDevice cameraDevice;
    /**
     * Characteristics of the camera in cameraId, loaded by selectInitialCamera and reloaded by
     * switchToNextCamera; applyCaptureFormat, onConfigured, setFlash and the metering helper all
     * read from it.
     */
    private CameraCharacteristics characteristics;
    private CameraManager cameraManager;

    private ImageReader imageReader;
    /**
     * The one output target given to the request and the session, taken from the SurfaceTexture in
     * texture mode or from the ImageReader otherwise, and released in stopCaptureInternal.
     */
    private Surface surface;
    private HandlerThread cameraThread;
    /**
     * Every camera callback and posted command runs on this handler's looper thread, which
     * checkCameraThread enforces.
     */
    private Handler cameraHandler;
    /**
     * True only when initialize started cameraThread itself; stopCapture then quits and joins it,
     * while a borrowed handler only has its messages removed.
     */
    private boolean ownsCameraThread = false;
    private CameraCapturerBase.CaptureListener eventListener;
    /**
     * Created in onOpened from the record template and shared by every control, so a setting such
     * as flash or crop region stays in all later repeating requests until changed again.
     */
    private CaptureRequest.Builder requestBuilder;
    /**
     * All camera ids from CameraUtils2.getCameraIds; switchToNextCamera walks them in order,
     * wrapping at the end.
     */
    private ArrayList<String>  cameraIds;
    private String cameraId;
    /**
     * Read from the selected camera's characteristics and passed as the rotation of every
     * VideoFrame.
     */
    private int sensorOrientation;
    /**
     * Sensor active area; setZoomInternal centers its crop rectangle on it.
     */
    private Rect activeArraySize;

    /**
     * Size and fps range chosen by applyCaptureFormat; onOpened builds a default CameraConfig if
     * it is still null.
     */
    private CameraConfig captureFormat;
    private IVideoCapturer.VideoCapturerObserver capturerObserver;

    /**
     * The last width, height and frame rate asked for, kept so changeCaptureFormat can skip a
     * request equal to the previous one; captureFps is also reused when a camera switch reselects
     * the format.
     */
    private int captureWidth = 0;
    private int captureHeight = 0;
    private int captureFps = 0;

    /**
     * started is set by startCapture and cleared by stopCapture; cameraOpened follows the device
     * callbacks; eventsEnabled follows foreground state and gates eventListener errors;
     * restartPending is set on disconnect or on a policy error and consumed by the background
     * listener.
     */
    private final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean cameraOpened = new AtomicBoolean();
    private final AtomicBoolean eventsEnabled = new AtomicBoolean(true);
    private final AtomicBoolean restartPending = new AtomicBoolean();
    // Switching camera can only be done in camera thread
    private final Object switchLock = new Object();
    /**
     * True from switchCamera until finishCameraSwitch completes on the camera thread, or until the
     * switch fails early; both frame paths drop their frames while it is set.
     */
    private volatile boolean switchingCamera = false;

    /**
     * Divisor applied to the CameraConfig fps range before it goes into
     * CONTROL_AE_TARGET_FPS_RANGE; applyCaptureFormat replaces it with the factor from
     * CameraUtils2.getFpsUnitFactor.
     */
    private int fpsScale = 1000;
    private boolean frontCamera = true;
    private boolean initialized = false;
    /**
     * Reset by each startCaptureInternal, so onFirstFrameAvailable fires once per open, including
     * after a restart or a switch.
     */
    private boolean firstFrameSent = false;

    /**
     * currentZoom is an index into zoomRatios, not a ratio; maxZoom is the last valid index.
     */
    private int currentZoom;
    private ArrayList<Float> zoomRatios;
    private int maxZoom;

    /**
     * Used only when EngineConfig.dumpVideo is set; the channel is opened lazily on the first YUV
     * frame and closed in stopCapture.
     */
    private FileChannel rawDumpChannel = null;
    private YuvDump yuvDump = null;

    /**
     * Marks a duration, then reports the given value twice, once under the High video type and
     * once under the Base video type; both frame paths pass the frame timestamp in milliseconds.
     */
    private static void reportCaptureDuration(long captureDuration) {
        ProfileReporter.getInstance().markDuration("duration", "capture_duration", "");
        ProfileReporter.getInstance().reportSummary("summary", "sdk_send", String.valueOf(VideoQualityLevel.High.videoType()),
                String.valueOf(captureDuration), 0);
        ProfileReporter.getInstance().reportSummary("summary", "sdk_send", String.valueOf(VideoQualityLevel.Base.videoType()),
                String.valueOf(captureDuration), 0);
    }

    /**
     * Returns false when the manager is missing, when the characteristics cannot be read, or when
     * the reported level is LEGACY or not one of the listed levels; LIMITED, FULL, LEVEL_3 and
     * EXTERNAL return true. startCapture uses the result to tell the listener to fall back to
     * Camera1.
     */
    private boolean checkHardwareSupport(String cameraId) {
        boolean ret = true;
        if (cameraManager == null) {
            Trace.e("Camera2Capturer", "CameraManager is null");
            return false;
        }
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            String hwLevel = "Unknown";
            // Unboxes the Integer characteristic into an int for the switch.
            final int supportedLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            switch (supportedLevel) {
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                    hwLevel = "LIMITED:device represents the baseline feature set";
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                    hwLevel = "FULL:device is capable of supporting advanced imaging applications.";
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                    hwLevel = "LEGACY:device has very limited capabilities";
                    ret = false;
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                    hwLevel = "LEVEL_3:device is capable of YUV reprocessing and RAW data capture,in addition to FULL-Level";
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL:
                    hwLevel = "EXTERNAL:device identical to a LIMITED level device,which is backed by an external camera";
                    break;
                default:
                    ret = false;
                    break;
            }
            Trace.i("Camera2Capturer", "android sdk version:" + Build.VERSION.SDK_INT + " Camera2 support level:" + hwLevel);
        } catch (AndroidException e) {
            Trace.e("Camera2Capturer", "Camera access exception: " + e);
            return false;
        }
        return ret;
    }

    /**
     * 摄像头状态变化监听
     */
    private final CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        // Runs on cameraHandler once openCamera succeeds. It builds the record-template request,
        // creates the output surface for the chosen path, sets the AE fps range and asks for a
        // capture session, whose outcome arrives in sessionStateCallback. It then marks the camera
        // opened and notifies both listeners.
        @Override
        public final void onOpened(CameraDevice camera) {
            checkCameraThread();
            Trace.i("Camera2Capturer", "Camera2 onOpened");
            if (camera != null) {
                cameraDevice = camera;
                try {
                    requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                    if (textureMode) {
                        try {
                            if (surfaceTextureHelper == null) {
                                Trace.e("Camera2Capturer", "SurfaceTextureHelper is null");
                            } else {
                                if (captureFormat == null) {
                                    Trace.e("Camera2Capturer", "capture config not set, will use default capture config for SurfaceTexture");
                                    captureFormat = new CameraConfig("Camera2");
                                }
                                // Sizes the texture to captureFormat before listening starts; each
                                // texture frame then goes to onTextureFrame.
                                surfaceTextureHelper.setTextureSize(captureFormat.width, captureFormat.height);
                                surfaceTextureHelper.startListening(
                                        (textureId, transformMatrix, timestampNs) ->
                                                onTextureFrame(textureId, transformMatrix, timestampNs));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        surface = new Surface(surfaceTextureHelper.getSurfaceTexture());
                    } else {
                        checkCameraThread();
                        if (captureFormat == null) {
                            Trace.e("Camera2Capturer", "capture config not set, will use default capture config for ImageReader");
                            captureFormat = new CameraConfig("Camera2");
                        }
                        // At most two images can be held at once; the listener closes every image
                        // it acquires, so the reader keeps getting buffers.
                        imageReader = ImageReader.newInstance(captureFormat.width, captureFormat.height,
                                ImageFormat.YUV_420_888, 2);
                        if (imageReader == null) {
                            Trace.e("Camera2Capturer", "create ImageReader Failed");
                        } else {
                            // Registered on cameraHandler, so image callbacks also run on the
                            // camera thread.
                            imageReader.setOnImageAvailableListener(imageListener, cameraHandler);
                        }
                        surface = imageReader.getSurface();
                    }
                    requestBuilder.addTarget(surface);
                    // Worked example: with fps.min 15000, fps.max 30000 and fpsScale 1000, the
                    // request asks for a 15 to 30 range.
                    requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                            new Range<Integer>(captureFormat.fps.min / fpsScale, captureFormat.fps.max / fpsScale));
                    // The session has exactly this one surface; its result arrives in
                    // sessionStateCallback on cameraHandler.
                    cameraDevice.createCaptureSession(Arrays.asList(surface), sessionStateCallback, cameraHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                // changeCaptureFormat posts a restart only while this flag is set.
                cameraOpened.set(true);
                if (eventListener != null) {
                    eventListener.onOpened();
                }
                if (captureCallbacks != null) {
                    captureCallbacks.onCameraOpened(cameraId);
                }
            }
        }

        // Clears cameraOpened and tells captureCallbacks the camera closed before the default
        // handling runs.
        @Override
        public final void onClosed(CameraDevice camera) {
            checkCameraThread();
            Trace.i("Camera2Capturer", "Camera2 onClosed");
            cameraOpened.set(false);
            if (captureCallbacks != null) {
                captureCallbacks.onCameraClosed();
            }
            super.onClosed(camera);
        }

        // Closes the device and sets restartPending, so the background listener reopens the camera
        // the next time the app comes to the foreground while capture is still started.
        @Override
        public final void onDisconnected(CameraDevice camera) {
            checkCameraThread();
            Trace.i("Camera2Capturer", "Camera2 onDisconnected");
            if (captureCallbacks != null) {
                captureCallbacks.onCameraClosed();
            }
            if (camera != null) {
                camera.close();
                cameraDevice = null;
            }
            cameraOpened.set(false);
            restartPending.set(true);
        }

        // Closes the device and forwards the message to eventListener only while events are
        // enabled; cameraOpened is left as it was.
        @Override
        public final void onError(CameraDevice camera, int error) {
            checkCameraThread();
            Trace.e("Camera2Capturer", errorMessage(error));
            if (camera != null) {
                camera.close();
                cameraDevice = null;
                if (eventListener != null && eventsEnabled.get()) {
                    eventListener.onError(CapturerErrorType.ERROR, errorMessage(error));
                }
            }
        }

        // Turns an error code into a log message; code 3 also sets restartPending, so that error
        // leads to a reopen on the next foreground change.
        private String errorMessage(int error) {
            switch (error) {
                case 1:
                    return "Camera device is in use already.";
                case 2:
                    return  "Camera device could not be opened because"
                            + " there are too many other open camera devices.";
                case 3:
                    restartPending.set(true);
                    return "Camera device could not be opened due to a device policy.";
                case 4:
                    return "Camera device has encountered a fatal error.";
                case 5:
                    return "Camera service has encountered a fatal error.";
                default:
                    return "Unknown camera error: " + error;
            }
        }
    };

    /**
     * CaptureSession 结果监听
     */
    private final CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        // Stores the session, picks stabilization, builds the zoom table, starts the repeating
        // request and replaces the frame rate monitor, then reports the capturer started. Any
        // failure here goes to eventListener as "CaptureSession Failed" while events are enabled.
        @Override
        public final void onConfigured(CameraCaptureSession session) {
            checkCameraThread();
            captureSession = session;
            try {
                requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                // Optical stabilization is preferred; video stabilization is tried only when
                // optical is not offered, and each choice turns the other mode off.
                int[] modes = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
                boolean opticalStabilizationSet = false;
                if (modes != null) {
                    for (int mode : modes) {
                        if (mode == CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                            // 1 and 0 are the ON and OFF values of these two keys.
                            requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, 1);
                            requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0);
                            opticalStabilizationSet = true;
                            Trace.i("Camera2Capturer", "Using optical stabilization.");
                            break;
                        }
                    }
                }
                if (!opticalStabilizationSet) {
                    final int[] availableModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
                    boolean videoStabilizationSet = false;
                    for (int mode : availableModes) {
                        if (mode == CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                            requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1);
                            requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, 0);
                            videoStabilizationSet = true;
                            Trace.i("Camera2Capturer", "Using video stabilization.");
                            break;
                        }
                    }
                    if (!videoStabilizationSet) {
                        Trace.w("Camera2Capturer", "Stabilization not available.");
                    }
                }
                // Builds 100 zoom steps in percent, from 100 up to the reported maximum times 100.
                // Worked example: a reported 4.0 gives 400 and a step of 3.0, so the entries are
                // 100, 103, ..., 394 and then 400, and the field maxZoom becomes 99. A value below
                // 1.0 leaves zoomRatios null.
                float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                if (maxZoom >= 1.0f) {
                    maxZoom *= 100;
                    float baseZoom = maxZoom - 100;
                    baseZoom /= 100;
                    zoomRatios = new ArrayList<>();
                    zoomRatios.add(100.f);
                    for (int i = 1; i < 99; i++) {
                        zoomRatios.add(100.f + i * baseZoom);
                    }
                    zoomRatios.add(maxZoom);
                    Camera2Capturer.this.maxZoom =  zoomRatios.size() - 1;
                } else {
                    zoomRatios = null;
                }
                // Starting the repeating request is what makes frames flow to the surface.
                applyRepeatingRequest();
                // A fresh monitor is made for each configured session, and only when
                // captureCallbacks is set.
                if (Camera2Capturer.this.frameRateMonitor != null) {
                    Camera2Capturer.this.frameRateMonitor.release();
                }
                if (captureCallbacks != null) {
                    Camera2Capturer.this.frameRateMonitor = new FrameRateMonitor(captureCallbacks);
                }
                if (capturerObserver != null) {
                    capturerObserver.onCapturerStarted(true);
                }
            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                e.printStackTrace();
                if (eventListener != null && eventsEnabled.get()) {
                    eventListener.onError(CapturerErrorType.ERROR, "CaptureSession Failed");
                }
            }
        }

        // Reported only to eventListener, and only while events are enabled.
        @Override
        public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
            checkCameraThread();
            Trace.e("Camera2Capturer", "onConfigureFailed");
            if (eventListener != null && eventsEnabled.get()) {
                eventListener.onError(CapturerErrorType.ERROR, "onConfigureFailed ");
            }
        }
    };

    /**
     * 处理 CaptureRequest
     */
    private final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        // Every failure reaches eventListener while events are enabled; REASON_ERROR sends both
        // captureCallbacks messages, REASON_FLUSHED only the second, and other reasons neither.
        @Override
        public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            checkCameraThread();
            Trace.e("Camera2Capturer", "onCaptureFailed failure :" + failure.getReason());
            switch (failure.getReason()) {
                case CaptureFailure.REASON_ERROR:
                    if (captureCallbacks != null) {
                        captureCallbacks.onCameraError("CameraCaptureSession.CaptureCallback CaptureFailed: REASON_ERROR");
                    }
                // 没有break，上一个case使用了这个break
                case CaptureFailure.REASON_FLUSHED:
                    if (captureCallbacks != null) {
                        captureCallbacks.onCameraError("CameraCaptureSession.CaptureCallback CaptureFailed: REASON_FLUSHED");
                    }
                default:
                    break;
            }
            if (eventListener != null && eventsEnabled.get()) {
                eventListener.onError(CapturerErrorType.ERROR, "CameraCaptureSession.CaptureCallback");
            }
        }
    };

    private final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        // Converts each YUV_420_888 image into an I420 VideoFrame on the camera thread and passes
        // it to the observer. Images that arrive during a switch, images without three planes, and
        // images whose U and V pixel strides differ are closed and dropped.
        @Override
        public final void onImageAvailable(ImageReader reader) {
            Image image;
            try {
                // acquireLatestImage discards older queued images, so a slow consumer loses frames
                // instead of falling behind; an IllegalStateException ends this callback.
                image = reader.acquireLatestImage();
            } catch (IllegalStateException e) {
                Trace.i("Camera2Capturer", " acquireLatestImage " + e);
                return;
            }
            if (image == null) {
                Trace.e("Camera2Capturer", "failed to acquire Image from ImageReader");
                return;
            }
            // A switch already requested by switchCamera drops this frame; the flag is cleared
            // only after finishCameraSwitch has reopened the camera.
            synchronized (switchLock) {
                if (switchingCamera) {
                    Trace.w("Camera2Capturer", "ByterBuffer: camera is switching ");
                    image.close();
                    return;
                }
            }
            if (captureCallbacks != null) {
                if (!firstFrameSent) {
                    captureCallbacks.onFirstFrameAvailable();
                    firstFrameSent = true;
                }
            }
            int width = image.getWidth();
            int height = image.getHeight();
            image.getTimestamp();
            // YUV_420_888 images carry three planes; anything else is closed without a frame.
            if (image.getPlanes() != null && 3 == image.getPlanes().length) {
                int stride0 = image.getPlanes()[0].getRowStride();
                int stride1 = image.getPlanes()[1].getRowStride();
                int stride2 = image.getPlanes()[2].getRowStride();
                int pixelStride1 = image.getPlanes()[1].getPixelStride();
                int pixelStride2 = image.getPlanes()[2].getPixelStride();
                // The converter takes a single chroma pixel stride, so the U and V planes must
                // agree; for example, interleaved chroma has 2 in both and planar chroma has 1 in
                // both.
                if (pixelStride1 != pixelStride2) {
                    Trace.e("Camera2Capturer", "two chrominance (UV) has different pixel stride U: "
                            + pixelStride1 + " V:" + pixelStride2);
                    image.close();
                    return;
                }
                // Each frame gets its own I420 buffer of the image size, filled from the three
                // planes using each plane's row stride.
                JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);
                YuvHelper.Android420ToI420(
                        image.getPlanes()[0].getBuffer(), stride0,
                        image.getPlanes()[1].getBuffer(), stride1,
                        image.getPlanes()[2].getBuffer(), stride2,
                        pixelStride1,
                        buffer.getDataY(), buffer.getDataU(), buffer.getDataV(), width, height
                );

                // The frame time is the elapsedRealtime clock in milliseconds, not the image's own
                // sensor timestamp, which is read above and discarded.
                VideoFrame videoFrame = new VideoFrame(buffer, sensorOrientation, SystemClock.elapsedRealtime());
                reportCaptureDuration(videoFrame.getTimestampMs());
                // With dumping on, the raw Y, U and V plane bytes are appended to rawCaptured.yuv
                // in the app's external files directory, and yuvDump, when present, gets the
                // converted frame.
                if (EngineConfig.dumpVideo) {
                    if (image != null) {
                        if (rawDumpChannel == null) {
                            try {
                                FileOutputStream raw = new FileOutputStream(new File(applicationContext.getExternalFilesDir(
                                        null),
                                        "rawCaptured.yuv"));
                                rawDumpChannel = raw.getChannel();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            rawDumpChannel.write(image.getPlanes()[0].getBuffer());
                            rawDumpChannel.write(image.getPlanes()[1].getBuffer());
                            rawDumpChannel.write(image.getPlanes()[2].getBuffer());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        image.close();
                    }
                    if (yuvDump != null) {
                        yuvDump.onFrame(videoFrame);
                    }
                }
                if (frameRateMonitor != null) {
                    frameRateMonitor.onFrame();
                }
                // captureFormat.fps.max is divided by 1000 here, independent of fpsScale, to pass
                // a frame rate along with the frame.
                if (capturerObserver != null) {
                    capturerObserver.onFrameCaptured(videoFrame,
                            captureFormat.fps.max / 1000, frontCamera);
                }
                // The image and the frame are both released once the observer call returns.
                image.close();
                videoFrame.release();
            } else {
                image.close();
            }
        }
    };

    // notified of every captured frame
    private FrameRateMonitor frameRateMonitor;

    /**
     * detect foreground/background status
     */
    private BackgroundMonitor.Listener backgroundListener = new BackgroundMonitor.Listener() {
        // Stores the foreground state in eventsEnabled, so errors reach eventListener only in the
        // foreground. On return to the foreground while capture is started, a pending restart is
        // cleared and run on the camera thread.
        @Override
        public final void onForegroundChanged(boolean foreground) {
            eventsEnabled.set(foreground);
            if (!foreground) {
                return;
            }
            if (!started.get()) {
                return;
            }
            // restart capturer when went to foreground
            if (restartPending.getAndSet(false)) {
                // getAndSet has already cleared the flag, so later foreground events post no
                // further restart until a new disconnect or policy error sets it again.
                postToCameraThread(() -> {
                    restartCapture();
                });
            }
        }

        // Runs on the camera thread, as restartCaptureInternal requires.
        private void restartCapture() {
            restartCaptureInternal();
        }

    };

    /**
     * Requires a non-null context, and runs once until stopCapture clears initialized; a second
     * call only logs. It picks the initial camera, which throws when none exists, then chooses the
     * camera thread and registers the background listener.
     */
    @Override
    public final void initialize(Context applicationContext,
                                 SurfaceTextureHelper surfaceTextureHelper,
                                 IVideoCapturer.VideoCapturerObserver observer) {
        Trace.i("Camera2Capturer", "initialize start");
        if (this.initialized) {
            Trace.w("Camera2Capturer", "duplicate initialize");
            return;
        }
        if (applicationContext == null) {
            throw new IllegalArgumentException("applicationContext not set.");
        }
        this.applicationContext = applicationContext;
        // cameraManager must be set before selectInitialCamera, which reads the camera ids and
        // characteristics through it.
        cameraManager = (CameraManager) this.applicationContext.getSystemService(Context.CAMERA_SERVICE);
        this.frontCamera = preferFrontCamera;
        selectInitialCamera();

        this.surfaceTextureHelper = surfaceTextureHelper;
        this.capturerObserver = observer;

        // Without a usable SurfaceTextureHelper handler, a dedicated HandlerThread is started and
        // owned; otherwise camera work shares the helper's thread.
        if (this.surfaceTextureHelper == null || this.surfaceTextureHelper.getHandler() == null) {
            Trace.e("Camera2Capturer", "failed to get handler from SurfaceTextureHelper");
            this.ownsCameraThread = true;
            this.cameraThread = new HandlerThread("Camera2Background");
            this.cameraThread.start();
            this.cameraHandler = new Handler(cameraThread.getLooper());
        } else {
            this.cameraHandler = surfaceTextureHelper.getHandler();
            this.ownsCameraThread = false;
        }
        this.initialized = true;
        // monitor background/foreground event
        BackgroundMonitor.getInstance().addListener(backgroundListener);
        Trace.i("Camera2Capturer", "initialize end");
    }

    /**
     * Throws before initialize; a second call while started only logs. The format is chosen from
     * the requested size and rate, then the camera is opened and the rest continues in
     * deviceStateCallback.
     */
    @Override
    public final void startCapture(int width, int height, int frameRate) {
        Trace.i("Camera2Capturer", "startCapture");
        if (!this.initialized) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }
        // getAndSet marks started before anything else, so postToCameraThread accepts work from
        // here on.
        if (this.started.getAndSet(true)) {
            Trace.e("Camera2Capturer", "Camera has already been started,pls stop camera before start camera again");
            return;
        }
        // A failed check reports NO_CAMERA2 and returns only when eventListener is set and events
        // are enabled; otherwise the start continues.
        if (!checkHardwareSupport(cameraId)) {
            if (eventListener != null && eventsEnabled.get()) {
                eventListener.onError(CapturerErrorType.NO_CAMERA2,"Camera2 support level is not satisfied, use Camera1");
                return;
            }
        }
        applyCaptureFormat(width, height, frameRate);
        startCaptureInternal();
        Trace.i("Camera2Capturer", "startCapture end");
    }

    /**
     * Returns -1 when not started, when there is no other camera, or when the restart cannot be
     * posted. Returns 0 when a switch is already running or once the restart is posted; the camera
     * is reopened later on the camera thread by finishCameraSwitch.
     */
    @Override
    public final int switchCamera() {
        Trace.i("Camera2Capturer", "switchCamera");
        if (!started.get()) {
            Trace.e("Camera2Capturer", "camera is not started ,switch failed");
            return -1;
        }
        // The test and the set share the lock, so two concurrent calls cannot both start a switch.
        synchronized (this.switchLock) {
            if (this.switchingCamera) {
                Trace.w("Camera2Capturer", "Ignoring camera switch request.");
                return 0;
            }
            this.switchingCamera = true;
        }
        // check if there is another camera to switch
        if (!switchToNextCamera()) {
            Trace.e("Camera2Capturer", "switchCameraId failed ");
            synchronized (this.switchLock) {
                this.switchingCamera = false;
            }
            return -1;
        }
        // The new camera may support other sizes and rates, so the format is chosen again, from
        // the size already selected and the last requested rate.
        if (captureFormat != null) {
            applyCaptureFormat(captureFormat.width, captureFormat.height, captureFps);
        }
        // The reopen runs on the camera thread, where the device callbacks also run.
        boolean posted = postToCameraThread(() -> finishCameraSwitch());
        if (!posted) {
            Trace.i("Camera2Capturer", "switchCamera err , may stopped");
            if (switchCallbacks != null) {
                switchCallbacks.onCameraSwitchError("post Message to camera thread failed");
            }
            return -1;
        }
        Trace.i("Camera2Capturer", "switchCamera end");
        return 0;
    }

    /**
     * Runs on the camera thread: it reopens with the new cameraId, reports the new facing, and
     * only then clears the switching flag, so frames stay dropped until the open has been
     * requested.
     */
    private void finishCameraSwitch() {
        restartCaptureInternal();
        if (switchCallbacks != null) {
            switchCallbacks.onCameraSwitchDone(frontCamera);
        }
        synchronized (switchLock) {
            switchingCamera = false;
        }
    }

    /**
     * Posts the teardown to the camera thread and waits up to 3000 ms for it. It then clears
     * started, stops or cleans up the camera thread, closes the dumps and the monitor, notifies
     * the observer and unregisters the background listener. Returns at once if the post is
     * refused, as when capture was never started.
     */
    @Override
    public final void stopCapture() throws InterruptedException {
        Trace.i("Camera2Capturer", "stopCapture");
        final CountDownLatch barrier = new CountDownLatch(1);
        final boolean posted = postToCameraThread(() -> stopCaptureOnCameraThread(barrier));
        if (!posted) {
            Trace.e("Camera2Capturer", "Camera stop err , already stop");
            return;
        }
        // On timeout the error is reported, but the rest of the shutdown still runs.
        if (!barrier.await(3000L, TimeUnit.MILLISECONDS)) {
            Trace.e("Camera2Capturer", "Camera stop timeout");
            if (captureCallbacks != null) {
                captureCallbacks.onCameraError("Camera stop timeout");
            }
        }
        // Cleared only after the teardown, so postToCameraThread accepted the stop command above.
        started.set(false);
        // An owned thread is quit after its queued messages and then joined; cameraHandler is then
        // null until initialize runs again.
        if (ownsCameraThread && cameraThread != null) {
            cameraThread.quitSafely();
            try {
                cameraThread.join();
                cameraThread = null;
                cameraHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            Trace.i("Camera2Capturer", "remove all callbacks and messages from camera thread");
            cameraHandler.removeCallbacksAndMessages(this);
        }
        if (EngineConfig.dumpVideo) {
            try {
                if (rawDumpChannel != null) {
                    rawDumpChannel.close();
                }
                if (yuvDump != null) {
                    yuvDump.release();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (frameRateMonitor != null) {
            frameRateMonitor.release();
            frameRateMonitor = null;
        }
        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
        BackgroundMonitor.getInstance().removeListener(backgroundListener);
        // Cleared so the next session must call initialize again, which reselects the camera and
        // the thread.
        initialized = false;
        Trace.i("Camera2Capturer", "stopCapture end");
    }

    /**
     * Counting down after stopCaptureInternal tells the waiting caller that the session and device
     * are closed.
     */
    private void stopCaptureOnCameraThread(CountDownLatch barrier) {
        stopCaptureInternal();
        barrier.countDown();
    }

    /**
     * Ignored before characteristics exist or when the request equals the last one. Otherwise the
     * format is reselected and, if the camera is open, a restart is posted so the new session uses
     * the new size and fps range.
     */
    @Override
    public final void changeCaptureFormat(int width, int height, int frameRate) {
        Trace.i("Camera2Capturer", "changeCaptureFormat width: " + width + " height: " + height +
                " frameRate: " + frameRate);
        if (characteristics == null) {
            Trace.e("Camera2Capturer", "Characteristics is not created");
            return;
        }
        if (captureWidth == width && captureHeight == height && captureFps == frameRate) {
            Trace.w("Camera2Capturer", "same format already set to camera device");
            return;
        }
        boolean ret = applyCaptureFormat(width, height, frameRate);

        if (ret && cameraOpened.get()) {
            final Runnable command = () -> restartCaptureInternal();
            if (!postToCameraThread(command)) {
                Trace.e("Camera2Capturer", "post restartCaptureInternal failed ");
            }
        }
        Trace.i("Camera2Capturer", "changeCaptureFormat end ");
    }

    @Override
    public final IVideoCapturer.Type getType() {
        return IVideoCapturer.Type.CAMERA2;
    }

    /**
     * Negative values throw; zoom is an index into the table built in onConfigured, from 0 to
     * getMaxZoom(). The change is applied later on the camera thread.
     */
    @Override
    public final void setZoom(int zoom) {
        if (zoom < 0) {
            throw new RuntimeException();
        }
        postToCameraThread(() -> setZoomInternal(zoom));
    }

    /**
     * Maps the step to a centered crop of the active array. Worked example: entry 250 gives ratio
     * 2.5; a 4000 by 3000 array has center 2000, 1500 and half sizes 800 and 600, so the crop is
     * (1200, 900, 2800, 2100).
     */
    private void setZoomInternal(int zoom) {
        if (captureSession == null) return;
        float ratio = zoomRatios.get(zoom) / 100;
        Rect activeRect = activeArraySize;
        int xCenter = activeRect.width() / 2;
        int yCenter = activeRect.height() / 2;
        int xDelta = (int) (activeRect.width() / (ratio * 2.0));
        int yDelta = (int) (activeRect.height() / (ratio * 2.0));
        Rect newRect = new Rect(xCenter - xDelta, yCenter - yDelta, xCenter + xDelta, yCenter + yDelta);
        requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, newRect);
        try {
            applyRepeatingRequest();
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            Trace.e("Camera2Capturer", "setZoom failed: " + e.getMessage());
            return;
        }
        // currentZoom changes only after the request was accepted.
        currentZoom = zoom;
    }

    @Override
    public final int getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public final int getMaxZoom() {
        return maxZoom;
    }

    /**
     * Returns 2 when the camera has no flash or no characteristics are loaded, 1 when the command
     * cannot be posted, and 0 once posted; the torch change itself happens later on the camera
     * thread.
     */
    @Override
    public final int setFlash(boolean on) {
        boolean supportFlash = characteristics != null
                && characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (!supportFlash) {
            return 2;
        }
        boolean ret = postToCameraThread(() -> setFlashInternal(on));
        if (!ret) {
            return 1;
        }
        return 0;
    }

    /**
     * Torch mode keeps the flash lit for video; the setting stays in the builder for later
     * requests.
     */
    private void setFlashInternal(boolean on) {
        if (captureSession == null) return;
        try {
            if (on) {
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            applyRepeatingRequest();
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the ids reported by the camera manager rather than cameraIds; an access error gives
     * false.
     */
    @Override
    public final boolean hasMultipleCameras() {
        boolean hasMultipleCamera = false;
        try {
            if (cameraManager != null) {
                String[] cameraIds = cameraManager.getCameraIdList();
                if (cameraIds.length > 1) {
                    hasMultipleCamera = true;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return hasMultipleCamera;
    }

    /**
     * Built lazily from the current characteristics and dropped in stopCaptureInternal, so after a
     * restart or switch it is built again for the new camera.
     */
    private CoordinateTransformer meteringHelper = null;

    /**
     * Maps the point to an area using focusSize 300 and sets it as the auto-exposure region with
     * weight 500. The coordinate mapping runs on the calling thread; only the request update is
     * posted.
     */
    @Override
    public final void setMeteringAreas(float x, float y) {
        if (meteringHelper == null) {
            meteringHelper = new CoordinateTransformer(characteristics, applicationContext);
        }
        meteringHelper.focusSize =  300;
        RectF focusRectF = meteringHelper.getFocusArea(x, y);
        Rect focusRect = meteringHelper.transformRect(focusRectF);
        final MeteringRectangle areas = new MeteringRectangle(focusRect, 500);
        postToCameraThread(() -> setMeteringAreaInternal(areas));
    }

    /**
     * Also switches autofocus to AUTO mode, then replaces the repeating request so it carries the
     * new AE region.
     */
    private void setMeteringAreaInternal(MeteringRectangle area) {
        if (captureSession == null) return;
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{area});
        try {
            applyRepeatingRequest();
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mapping as setMeteringAreas but with focusSize 200; the result becomes the autofocus
     * region.
     */
    @Override
    public final void setFocusAreas(float x, float y) {
        if (meteringHelper == null) {
            meteringHelper = new CoordinateTransformer(characteristics, applicationContext);
        }
        meteringHelper.focusSize =  200;
        RectF focusRectF = meteringHelper.getFocusArea(x, y);
        Rect focusRect = meteringHelper.transformRect(focusRectF);
        postToCameraThread(() -> setFocusAreaInternal(focusRect));

    }

    private void setFocusAreaInternal(Rect focusRect) {
        if (captureSession == null) return;
        MeteringRectangle areas = new MeteringRectangle(focusRect, MeteringRectangle.METERING_WEIGHT_DONT_CARE);
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{areas});
        // The AF trigger is sent once in a single capture; the builder goes back to idle so later
        // repeating requests, such as zoom or flash, do not carry it.
        requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        try {
            CaptureRequest triggerRequest = requestBuilder.build();
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            // The repeating request, with the trigger back at IDLE, is set first; then the
            // one-shot capture with START begins the focus scan, and its failures reach
            // captureCallback.
            applyRepeatingRequest();
            captureSession.capture(triggerRequest, captureCallback, cameraHandler);
        } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setEventListener(CameraCapturerBase.CaptureListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Opens the chosen camera asynchronously, and deviceStateCallback continues on cameraHandler.
     * A permission or access error is reported to captureCallbacks, and started stays set.
     */
    private void startCaptureInternal() {
        try {
            // 启动前将第一帧状态置为false
            this.firstFrameSent = false;
            Trace.i("Camera2Capturer", "startCaptureInternal isFrontCamera: "
                    + this.frontCamera + " CameraOrientation: " + sensorOrientation + " CameraId:" + cameraId);
            cameraManager.openCamera(cameraId, this.deviceStateCallback, cameraHandler);
        } catch (SecurityException | CameraAccessException e) {
            e.printStackTrace();
            if (captureCallbacks != null) {
                captureCallbacks.onCameraError("Camera2 openCamera failed");
            }
        }
    }

    /**
     * Must run on the camera thread; it closes everything and opens cameraId again, which is how
     * format changes, switches and foreground restarts take effect.
     */
    private void restartCaptureInternal() {
        Trace.i("Camera2Capturer", "restartCaptureInternal ");
        checkCameraThread();
        stopCaptureInternal();
        startCaptureInternal();
        Trace.i("Camera2Capturer","restartCaptureInternal end");
    }

    /**
     * The repeating request is stopped and the session closed before the device, and the reader's
     * listener is detached before the reader closes, so no image callback arrives for a closed
     * reader.
     */
    private void stopCaptureInternal() {
        Trace.i("Camera2Capturer", "stopCaptureInternal ");
        checkCameraThread();
        try {
            if (captureSession != null) captureSession.stopRepeating();
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }

        if (imageReader != null) {
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
            imageReader = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // In texture mode this returns any held frame and stops the listener, which onOpened
        // starts again on the next open.
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.returnTextureFrame();
            surfaceTextureHelper.stopListening();
        }
        if (meteringHelper != null) {
            meteringHelper = null;
        }
        Trace.i("Camera2Capturer", "stopCaptureInternal end");
    }

    /**
     * Moves cameraId to the next id in the list and reloads its characteristics, orientation,
     * active area and facing; fewer than two ids give false and a switch error.
     */
    private boolean switchToNextCamera() {
        if (cameraIds == null) {
            Trace.e("Camera2Capturer", "Camera DevicesIds is NULL ");
            return false;
        }
        try {
            if (cameraIds != null && cameraIds.size() < 2) {
                Trace.e("Camera2Capturer", "can not switch Camera, CameraDevices Num:" +
                        (cameraIds == null ? 0 : cameraIds.size()));
                if (switchCallbacks != null) {
                    switchCallbacks.onCameraSwitchError("No camera to switch to.");
                }
                return false;
            }
            // Worked example: ids ["0","1"] with current "1" give (1+1)%2 = 0, so "0"; an id
            // missing from the list gives index -1 and thus the first id.
            cameraId = cameraIds.get((cameraIds.indexOf(cameraId) + 1) % cameraIds.size());
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Trace.i("Camera2Capturer", "switch to Camera ID:" + cameraId + " mCameraDeviceIds size: " + cameraIds.size());
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        }
        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (characteristics.get(CameraCharacteristics.LENS_FACING).equals(CameraCharacteristics.LENS_FACING_FRONT)) {
            frontCamera = true;
        } else {
            frontCamera = false;
        }
        return true;
    }

    @Override
    public final Object getCurrentConfig() {
        return this.captureFormat;
    }

    /**
     * Records the request, reads the current camera's AE fps ranges and output sizes, and stores
     * the closest fps range and size as captureFormat. Returns false, leaving captureFormat as it
     * was, when either list is empty. The selected size can differ from the requested one.
     */
    private boolean applyCaptureFormat(int width, int height, int frameRate) {
        this.captureWidth = width;
        this.captureHeight = height;
        this.captureFps = frameRate;

        Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        // The fps scale is kept because the AE range divides by it; some devices
        // report ranges scaled by 1000.
        int rangeType = CameraUtils2.getFpsUnitFactor(ranges);
        this.fpsScale = rangeType;
        final List<CameraConfig.FpsRange> supportedFpsRange = CameraUtils2.getSupportedFramerateRanges(ranges, rangeType);
        Trace.i("Camera2Capturer", "supported framerateRanges: " + supportedFpsRange);
        //get supported preview size
        final List<Size> supportedPreviewSizes = CameraUtils2.getSupportedSizes(characteristics);
        Trace.i("Camera2Capturer","supported preview sizes: " + supportedPreviewSizes);

        if (supportedFpsRange.isEmpty() || supportedPreviewSizes.isEmpty()) {
            Trace.e("Camera2Capturer", "No supported capture formats.");
            return false;
        }
        // select capture fps
        final CameraConfig.FpsRange selectedFpsRange = CameraParamSelector.getClosestSupportedFramerateRange(supportedFpsRange, captureFps);
        // select capture size
        final Size selectedSize = CameraParamSelector.getClosestSupportedSize(supportedPreviewSizes, width, height);

        captureFormat = new CameraConfig("Camera2", selectedSize.getWidth(),
                selectedSize.getHeight(), selectedFpsRange);
        Trace.i("Camera2Capturer", "set captureFormat to width: " + captureFormat.width +
                " height: " + captureFormat.height + " fps: " + captureFormat.fps.toString());
        return true;

    }
    // this handler run in camera thread
    private void applyRepeatingRequest() throws CameraAccessException, IllegalStateException, IllegalArgumentException {
        // Replaces the session's repeating request with the builder's current state; callers need
        // a non-null session, and failures of each capture go to captureCallback.
        captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, cameraHandler);
    }

    /**
     * Runs on the texture thread for each SurfaceTexture frame. It drops the frame while
     * switching; otherwise it wraps the texture with its transform matrix in a buffer that returns
     * the texture when released. It then applies the facing-dependent flip and -90 degree rotation
     * and sends the frame to the observer.
     */
    private void onTextureFrame(int textureId, final float[] transformMatrix, long timestampNs) {
        surfaceTextureHelper.checkIsOnTextureThread();
        synchronized (this.switchLock) {
            if (this.switchingCamera) {
                this.surfaceTextureHelper.returnTextureFrame();
                Trace.w("Camera2Capturer", "Texture : camera is switching ");
                return;
            }
        }

        if (captureCallbacks != null) {
            if (!firstFrameSent) {
                captureCallbacks.onFirstFrameAvailable();
                firstFrameSent = true;
            }
        }
        final Matrix matrix = RenderCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix);
        // The release callback hands the texture back to the helper so the next camera frame can
        // be delivered.
        final CameraTextureBuffer buffer = new CameraTextureBuffer(captureFormat.width, captureFormat.height,
                VideoFrame.TextureBuffer.Type.OES, textureId, matrix, surfaceTextureHelper,
                new Runnable() {
                    @Override
                    public void run() {
                        Camera2Capturer.this.surfaceTextureHelper.returnTextureFrame();
                    }
                });
        VideoFrame.TextureBuffer textureBuffer;
        // Front sensors at 270 degrees get the first flip flag, other front sensors the second,
        // and back sensors neither; all are rotated by -90 degrees.
        if (frontCamera) {
            if (sensorOrientation % 360 == 270) {
                textureBuffer = CameraTextureBuffer.applyTransform(buffer, true, false, -90);
            } else {
                textureBuffer = CameraTextureBuffer.applyTransform(buffer, false, true, -90);
            }
        } else {
            textureBuffer = CameraTextureBuffer.applyTransform(buffer, false, false, -90);
        }
        VideoFrame videoFrame = new VideoFrame(textureBuffer, sensorOrientation, SystemClock.elapsedRealtime());
        reportCaptureDuration(videoFrame.getTimestampMs());
        if (this.frameRateMonitor != null) {
            this.frameRateMonitor.onFrame();
        }
        if (this.capturerObserver != null) {
            capturerObserver.onFrameCaptured(videoFrame, this.captureFormat.fps.max / 1000, this.frontCamera);
        }
        // Both the wrapper and the frame are released once the observer call returns.
        buffer.release();
        videoFrame.release();
        return;
    }

    private void checkCameraThread() {
        if (Thread.currentThread() != cameraHandler.getLooper().getThread()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    /**
     * Picks the first camera matching the preferred facing. If none matches, the last id stays
     * selected and frontCamera follows its facing.
     */
    private void selectInitialCamera() {
        cameraIds = CameraUtils2.getCameraIds(cameraManager);
        // Fails initialize when no ids are returned.
        if (cameraIds == null || (cameraIds != null && cameraIds.size() <= 0)) {
            throw new RuntimeException("No cameras available!");
        }

        // Worked example: with preferFrontCamera set and ids ["0" back, "1" front], id "0" is
        // skipped and the loop stops on "1".
        for (String id: cameraIds) {
            cameraId = id;
            try {
                characteristics = cameraManager.getCameraCharacteristics(cameraId);
            } catch (CameraAccessException | IllegalArgumentException e) {
                Trace.e("Camera2Capturer", "CameraManager getCameraCharacteristics exception " + e);
                // A read failure returns early, leaving sensorOrientation and activeArraySize
                // unset for this camera.
                return;
            }
            Integer cameraFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (this.preferFrontCamera) {
                if (cameraFacing.equals(CameraCharacteristics.LENS_FACING_FRONT)) {
                    this.frontCamera = true;
                } else {
                    continue;
                }
            } else {
                if (cameraFacing.equals(CameraCharacteristics.LENS_FACING_FRONT)) {
                    continue;
                } else {
                    this.frontCamera = false;
                }
            }
            break;
        }
        // Recomputed from the characteristics actually left selected, which covers the case where
        // no camera matched the preference.
        this.frontCamera = Integer.valueOf(CameraCharacteristics.LENS_FACING_FRONT)
                .equals(characteristics.get(CameraCharacteristics.LENS_FACING));
        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    /**
     * Returns false when capture is not started, when there is no handler, or when the looper
     * refuses the post, as after it has quit; callers use this to report failure.
     */
    final boolean postToCameraThread(Runnable command) {
        if (!started.get()) {
            return false;
        }
        return cameraHandler != null && cameraHandler.post(command);
    }
}
