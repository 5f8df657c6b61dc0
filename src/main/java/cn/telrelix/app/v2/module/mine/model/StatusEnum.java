package cn.telrelix.app.v2.module.mine.model;

/**
 * States of a complaint; the value is what the server sends as the complaint's status.
 */
public enum StatusEnum {
    /**
     * Values match the server's strings exactly; a status string not listed here has no constant
     * to map to.
     */
    PENDING("PENDING"),
    EXAMINE("EXAMINE"),
    REJECT("REJECT"),
    IGNORE("IGNORE"),
    USER_CLOSE("USER_CLOSE"),
    SYSTEM_CLOSE("SYSTEM_CLOSE"),
    TIMEOUT_CLOSE("TIMEOUT_CLOSE");

    private final String value;

    StatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
