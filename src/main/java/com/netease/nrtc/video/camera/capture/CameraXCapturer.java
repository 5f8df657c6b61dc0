/*
 * Wraps a Camera1 or Camera2 capturer and swaps it when capture fails. The inner capturer reports
 * start and failure through captureListener, which posts retryTask on a main-looper handler.
 * retryTask stops the old capturer, builds one for pendingType and re-runs initialize with the
 * saved context, helper and observer. It then posts restartTask to call startCapture again.
 * initialized and started gate initialize and startCapture, and failure, stop and retry reset them
 * so the rebuilt capturer can pass through both again. The other control calls go straight to the
 * current inner capturer.
 */
package com.netease.nrtc.video.camera.capture;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.netease.nrtc.config.FeatureKeys;
import com.netease.nrtc.config.FeatureSwitch;
import com.netease.nrtc.sdk.video.CameraVideoCapturer;
import com.netease.nrtc.sdk.video.IVideoCapturer.Type;
import com.netease.nrtc.sdk.video.IVideoCapturer.VideoCapturerObserver;
import com.netease.nrtc.video.camera.CameraCapturerBase;
import com.netease.nrtc.video.format.CaptureFormatUtils;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;
import com.netease.yunxin.base.trace.Trace;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频采集器，相机 API、采集格式动态自动适配版本
 */

public final class CameraXCapturer extends CameraCapturerBase {

    private static final String TAG = "CameraXCapture";
    /**
     * 摄像头初始化失败超时时间（ms）
     */
    private final int openTimeoutMs = 4000;

    /**
     * 最后一次失败后的重试的延时时间（ms）
     */
    private final int retryDelayMs = 500;

    /**
     * 防抖重启延时时间（ms）
     */
    private final int restartDelayMs = 1000;

    /**
     * 最大的重试次数
     */
    private final int maxRetries = 1;

    /**
     * Set by initialize and cleared on failure, retry and stop; initialize returns early while it
     * is true.
     */
    private final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Set as soon as startCapture begins opening, so a second call is rejected before onStarted
     * confirms the start.
     */
    private final AtomicBoolean started = new AtomicBoolean();

    private CameraVideoCapturer capturer;

    private Type currentType;
    // 当前的重试剩余次数
    private int retriesLeft;

    // 是否使用纹理采集
    private boolean isTexture;

    private Context appContext;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoCapturerObserver observer;
    private Handler handler;
    private int width;
    private int height;
    private int framerate;

    private CameraConfig currentConfig;
    private Type pendingType; //  尝试进行重连时的 type
    /**
     * 采集启动回调
     */
    CaptureListener captureListener = new CaptureListener() {
        // A successful start cancels the pending open timeout and any queued restart, so neither
        // fires on a running camera.
        @Override
        public void onStarted() {
            Trace.i(TAG, "createCapture:  " + currentType + " Done ! isTexture: " + isTexture);
            started.set(true);
            handler.removeCallbacks(openTimeoutTask);
            handler.removeCallbacks(restartTask);
        }

        // ERROR and FREEZE first retry the same API, then fall back from Camera2 to Camera1, and
        // report through errorListener only when the retry budget is spent and the current type is
        // not Camera2. With maxRetries 1 the sequence is Camera2, Camera2 again, Camera1, Camera1
        // again, then the error.
        @Override
        public void onFailure(CapturerErrorType type, String reason) {
            Trace.i(TAG, "onFailure type: " + type + " , " + reason);
            // Clearing both flags lets initialize and startCapture run for the rebuilt capturer in
            // retryTask and restartTask instead of returning early.
            initialized.set(false);
            started.set(false);
            handler.removeCallbacks(openTimeoutTask);
            handler.removeCallbacks(restartTask);

            switch (type) {
                case ERROR:
                case FREEZE:
                    if (retriesLeft > 0) {
                        retriesLeft--;
                        pendingType = currentType;
                        handler.postDelayed(retryTask, retryDelayMs);
                    } else {
                        if (currentType == Type.CAMERA2) {
                            pendingType = Type.CAMERA1;
                            handler.postDelayed(retryTask, retryDelayMs);
                            // Camera1 gets its own single same-API retry after the switch.
                            retriesLeft = 1;
                        } else {
                            initialized.set(false);
                            started.set(false);
                            if (errorListener != null) {
                                errorListener.onError(reason);
                            }
                            Trace.e(TAG, "very bad luck, both Camera1 and Camera2 are failed!!!");
                        }
                    }
                    break;
                // Goes straight to Camera1 without spending or resetting retriesLeft.
                case NO_CAMERA2:
                    pendingType = Type.CAMERA1;
                    handler.postDelayed(retryTask, retryDelayMs);
                    break;
                // 低端机, 换采集格式
                case LOW_PERFORMANCE:
                    // Switches to texture capture only once; a second LOW_PERFORMANCE while
                    // already on textures posts no retry.
                    if (!isTexture) {
                        isTexture = true;
                        // The retry rebuilds the current type with texture capture.
                        pendingType = currentType;
                        handler.postDelayed(retryTask, retryDelayMs);
                    }
                    break;
            }
        }
    };

