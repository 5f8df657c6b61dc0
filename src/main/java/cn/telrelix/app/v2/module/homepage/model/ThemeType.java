/*
 * Lists four themes, each paired with a fixed lowercase string that getValue returns.
 */
package cn.telrelix.app.v2.module.homepage.model;

public enum ThemeType {
    LISTVIEW("listview"),
    ICON("icon"),
    TINDER("tinder"),
    JIMU("jimu");

    private String value;

    ThemeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
