/*
 * Plain holder for a scrolling item's creation time, title and link, all kept as strings.
 */
package cn.telrelix.app.v2.model;

public class ScrollCommonInfo {
    public String createtime;
    public String title;
    public String url;
}
