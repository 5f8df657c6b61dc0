package cn.telrelix.app.v2.model;

/**
 * Description  物品类型 ( gift 礼物、honor 头饰、cashcoupon 代金券、taskcard 道具卡、key 钥匙)
 */

public enum GoodType {
    /**
     * Each constant maps to the lower-case string the server uses, which getValue returns.
     */
    GIFT("gift"),
    HONOR("honor"),
    CASHCOUPON("cashcoupon"),
    TASKCARD("taskcard"),
    KEY("key");

    private String value;

    GoodType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
