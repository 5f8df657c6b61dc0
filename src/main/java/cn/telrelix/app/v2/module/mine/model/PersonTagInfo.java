/*
 * Public-field record pairing a tag id with its text and category.
 */
package cn.telrelix.app.v2.module.mine.model;

/**
 * description : 标签信息
 */
public class PersonTagInfo {
    public String id;
    /**
     * 标签
     */
    public String tag;
    /**
     * 分类
     */
    public String catalog;


}
