/*
 * Shows toast messages on screen. The two centred methods inflate a custom toast layout through
 * the current activity held by MyApplication, put the message in its text view, and show it 35 dp
 * above centre, one briefly and one for longer. The third method uses the platform's default toast
 * with the application context. The custom variants need currentActivity to be a live activity
 * when called.
 */
package cn.telrelix.app.v2.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import com.alibaba.security.common.utils.UIUtils;

/**
 * Toast统一管理类
 */

public class ToastUtils {

    /**
     * 中间Short效果
     * @param msg 显示的内容
     */
    public static void showCenTerShortToast(String msg) {
        // The layout is inflated through the current activity's inflater, so it takes that
        // activity's theme.
        LayoutInflater inflater = MyApplication.getInstance().currentActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_toast,(ViewGroup) MyApplication.getInstance().currentActivity.findViewById(R.id.toast_layout_root));
        TextView toastmsg = view.findViewById(R.id.text);
        toastmsg.setText(msg);
        // The toast itself is built on the application context.
        Toast toast = new Toast(MyApplication.getInstance());
        // The negative y offset moves the toast upward, and dip2px converts 35 dp to pixels so the
        // gap looks the same on any screen density.
        toast.setGravity(Gravity.CENTER,0, - UIUtils.dip2px(MyApplication.getInstance(),35.0f));//设置位置
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
    /**
     * 居中Long
     * @param msg 显示的内容
     */
    public static void showCenTerLongToast(String msg) {
        LayoutInflater inflater = MyApplication.getInstance().currentActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_toast,(ViewGroup) MyApplication.getInstance().currentActivity.findViewById(R.id.toast_layout_root));
        TextView toastmsg = view.findViewById(R.id.text);
        toastmsg.setText(msg);
        Toast toast = new Toast(MyApplication.getInstance());
        toast.setGravity(Gravity.CENTER,0, - UIUtils.dip2px(MyApplication.getInstance(),35.0f));//设置位置
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
    /**
     * Toast
     * @param msg 显示的内容
     */
    public static void showLongToast(String msg) {
        // This needs no activity, so it still works when currentActivity is not set.
        Toast.makeText(MyApplication.getInstance(),msg,Toast.LENGTH_LONG).show();
    }

}
