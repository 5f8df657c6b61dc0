package cn.telrelix.app.v2.constant;

/**
 * 常用标识
 */
public interface CommConstants {
    /**
     * code 值
     */
    int CODE_ONE = 1;
    /**
     * 选择标签的 key
     */
    String SELECT_LABEL_KEY = "selectLabel";
    /**
     * code 值
     */
    int CODE_SIXTEEN = 16;
    /**
     * code 值
     */
    int CODE_SEVENTEEN = 17;
    /**
     * 主播的 key
     */
    String ANCHOR_KEY = "anchor";

    /**
     * 通知渠道 id
     */
    String SYSTEM_CHANNEL = "yfl_system";
    /**
     * Channel ids identify Android notification channels; renaming one creates a new channel and
     * drops settings users chose for the old one.
     */
    String PAY_CHANNEL = "yfl_pay";
    String CUSTOMER_SERVICE_CHANNEL = "yfl_customerservice";
    String NOTIFICATION_CHANNEL = "yfl_notification";

}
