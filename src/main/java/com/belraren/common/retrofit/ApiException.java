/*
 * Unchecked exception for server-side failures, holding a code and a message; the detail message
 * joins them, so code 500 with msg "fail" gives "code: 500  msg: fail".
 */
package com.belraren.common.retrofit;

public class ApiException extends RuntimeException {

    public static final boolean ENABLED = true;
    public static final int TRUE = 200;    // 数据正确
    public static final int UNAUTHORIZED = 401; // 未认证
    /**
     * Boxed, so it may be null.
     */
    private Integer code;  // 错误码
    private String msg;   // 错误信息

    public ApiException(Integer code, String msg) {
        super("code: " + code + "  msg: " + msg);  // 调用父类 RuntimeException 的构造方法
        this.code = code;
        this.msg = msg;
    }
    /**
     * 获取错误码
     */
    public Integer getCode() {
        return code;
    }
    /**
     * 获取错误信息
     */
    public String getErrMsg() {
        // Returns msg unchanged, because formatMessage ignores code.
        return formatMessage(code, msg);
    }

    /**
     * 获取错误信息，直接返回 message
     */
    private static String formatMessage(Integer code, String message) {
        return message;
    }
}
