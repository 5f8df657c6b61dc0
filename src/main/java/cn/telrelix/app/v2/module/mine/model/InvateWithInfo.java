/*
 * Holds one withdrawal record; amount stays a string and status an int code.
 */
package cn.telrelix.app.v2.module.mine.model;

public class InvateWithInfo {
    // amount渠道商的提现金额，status：0待审核，1通过，2拒绝，date为提交审核的日期

    public String date;
    public String amount;
    public int status;
}
