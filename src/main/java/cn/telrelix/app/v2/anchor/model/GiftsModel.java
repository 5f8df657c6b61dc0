/*
 * Public fields for one gift: image, name and an int price.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * 拿到礼物model
 * */
public class GiftsModel {
    public String giftImg;
    public String giftNmae;
    public int price;
}
