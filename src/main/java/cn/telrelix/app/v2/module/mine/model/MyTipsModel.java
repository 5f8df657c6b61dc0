/*
 * Exposes only getters, so app code cannot set title, url or createtime once the object is built.
 */
package cn.telrelix.app.v2.module.mine.model;

/**
 * 一条滚动提示（app/mytips）：标题、点开的地址和时间。
 */
public class MyTipsModel {

    private String title;
    private String url;
    private String createtime;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatetime() {
        return createtime;
    }
}
