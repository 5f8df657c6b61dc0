/*
 * Keeps process-wide call state in a lazily created singleton, with flags for an active call,
 * small-window mode, chat room presence, mic position, waiting and paused. launchActivity delays
 * the incoming-call screen by polling on a shared handler until the main task has finished
 * launching. Once it has, it marks the app foreground and opens VideoCallActivity. A timeout
 * runnable clears the in-call flag unless activityLaunched cancels it first. startSafeCenter tries
 * to open a manufacturer's auto-start or permission screen through an ActivityIterator, and falls
 * back to the system app details page.
 */
package cn.telrelix.app.v2.module.call;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.module.message.chat.DemoCache;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.framework.infra.Handlers;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVChatProfile {

    /**
     * The holder class loads only on the first getInstance call, so JVM class initialization
     * creates INSTANCE lazily and exactly once.
     */
    private static class InstanceHolder {
        public final static AVChatProfile INSTANCE = new AVChatProfile();
    }

    public static AVChatProfile getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private boolean isAVChatting = false;

    private boolean isSmallAVChat = false;

    private boolean isInChatRoom = false;

    /**
     * Holds -1 until setChatRoomMicPosition stores a position.
     */
    private int chatRoomMicPosition = -1;

    private boolean isWaiting;

    private boolean isPause;

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean avChatting) {
        isAVChatting = avChatting;
    }

    public boolean isSmallAVChat() {
        return isSmallAVChat;
    }

    public void setSmallAVChat(boolean smallAVChat) {
        isSmallAVChat = smallAVChat;
    }

    /**
     * Posts a check every 200 ms on the shared handler. While DemoCache reports the main task
     * still launching, the runnable calls launchActivity again, which posts another 200 ms check.
     * The wait therefore has no upper bound, and the screen opens at the first check after
     * launching ends.
     */
    public void launchActivity(AVChatData data, int notificationId) {
        Runnable runnable = () -> {
            if (!DemoCache.isMainTaskLaunching()) {
                launch(DemoCache.getContext(), data, notificationId);
            } else {
                launchActivity(data, notificationId); // 循环等待
            }
        };

        Handlers.sharedHandler(DemoCache.getContext()).postDelayed(runnable, 200);
    }

    /**
     * Marks the app as foreground before opening the call screen. It passes the caller's display
     * name, looked up from data's account, and an empty final argument.
     */
    private void launch(Context context, AVChatData data, int notificationId) {
        if (!MyApplication.getInstance().isForeground()){
            // 更改当前app为台前
            MyApplication.getInstance().setForeground(true);
        }
        VideoCallActivity.incomingCall(context, data,
                UserInfoHelper.getUserDisplayName(data.getAccount()), notificationId, "");
    }

    /**
     * Clears the in-call flag when it runs. It is posted and removed through the handler shared
     * for the MyApplication context, so activityLaunched cancels on the same queue the timeout was
     * posted to.
     */
    private Runnable launchTimeout = new Runnable() {
        @Override
        public void run() {
            setAVChatting(false);
        }
    };

    public void activityLaunched() {
        Handlers.sharedHandler(MyApplication.getInstance()).removeCallbacks(launchTimeout);
    }

    private void launchActivityTimeout() {
        Handler handler = Handlers.sharedHandler(MyApplication.getInstance());
        // Removing first keeps at most one pending timeout, so each call restarts the full 3000 ms
        // window instead of stacking runs.
        handler.removeCallbacks(launchTimeout);
        handler.postDelayed(launchTimeout, 3000);
    }

    private ActivityIterator activityIterator;

    /**
     * The iterator is built with the context passed in and released once it has run, so each
     * call uses its own context.
     */
    public void startSafeCenter(Context context) {
        if (activityIterator == null) {
            activityIterator = new ActivityIterator.Builder(context)
                    .setManufacturer(Build.MANUFACTURER)
                    .addIterator("oppo", (ctx, manufacturer, resolveInfo) -> {
                        if (resolveInfo.activityInfo.packageName.contains("safecenter")) {
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.setPackage(resolveInfo.activityInfo.packageName);
                            // 自动跳转到权限列表
                            List<ResolveInfo> resolveInfos = ctx.getPackageManager()
                                    .queryIntentActivities(intent, 0);
                            for (ResolveInfo item : resolveInfos) {
                                if (item.activityInfo.name.contains("startupapp")) {
                                    if (startSafeCenter(ctx, item.activityInfo.packageName, item.activityInfo.name)) {
                                        return true;
                                    }
                                }
                            }
                            // 跳转到应用权限
                            return startSafeCenter(ctx, resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                        }
                        return false;
                    })
                    .addIterator("all", (ctx, manufacturer, resolveInfo) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);//打开app信息界面
                        Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
                        intent.setData(uri);
                        ctx.startActivity(intent);
                        return true;
                    })
                    .build();
        }

        activityIterator.iterate();
        activityIterator = null;
    }

    /**
     * Starts the component for a result with request code 1001, which needs an Activity context. A
     * failed cast or a missing component lands in the catch and returns false, so the caller tries
     * the next candidate.
     */
    private boolean startSafeCenter(Context context, String packageName, String name) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", "com.fjlaydml.kuangyi");
            ComponentName comp = new ComponentName(packageName, name);
            intent.setComponent(comp);
            ((Activity) context).startActivityForResult(intent, 1001);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returning true means a screen was started and stops the iteration. toBeStartResolveInfo is
     * null when the all fallback is called.
     */
    interface OnIterator {
        boolean onIterator(Context context, String manufacturer, ResolveInfo toBeStartResolveInfo) throws Exception;
    }

    static class ActivityIterator {

        /**
         * Keys are lowercased, trimmed manufacturer names. The all key holds the fallback, and
         * only its first entry is ever called.
         */
        private Map<String, List<OnIterator>> iteratorsByManufacturer;
        private Context context;
        private String manufacturer;

        static class Builder {

            private Context context;
            private Map<String, List<OnIterator>> map = new HashMap<>();
            private String manufacturer;

            public Builder(Context context) {
                this.context = context;
            }

            Builder setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer.toLowerCase().trim();
                return this;
            }

            /**
             * Normalizes the key the same way setManufacturer does, so OPPO and oppo share one
             * list. Handlers added for a repeated key run in the order they were registered.
             */
            Builder addIterator(String manufacturer, OnIterator onIterator) {
                List<OnIterator> iterators = map.get(manufacturer.toLowerCase().trim());
                if (iterators == null) {
                    iterators = new ArrayList<>();
                }
                iterators.add(onIterator);
                map.put(manufacturer.toLowerCase().trim(), iterators);
                return this;
            }

            public ActivityIterator build() {
                return new ActivityIterator(map, context, manufacturer);
            }
        }

        private ActivityIterator(Map<String, List<OnIterator>> map, Context context, String manufacturer) {
            this.iteratorsByManufacturer = map;
            this.context = context;
            this.manufacturer = manufacturer;
        }

        /**
         * With a manufacturer of OPPO normalized to oppo, each launcher activity is offered to
         * every oppo handler in turn until one returns true. Any other manufacturer has no list
         * and goes straight to the all handler, as does the case where no launcher entry is
         * accepted. Any exception, including a missing all entry, is caught and printed, and the
         * remaining steps are skipped.
         */
        void iterate() {
            try {
                List<OnIterator> iterators = iteratorsByManufacturer.get(manufacturer);
                if (iterators == null || iterators.size() == 0) {
                    iteratorsByManufacturer.get("all").get(0).onIterator(context, "all", null);
                } else {
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    // 获取设备中存在的app
                    List<ResolveInfo> resolveInfos = context.getPackageManager()
                            .queryIntentActivities(intent, 0);
                    for (ResolveInfo item : resolveInfos) {
                        for (OnIterator onIterator : iterators) {
                            if (onIterator.onIterator(context, manufacturer, item)) {
                                return;
                            }
                        }
                    }
                    iteratorsByManufacturer.get("all").get(0).onIterator(context, "all", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public boolean isInChatRoom() {
        return isInChatRoom;
    }

    public void setInChatRoom(boolean inChatRoom) {
        isInChatRoom = inChatRoom;
    }

    public int chatRoomMicPosition() {
        return chatRoomMicPosition;
    }

    public void setChatRoomMicPosition(int chatRoomMicPosition) {
        this.chatRoomMicPosition = chatRoomMicPosition;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }
}
