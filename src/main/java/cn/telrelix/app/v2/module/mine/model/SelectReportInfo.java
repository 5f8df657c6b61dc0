/*
 * One choosable report option: id, text and a select flag defaulting to false.
 */
package cn.telrelix.app.v2.module.mine.model;

/**
 * description : 选择投诉信息
 */
public class SelectReportInfo {
    public boolean select;
    public String id;
    public String content;
}
