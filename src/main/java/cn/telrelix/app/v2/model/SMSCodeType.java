/*
 * Names each kind of SMS verification code the app can request and binds it to a fixed string.
 * Callers pass the constant and send the string that getValue returns.
 */
package cn.telrelix.app.v2.model;

public enum  SMSCodeType {

    /**
     * 綁定支付寶
     */
    BINDALIPAY("BindAlipayVerifyCode"),
    /**
     * 認證
     */
    PERSONAUTH("PersonAuthVerifyCode"),
    /**
     * 登錄
     */
    LOGIN("LoginConfirmCode"),

    /**
     * 異常登錄
     */
    EXCEPTIONLOGIN("ExceptionLoginConfirmCode"),
    /**
     * 註冊
     */
    REGISTER("RegisterVerifyCode"),

    /**  修改密碼
     *
     */
    MODIFYPASSWORD("ModifyPasswordVerfiyCode"),

    /**
     * 更新信息
     */
    UPDATEINFO("UpdateInfoVerifyCode"),

    /**
     * 綁定財付通
     */
    BINDTENPAY("BindTenpayVerifyCode");

    private String value;

    SMSCodeType(String value) {
        this.value = value;
    }


    /**
     * Returns the string given to the constant; for example, LOGIN gives "LoginConfirmCode".
     */
    public String getValue() {
        return value;
    }
}
