/*
 * Floating window for a video call: it inflates a layout holding a video container, moves the
 * caller's existing renderer into that container when setSurface runs, and sends the current task
 * to the back. Touches record where a gesture starts and ends. A release within the touch slop
 * counts as a tap: it asks the registered callback to hide the window, clears the small-call flag
 * and reopens the call screen. setSurface relies on videoGroup, which is only looked up in
 * initView during construction.
 */
package cn.telrelix.app.v2.module.rom;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.AVChatProfile;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

public class AVCallFloatView extends FrameLayout {

    private static final String TAG = "AVCallFloatView";

    /**
     * Latest raw screen position of the current gesture, refreshed on down and move and compared
     * with the down position on release.
     */
    private float xInScreen;
    private float yInScreen;
    private float xDownInScreen;
    private float yDownInScreen;

    private TextView stateTime;
    public ViewGroup parent;
    public ViewGroup videoGroup;
    /**
     * Renderer supplied by the caller; this view only reparents it and never creates one.
     */
    private AVChatSurfaceViewRenderer renderer;
    private boolean isShowing = false;

    public AVCallFloatView(Context context, AVChatSurfaceViewRenderer svSurface) {
        super(context);
        this.renderer = svSurface;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.float_window_layout, null);
        this.addView(view);
        stateTime = view.findViewById(R.id.stateTime);
        videoGroup = view.findViewById(R.id.float_video_window);
    }

    //设置SurfaceView
    public void setSurface() {
        // A view can have only one parent, so the renderer is detached from its current parent
        // first; addView would throw IllegalStateException otherwise.
        if (renderer != null && renderer.getParent() != null) {
            ViewGroup parent = (ViewGroup) renderer.getParent();
            if (parent != null) {
                parent.removeView(renderer);
            }
        }
        if (videoGroup != null) {
            videoGroup.addView(renderer);
            // The small-call flag is set only once the renderer has actually been placed.
            AVChatProfile.getInstance().setSmallAVChat(true);
        }
        // Runs even when videoGroup is null and sends the task of the app's current activity to
        // the background.
        MyApplication.getInstance().currentActivity.moveTaskToBack(true);
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        if (renderer != null && renderer.getParent() != null) {
            if (videoGroup != null) {
                videoGroup.removeView(renderer);
            }
        }

    }

    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
                int touchSlop = viewConfiguration.getScaledTouchSlop();
                // Tap test: with a slop of 16px, a press at (100,200) and a release at (110,195)
                // give deltas of 10 and 5, both within 16, so the press counts as a tap. A 40px
                // drag does nothing here.
                if (Math.abs(xDownInScreen - xInScreen) <= touchSlop
                        && Math.abs(yDownInScreen - yInScreen) <= touchSlop) {
                    if (dissVoiceCallBack != null) {
                        dissVoiceCallBack.dissWindow();
                        AVChatProfile.getInstance().setSmallAVChat(false);
                    }
                    // Navigation happens on every tap, with or without a callback. SINGLE_TOP
                    // reuses the call screen if it is already on top, and NEW_TASK allows the
                    // start from a non-activity context.
                    ARouter.getInstance().build("/activity/VideoCallActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                }
                break;
            default:
                break;
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }


    public interface DissVoiceCallBack {
        //隐藏悬浮小球
        void dissWindow();
    }

    private DissVoiceCallBack dissVoiceCallBack;

    public void setDissVoiceCallBack(DissVoiceCallBack dissVoiceCallBack) {
        this.dissVoiceCallBack = dissVoiceCallBack;
    }

}
