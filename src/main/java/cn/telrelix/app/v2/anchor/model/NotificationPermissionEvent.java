/*
 * Carries one boolean telling whether notifications are enabled; it is set at construction and can
 * be changed through its setter.
 */
package cn.telrelix.app.v2.anchor.model;

public class NotificationPermissionEvent {
    boolean notifyEnabled;

    public NotificationPermissionEvent(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

}
