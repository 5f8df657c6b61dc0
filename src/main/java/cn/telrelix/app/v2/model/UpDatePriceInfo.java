/*
 * Plain holder of price, balance and fee values with two integer time fields.
 */
package cn.telrelix.app.v2.model;

public class UpDatePriceInfo {
    public double price;
    public int lastSyncTime;
    public double balance;
    public String payUserid;
    public int fee;
    public int createtime;
}