    /**
     * 摄像头超时线程回调
     */
    private final Runnable openTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Only reports the error; it neither stops the capturer nor resets the flags.
            // startCapture posts it, and onStarted, onFailure and stopCapture cancel it.
            Trace.e(TAG, "Notice this device!!! It takes " + openTimeoutMs + " to open " + currentType);
            if (errorListener != null) {
                errorListener.onError("Camera failed to start within timeout !!!");
            }
        }
    };

    private final Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            // 停掉当前采集器, 按 pendingType 新建采集器并延时重新启动
            Type fromType = currentType;
            Type toType = pendingType;
            // isTexture is written back from this at the end, so the rebuilt capturer and getName
            // keep the mode chosen before the retry, such as texture after LOW_PERFORMANCE.
            boolean fromCapFormat = isTexture;
            Trace.i(TAG, "switch fromType:  " + fromType + " toType: " + toType);

            // 采集格式切换, 防崩溃 try-catch
            if (capturer != null) {
                try {
                    // The config is read before stopCapture so the restart can reuse the size and
                    // rate the old camera actually ran with; if this block throws, the exception
                    // is only printed.
                    currentConfig = (CameraConfig) capturer.getCurrentConfig();
                    capturer.stopCapture();
                    capturer = null;
                    initialized.set(false);
                    started.set(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (currentConfig != null) {
                width = currentConfig.width;
                height = currentConfig.height;
                // fps.max is in thousandths, so a range maximum of 30000 restarts at 30 fps.
                framerate = currentConfig.fps.max / 1000;
            }

            switch (toType) {
                case CAMERA1:
                    capturer = new Camera1Capturer(frontFacing, isTexture);
                    break;
                case CAMERA2:
                    capturer = new Camera2Capturer(frontFacing, isTexture);
                    break;
                // Any type other than the two APIs falls back to Camera1.
                default:
                    capturer = new Camera1Capturer(frontFacing, isTexture);
                    break;
            }
            // Runs the full initialize path again so the new capturer receives the stored context,
            // helper and observer, plus captureListener and the error and stats callbacks.
            initialize(appContext, surfaceTextureHelper, observer);
            handler.removeCallbacks(restartTask);
            // Debounced: a restart already queued is replaced, and startCapture runs
            // restartDelayMs (1000 ms) later.
            handler.postDelayed(restartTask, restartDelayMs);

            // currentType moves to the new API only after the rebuild, so later failures are
            // judged against the capturer just created.
            currentType = toType;
            isTexture = fromCapFormat;
        }
    };

    private final Runnable restartTask = new Runnable() {
        @Override
        public void run() {
            startCapture(width, height, framerate);
        }
    };

    /**
     * 构造函数（相机 API、采集格式自适配版本）
     */
    public CameraXCapturer(boolean isFront) {
        // Picks Camera2 when supported and always starts in buffer mode; the one-retry budget and
        // the main-looper handler that runs every timeout, retry and restart task are set up here.
        super(isFront,false);
        if (isCamera2Supported()) {
            capturer = new Camera2Capturer(isFront, false);
            currentType = capturer.getType();
            isTexture = false;
        } else {
            capturer = new Camera1Capturer(isFront, false);
            currentType = capturer.getType();
            isTexture = false;
        }
        retriesLeft = maxRetries;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 构造函数（相机 API、采集格式指定版本）
     */
    public CameraXCapturer(boolean isFront, Type type, boolean isTexture) {
        super(isFront, isTexture);
        // A Camera2 request still gets Camera1 when isCamera2Supported is false, and any other
        // type also gets Camera1.
        if (isCamera2Supported() && type == Type.CAMERA2) {
            capturer = new Camera2Capturer(isFront, isTexture);
            currentType = capturer.getType();
        } else {
            capturer = new Camera1Capturer(isFront, isTexture);
            currentType = capturer.getType();
        }
        this.isTexture = isTexture;
        retriesLeft = maxRetries;
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * A present CAMERA2 feature switch can only turn Camera2 off; API level 21 is required either
     * way, since the Camera2 API starts there.
     */
    private static boolean isCamera2Supported() {
        if (FeatureSwitch.hasSwitch(FeatureKeys.CAMERA2)) {
            return !FeatureSwitch.isSwitchOff(FeatureKeys.CAMERA2) && Build.VERSION.SDK_INT >= 21;
        } else {
            return Build.VERSION.SDK_INT >= 21;
        }
    }

    /**
     * 初始化采集器
     */
    @Override
    public void initialize(Context applicationContext, SurfaceTextureHelper surfaceTextureHelper, VideoCapturerObserver capturerObserver) {
        Trace.i(TAG, "initialize  start");
        // Throws on a null context; a second call while initialized only logs, so a stop or
        // failure must come before initializing again.
        if (applicationContext == null) {
            throw new RuntimeException("applicationContext is null.");
        }
        if (initialized.getAndSet(true)) {
            Trace.w(TAG, "duplicate initialize");
            return;
        }
        // Kept so retryTask can initialize a replacement capturer with the same objects.
        appContext = applicationContext;
        this.surfaceTextureHelper = surfaceTextureHelper;
        observer = capturerObserver;
        if (capturer != null) {
            capturer.initialize(applicationContext, surfaceTextureHelper, capturerObserver);
            // Registering captureListener routes the inner capturer's start and failure reports
            // into the retry logic.
            if (capturer instanceof CapturerCallbackHost && captureListener != null) {
                // capturer 的collback cast 回 captureListener
                ((CapturerCallbackHost) capturer).setCaptureListener(captureListener);
            }

            // 重连后, capturer 要新建, errorListener、statsCallback 要重新绑到新的 capturer 上
            if (capturer instanceof CameraCapturerBase && (errorListener != null || statsCallback != null)) {
                ((CameraCapturerBase) capturer).setCallbacks(errorListener, statsCallback);
            }
        }
        Trace.i(TAG, "initialize  end");
    }

    @Override
    public Object getCurrentConfig() {
        // Refreshes the cached config from the inner capturer; with no capturer the last known
        // value is returned.
        if (capturer != null) {
            currentConfig = (CameraConfig) capturer.getCurrentConfig();
        }
        return currentConfig;
    }

    /**
     * 开始采集
     */
    @Override
    public void startCapture(int requestedWidth, int requestedHeight, int requestedFramerate) {
        Trace.i(TAG, "startCapture start");
        // Requires initialize first and rejects a second start until stopCapture or a failure
        // clears started.
        if (!initialized.get()) {
            Trace.w(TAG, "Camera not initialized !");
            return;
        }
        if (started.getAndSet(true)) {
            Trace.w(TAG, "Camera has already been started,pls stop camera before start camera again");
            return;
        }
        // Armed before opening, so a start that reports neither onStarted nor onFailure within
        // openTimeoutMs (4000 ms) leads to an error report.
        handler.postDelayed(openTimeoutTask, openTimeoutMs);
        // Stored for restartTask, which uses them during a retry unless a current config replaces
        // them.
        this.width = requestedWidth;
        this.height = requestedHeight;
        this.framerate = requestedFramerate;

        if (capturer != null) {
            // open camera
            capturer.startCapture(requestedWidth, requestedHeight, requestedFramerate);
            currentConfig = (CameraConfig) capturer.getCurrentConfig();
        }

        Trace.i(TAG, "startCapture end");
    }

    @Override
    public void stopCapture() throws InterruptedException {
        // Removing all three tasks keeps a queued retry or restart from reopening the camera after
        // stop.
        handler.removeCallbacks(openTimeoutTask);
        handler.removeCallbacks(retryTask);
        handler.removeCallbacks(restartTask);
        if (capturer != null) {
            // close camera
            capturer.stopCapture();
        }
        // After stop, initialize must be called again before startCapture does anything.
        initialized.set(false);
        started.set(false);
    }

    /**
     * 更改分辨率/帧率
     */
    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        // A positive compat fps replaces the requested rate, so a computed 15 turns a request of
        // 30 into 15; zero or a negative value keeps the request.
        int compatFps = CaptureFormatUtils.computeCompatFps(width, height);
        Trace.i(TAG, "Compat fps: " + compatFps);
        framerate = compatFps > 0 ? compatFps : framerate;

        this.width = width;
        this.height = height;
        this.framerate = framerate;

        if (capturer != null) {
            capturer.changeCaptureFormat(width, height, framerate);
        }
    }

    /**
     * 释放采集器残留资源
     */
    @Override
    public void dispose() {
        if (capturer != null) {
            capturer.dispose();
        }
    }

    @Override
    public Type getType() {
        if (capturer != null) {
            return capturer.getType();
        }
        return null;
    }

    @Override
    public void setZoom(int level) {
        if (capturer != null) {
            capturer.setZoom(level);
        }
    }

    @Override
    public int getCurrentZoom() {
        if (capturer != null) {
            return capturer.getCurrentZoom();
        }
        return -1;
    }

    @Override
    public int getMaxZoom() {
        if (capturer != null) {
            return capturer.getMaxZoom();
        }
        return -1;
    }

    /**
     * 开启/关闭闪光灯
     *
     * @param isOn 闪光灯开关
     */
    @Override
    public int setFlash(boolean isOn) {
        if (capturer != null) {
            return capturer.setFlash(isOn);
        }
        return -1;
    }

    /**
     * 前后摄像头切换
     */
    @Override
    public int switchCamera() {
        if (capturer != null) {
            return capturer.switchCamera();
        }
        return -1;
    }

    @Override
    public boolean hasMultipleCameras() {
        if (capturer != null) {
            return capturer.hasMultipleCameras();
        }
        return false;
    }

    @Override
    public void setMeteringAreas(float x, float y) {
        if (capturer != null) {
            capturer.setMeteringAreas(x, y);
        }
    }

    @Override
    public void setFocusAreas(float x, float y) {
        if (capturer != null) {
            capturer.setFocusAreas(x, y);
        }
    }

    /**
     * 获取当前采集器名称，附带采集格式后缀
     */
    @Override
    public String getName() {
        if (capturer != null) {
            // Adds _TEX in texture mode and _BUF in buffer mode to the inner capturer's name.
            return capturer.getName() + (isTexture ? "_TEX" : "_BUF");
        } else {
            return null;
        }
    }

}
