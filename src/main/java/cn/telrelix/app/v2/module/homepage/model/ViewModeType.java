/*
 * Lists three view modes, each paired with a fixed string that getValue returns.
 */
package cn.telrelix.app.v2.module.homepage.model;

public enum ViewModeType {
    USER_IMAGE("user_image"),
    USER_LIST("user_list"),
    CHAT_ROOM_BANNER("chatroom_banner");

    private String value;

    ViewModeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
