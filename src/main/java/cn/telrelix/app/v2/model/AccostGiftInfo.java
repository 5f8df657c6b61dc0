/*
 * Plain holder for a gift used when greeting someone: its id, image url and count.
 */
package cn.telrelix.app.v2.model;

/**
 * 礼物搭讪
 */
public class AccostGiftInfo {
    public long id;
    public String url;//礼物url
    public int count;
}
