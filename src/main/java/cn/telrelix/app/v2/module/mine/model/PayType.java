package cn.telrelix.app.v2.module.mine.model;

/**
 * 支付渠道，取值与充值单的 platformtype 及支付设置的字段名一致。
 */
public enum PayType {
    ALIPAY("alipay"), WXPAY("wxpay"), BAIDU("baidu");

    private final String value;

    PayType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
