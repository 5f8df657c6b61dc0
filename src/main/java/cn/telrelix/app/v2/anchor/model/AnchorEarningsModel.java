/*
 * Plain holder of five public strings for one earnings record.
 */
package cn.telrelix.app.v2.anchor.model;

public class AnchorEarningsModel {
    public String giftName;
    public String peice;
    public String giveUserName;
    public String giveUserId;
    public String time;
}
