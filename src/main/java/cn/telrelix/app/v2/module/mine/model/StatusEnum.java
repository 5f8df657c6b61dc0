package cn.telrelix.app.v2.module.mine.model;

/**
 * Complaint states as the server sends them in ComplaintInfo.status; each value is the constant's
 * own name.
 */
public enum StatusEnum {
    PENDING("PENDING"),//待处理
    EXAMINE("EXAMINE"),//已核批
    REJECT("REJECT"),//驳回
    IGNORE("IGNORE"),//忽略
    USER_CLOSE("USER_CLOSE"),//用户关闭
    SYSTEM_CLOSE("SYSTEM_CLOSE"),//系统关闭
    TIMEOUT_CLOSE("TIMEOUT_CLOSE");//超时关闭

    private String value;

    StatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
