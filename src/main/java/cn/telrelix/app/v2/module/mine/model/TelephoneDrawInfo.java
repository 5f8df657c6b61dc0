/*
 * Public-field record of three Strings: name, content and photo_num.
 */
package cn.telrelix.app.v2.module.mine.model;

public class TelephoneDrawInfo {
    public String name;
    public String content;
    public String photo_num;
}
