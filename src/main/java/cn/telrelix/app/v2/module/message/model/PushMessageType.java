/*
 * Push delivery modes (none, notification, message box, both, or flash popup), each with a string
 * code.
 */
package cn.telrelix.app.v2.module.message.model;

public enum PushMessageType {
    NONE("none"),
    NOTIFICATION("notification"),
    MESSAGEBOX("messagebox"),
    NOTIFICATIONANDMESSAGEBOX("notificationandmessagebox"),
    FLASH("flash");
    private String value;

    private PushMessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
