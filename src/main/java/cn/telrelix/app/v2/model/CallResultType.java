/*
 * Six call outcomes, each bound to the fixed lowercase string that getValue returns, such as
 * "balancenotenough" for BALANCE_THOUGHT.
 */
package cn.telrelix.app.v2.model;

/**
 * 通话结果类型
 * 6种通话类型
 */
public enum  CallResultType {

    CALL("call"),//未接打

    TIMEOUT("timeout"),//超时

    USER_DENY("userdeny"),//拒绝

    ANCHOR_DENY("anchordeny"),

    BALANCE_THOUGHT("balancenotenough"),//余额不足

    BUSY("busy"); //正在通话中

    CallResultType(String callResultType) {
        this.value = callResultType;
    }

    private String  value;



    public String getValue() {
        return value;
    }
}
