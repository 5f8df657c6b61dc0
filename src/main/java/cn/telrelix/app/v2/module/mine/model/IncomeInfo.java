/*
 * Holds one income or cash record with amount and count as strings, a source, platform, status,
 * remark and timestamps; type is an int code.
 */
package cn.telrelix.app.v2.module.mine.model;

public class IncomeInfo {

    public String id;
    public String time;
    public int type;// 1收入 2 现金
    public String amount;
    public String payPlatform;
    public String source;
    public String remark;
    public String count;
    public String status;
    public String lastModifiedDate;
    public String createdDate;

}
