/*
 * Holds the details of one finished call: the call type, the price per minute, the seconds used
 * and the finish time. Each field is read and written through plain accessors.
 */
package cn.telrelix.app.v2.model;

/**
 * 通话结束后的会话详情（im/session/{sessionid}）。
 */
public class CallFinishModel {

    /** "video" 或 "voice" */
    private String type;
    /** 本次通话每分钟的价格 */
    private int price;
    /**
     * Length of the call, in whole seconds.
     */
    private int useSeconds;
    private String finishTime;

    public String getType() {
        return type;
    }

    public int getPrice() {
        return price;
    }

    public int getUseSeconds() {
        return useSeconds;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUseSeconds(int useSeconds) {
        this.useSeconds = useSeconds;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
