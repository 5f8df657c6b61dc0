/*
 * Holds one transfer between two user ids, with an int count, memo, status, start and end times
 * and a currency type string.
 */
package cn.telrelix.app.v2.module.mine.model;

public class IncomeOrExpendInfo {

    public String id;
    public String fromUserid;
    public String toUserid;
    public int count;
    public String memo;
    public String status;
    public String createtime;
    public String endtime;
    public String currencyType;
}
