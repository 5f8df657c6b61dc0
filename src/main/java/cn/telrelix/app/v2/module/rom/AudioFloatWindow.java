/*
 * Floating window for a voice call: it inflates a layout with a Chronometer and, as soon as it is
 * constructed, marks the call as minimized and sends the current task to the back. The owner
 * starts the call timer through setStateTime, and any removeView stops it. A press released within
 * the touch slop counts as a tap: it calls the hide callback and reopens the call screen. Unlike
 * the video view, it leaves the small-call flag to the callback's owner.
 */
package cn.telrelix.app.v2.module.rom;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.AVChatProfile;

import com.alibaba.android.arouter.launcher.ARouter;

public class AudioFloatWindow extends FrameLayout {

    private static final String TAG = "AVCallFloatView";

    private float xInScreen;
    private float yInScreen;
    private float xDownInScreen;
    private float yDownInScreen;

    private Chronometer stateTime;
    private boolean isShowing = false;

    public AudioFloatWindow(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.audio_float_window_view, null);

        stateTime = view.findViewById(R.id.stateTime);
        this.addView(view);

        // Construction alone flips the small-call flag and backgrounds the task, so create an
        // instance only when the window is about to be shown.
        setSurface();
    }

    //设置开始时间
    public void setStateTime(long base) {
        // The base is on the SystemClock.elapsedRealtime clock and the display counts up from it;
        // for example, a base of now minus 65000 ms shows 01:05.
        stateTime.setBase(base);
        stateTime.start();
    }

    public void setSurface() {
        AVChatProfile.getInstance().setSmallAVChat(true);
        MyApplication.getInstance().currentActivity.moveTaskToBack(true);
    }

    @Override
    public void removeView(View view) {
        // The timer stops on any removeView, whichever child is being removed.
        stateTime.stop();
        super.removeView(view);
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
                // Tap test: both the x and y distances between press and release must be within
                // the scaled touch slop; a longer drag does nothing here.
                if (Math.abs(xDownInScreen - xInScreen) <= touchSlop
                        && Math.abs(yDownInScreen - yInScreen) <= touchSlop) {
                    // The small-call flag is not cleared here; the dismissWindow in
                    // FloatWindowUtil resets it when it runs as the callback.
                    if (dissVoiceCallBack != null)
                        dissVoiceCallBack.dissWindow();
                    ARouter.getInstance().build("/activity/VideoCallActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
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
