/*
 * Process-wide holder for the single voice-call floating window. showWindow builds an
 * AudioFloatWindow only when no renderer is passed and registers it with the FloatWindow library
 * under the tag "audio". dismissWindow destroys that tag. The isWindowDismiss flag gates both
 * methods, so a repeated show or dismiss returns early, and setStateTime forwards the timer base
 * to the live window.
 */
package cn.telrelix.app.v2.module.rom;

import android.content.Context;
import android.util.Log;
import android.view.animation.BounceInterpolator;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.VideoCallActivity;

import com.belraren.common.log.LogUtils;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.yhao.floatwindow.FloatWindow;

public class FloatWindowUtil {
    private static FloatWindowUtil instance;

    public static FloatWindowUtil getInstance() {
        if (instance == null) {
            synchronized (FloatWindowUtil.class) {
                if (instance == null)
                    instance = new FloatWindowUtil();
            }
        }
        return instance;
    }

    public FloatWindowUtil() {

    }

    private AudioFloatWindow audioFloatWindow = null;
    /**
     * True while no window is shown; starting as true lets the first showWindow proceed and makes
     * a dismiss before any show return early.
     */
    private boolean isWindowDismiss = true;


    //显示悬浮小球
    public void showWindow(Context context, AVChatSurfaceViewRenderer renderer) {
        if (!isWindowDismiss) {
            Log.e("", "view is already added here");
            return;
        }
        isWindowDismiss = false;
        if (renderer == null) {
            audioFloatWindow = new AudioFloatWindow(context);
            audioFloatWindow.setIsShowing(true);
            // A tap on the window routes back to dismissWindow.
            audioFloatWindow.setDissVoiceCallBack(() -> dismissWindow());
            // Uses the application context so the window does not depend on an activity. Sizes are
            // screen fractions: on a 1080x2340 screen the width is 0.4x1080=432px, the height
            // 0.2x1080=216px, x 0.8x1080=864px and y 0.3x2340=702px.
            FloatWindow
                    .with(MyApplication.appContext)
                    .setView(audioFloatWindow)
                    .setWidth(0, 0.4f)
                    .setHeight(0, 0.2f)
                    .setX(0, 0.8f)
                    .setY(1, 0.3f)
                    .setMoveType(3, 50, 50)
                    .setMoveStyle(500, new BounceInterpolator())
                    .setDesktopShow(true)
                    .setTag("audio").build();

        }

    }

    public void setStateTime(long mTime) {
        if (audioFloatWindow != null) {
            audioFloatWindow.setStateTime(mTime);
        }
    }

    //移除悬浮小球
    public void dismissWindow() {
        try {
            if (isWindowDismiss) {
                Log.e("", "window can not be dismiss cause it has not been added");
                return;
            }
            // While the current activity is a VideoCallActivity that is finishing or destroyed,
            // the dismiss is ignored and the flag stays false, so a later call can still dismiss.
            if (MyApplication.getInstance().currentActivity instanceof VideoCallActivity) {
                VideoCallActivity mActivity = (VideoCallActivity) MyApplication.getInstance().currentActivity;
                if (mActivity.isDestroyed() || mActivity.isFinishing())
                    return;
            }
            isWindowDismiss = true;
            if (audioFloatWindow != null) {
                audioFloatWindow.setIsShowing(false);
                AVChatProfile.getInstance().setSmallAVChat(false);
                // Destroys the window by the same tag it was built with in showWindow.
                FloatWindow.destroy("audio");
            }
        } catch (Exception e) {
            // Any failure during dismissal is logged and swallowed.
            LogUtils.e(e);
        }
    }


}
