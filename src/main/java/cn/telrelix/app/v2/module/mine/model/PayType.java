package cn.telrelix.app.v2.module.mine.model;

/**
 * Payment platforms; the value is sent as payPlatformEnum when an order is created and compared
 * with the order's platformtype.
 */
public enum PayType {
    ALIPAY("ALIPAY"),
    /**
     * The string sent comes from value, so renaming a constant alone does not change it.
     */
    WXPAY("WXPAY"),
    BAIDU("BAIDU");

    private final String value;

    PayType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
