/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package cn.telrelix.app.v2.model;

public class RechargeSuccessEvent {
    //充值完成返回上次充值页面通知，带消息友情提示。
    //点击左上角“返回上次充值页面”，并弹出提示“充值未到账，请稍后再看”
}
