/*
 * Turns the system's close-system-dialogs broadcast into a single home-click callback. onReceive
 * checks the action and reads the reason extra. When the reason is the home key, the recent-apps
 * key or assist, it calls the OnKeyListener set through setmListener. Other actions and reasons
 * are only logged.
 */
package cn.telrelix.app.v2.module.call.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belraren.common.log.LogUtils;

public class DeviceKeyMonitorReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "HomeReceiver";
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

    /**
     * Stays null until setmListener is called; while it is null, matching broadcasts are logged
     * and dropped.
     */
    private OnKeyListener mListener;

    public DeviceKeyMonitorReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.e("------------//////---------onReceive: action: " + action);
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            LogUtils.e("------------///////-------reason: "+reason);
            // Putting the constant first keeps a missing reason extra (null) from throwing; such a
            // broadcast falls through all three branches.
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                LogUtils.e("------------//////---------homekey");
                //短按Home键
                if (mListener != null) {
                    mListener.onHomeClick();
                }
            }
            else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                LogUtils.e("------------//////---------long press home key or activity switch");
                //长按Home键 或者 activity切换键
                if (mListener != null) {
                    mListener.onHomeClick();
                }
            }
            else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                LogUtils.e("------------//////----------assist");
                if (mListener != null) {
                    mListener.onHomeClick();
                }
            }
        }

    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks while the receiver itself
     * keeps receiving broadcasts.
     */
    public void setmListener(OnKeyListener mListener) {
        this.mListener = mListener;
    }

    /**
     * All three recognised reasons report through this one method, so the listener cannot tell
     * them apart.
     */
    public interface OnKeyListener {
        void onHomeClick();
    }
}
