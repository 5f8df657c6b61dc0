/*
 * Holds a price and a type as Strings plus an int time.
 */
package cn.telrelix.app.v2.anchor.model;

public class PresentationDetailsModel {
    public String price;
    public String type;
    public int time;
}
