/*
 * Lists resource kinds, each paired with the lowercase string that getValue returns; for example,
 * VOICE gives "voice".
 */
package cn.telrelix.app.v2.module.message.model;

public enum ResourceType {
    ALBUM("album"), LIVE("live"), AVATAR("avatar"), DETAIL("detail"),
    IDENTIFICATION("identification"), IDCARD("idcard"), RESOURCE("resource"),
    BACKGROUNDIMAGE("backgroundimage"), VOICE("voice"), SNAPSHOT("snapshot");

    private String value;

    ResourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
