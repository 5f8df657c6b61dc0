/*
 * Holds a single public code string with no logic.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * 发送验证码后的数据
 */

public class SendCodeModel {

    public  String code;
}
