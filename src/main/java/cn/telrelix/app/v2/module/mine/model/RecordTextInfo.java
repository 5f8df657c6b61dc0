/*
 * Public-field record of one text item: numeric id, content type and text.
 */
package cn.telrelix.app.v2.module.mine.model;

public class RecordTextInfo {
    /**
     * 编号
     */
    public int id;
    /**
     * 类型
     */
    public String contentType;
    /**
     * 文本
     */
    public String content;
}
