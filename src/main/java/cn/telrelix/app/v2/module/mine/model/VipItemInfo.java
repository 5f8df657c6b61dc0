/*
 * Public-field VIP plan record: call_charge, month, price and average price.
 */
package cn.telrelix.app.v2.module.mine.model;

/**
 * description : vip信息
 */

public class VipItemInfo {
    public int call_charge;
    public String month;
    public int price;
    public double price_average;
}
