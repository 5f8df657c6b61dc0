/*
 * Pairs a String price id with an int price value.
 */
package cn.telrelix.app.v2.anchor.model;

public class PriceModel {
    public String priceId;
    public int price;
}
