/*
 * Creates the notification channel for call tip notifications and supplies its ID to callers. On
 * devices below Android 8.0, or when the app targets an SDK below 26, the ID is null and no
 * channel is made. Call createChannelIfNeeded before posting a notification that uses
 * getChannelId's value, because a channel must exist before notifications can be posted to it.
 */
package cn.telrelix.app.v2.module.call;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

class AVChatNotificationChannelCompat26 {
     private static final String CHANNEL_ID = "nim_avchat_tip_channel_001";
    private static final String CHANNEL_NAME = "avchat_tip_channel";
    private static final String CHANNEL_DESCRIPTION = "avchat_tip_notification";

    /**
     * Requires both the device and the app's target SDK to be at API 26 or above.
     */
    private static boolean supportsNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
            return true;
        }
        return false;
    }

    static String getChannelId(Context context) {
        return supportsNotificationChannels(context) ? CHANNEL_ID : null;
    }

    static void createChannelIfNeeded(Context context) {
        if (!supportsNotificationChannels(context)) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The existence check creates the channel only once per install. A null manager is skipped
        // and nothing is created.
        if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(buildTipChannel());
        }
    }

    private static NotificationChannel buildTipChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription(CHANNEL_DESCRIPTION);
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(true);
        return notificationChannel;
    }
}
