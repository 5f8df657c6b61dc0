package cn.telrelix.app.v2.model;

/**
 * Event with no fields; only its type carries meaning.
 */
public class RechargeFailEvent {
    //充值失败/取消通知。
    //1 点击“充值”
    //2 点击左上角“返回上一页”
}
