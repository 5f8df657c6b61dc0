/*
 * Public-field complaint record: reason, description, both user ids, creation time, and handling
 * status and suggestion, all Strings.
 */
package cn.telrelix.app.v2.module.mine.model;

/**
 * description : 投诉信息
 */
public class ReportInfo {

    public String reason;
    public String describes;
    public String id;
    public String userId;
    public String userType;
    public String byUserId;
    public String createTime;
    public String handleStatus;
    public String handleSuggestion;
}
