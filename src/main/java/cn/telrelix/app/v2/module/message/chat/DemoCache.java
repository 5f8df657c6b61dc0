/*
 * Static holders that any code in the process can read or set; a value lasts until the process
 * ends or a setter overwrites it.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.content.Context;

/**
 * 云信相关的进程内状态：应用 Context、当前登录的云信账号，以及主界面是否正在启动（启动期间来电先等待）。
 */
public class DemoCache {

    private static Context context;
    private static String account;
    private static boolean mainTaskLaunching;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // held here. Passing null throws.
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }
}
