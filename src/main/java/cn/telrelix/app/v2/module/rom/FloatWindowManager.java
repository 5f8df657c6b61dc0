/*
 * Keeps at most one video float window. showVideoWindow sets videoFloatView and renderer together,
 * and dismissWindow clears both, closes FloatWindowUtil's window and resets AVChatProfile's
 * small-call flag. A call screen opens the window through applyOrShowFloatWindow and takes the
 * video back with ResumeView. The float view's own dismiss callback also calls dismissWindow, so
 * both ways of closing follow the same path.
 */
package cn.telrelix.app.v2.module.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.module.call.AVChatProfile;

import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.yhao.floatwindow.FloatWindow;

/**
 * 通话悬浮窗：有悬浮窗权限时显示（语音走 FloatWindowUtil，视频把画面移进 AVCallFloatView），没有时去申请权限。
 */
public class FloatWindowManager {
    private static final String VIDEO_TAG = "video";

    /**
     * volatile lets the double-checked getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile FloatWindowManager instance;

    private AVCallFloatView videoFloatView;
    private AVChatSurfaceViewRenderer renderer;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the float window when the app may draw overlays; otherwise opens the overlay permission
     * screen. Returns whether the window is shown.
     */
    public boolean applyOrShowFloatWindow(Context context, AVChatSurfaceViewRenderer renderer) {
        // Without the permission this opens the system overlay settings for this package and
        // returns false, so the caller has to try again later.
        if (!canDrawOverlays(context)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        // A null renderer selects FloatWindowUtil's window and any other renderer selects the
        // video window; both paths return true.
        if (renderer == null) {
            FloatWindowUtil.getInstance().showWindow(context, null);
        } else {
            showVideoWindow(context, renderer);
        }
        return true;
    }

    public boolean applyOrShowFloatWindowStatus(Context context, AVChatSurfaceViewRenderer renderer) {
        return applyOrShowFloatWindow(context, renderer);
    }

    private boolean canDrawOverlays(Context context) {
        // Below Android 6.0 there is no runtime overlay permission, so the check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    private void showVideoWindow(Context context, AVChatSurfaceViewRenderer renderer) {
        // While a video window exists, further calls are ignored and the first renderer is kept.
        if (videoFloatView != null) {
            return;
        }
        this.renderer = renderer;
        videoFloatView = new AVCallFloatView(context, renderer);
        videoFloatView.setIsShowing(true);
        videoFloatView.setDissVoiceCallBack(() -> dismissWindow());
        // Sizes and positions are fractions of the screen: width 0.3 and x 0.65 of its width,
        // height 0.45 and y 0.2 of its height; the tag lets destroy find this window.
        FloatWindow
                .with(MyApplication.appContext)
                .setView(videoFloatView)
                .setWidth(0, 0.3f)
                .setHeight(0, 0.45f)
                .setX(0, 0.65f)
                .setY(1, 0.2f)
                .setMoveType(3, 50, 50)
                .setMoveStyle(500, new BounceInterpolator())
                .setDesktopShow(true)
                .setTag(VIDEO_TAG).build();
        videoFloatView.setSurface();
    }

    public void setStateTime(long base) {
        FloatWindowUtil.getInstance().setStateTime(base);
    }

    /**
     * Gives the video back to the call screen's container and closes the window.
     */
    public void ResumeView(ViewGroup parent) {
        // The renderer is captured first because dismissWindow sets the field to null.
        AVChatSurfaceViewRenderer render = renderer;
        dismissWindow();
        // The renderer moves only if it is not already in parent, and it is detached first because
        // a view can have only one parent.
        if (parent != null && render != null && render.getParent() != parent) {
            if (render.getParent() != null) {
                ((ViewGroup) render.getParent()).removeView(render);
            }
            parent.addView(render);
        }
    }

    public void dismissWindow() {
        FloatWindowUtil.getInstance().dismissWindow();
        if (videoFloatView != null) {
            videoFloatView.setIsShowing(false);
            if (renderer != null && renderer.getParent() != null) {
                ((ViewGroup) renderer.getParent()).removeView(renderer);
            }
            FloatWindow.destroy(VIDEO_TAG);
            videoFloatView = null;
            renderer = null;
            AVChatProfile.getInstance().setSmallAVChat(false);
        }
    }

    /**
     * 关闭房间悬浮窗（退出登录、退出应用时）
     */
    public void closeRoom() {
        dismissWindow();
    }

    /**
     * This only drops the singleton reference and closes no window, so call dismissWindow first if
     * one may be showing.
     */
    public static void onDestroy() {
        instance = null;
    }
}
