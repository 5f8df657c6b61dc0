/*
 * Mutable row bean with no logic. The ids are longs, while gainRate and income are doubles, so
 * amounts carry floating-point rounding and need formatting before they are shown.
 */
package cn.telrelix.app.v2.module.mine.model;

/**
 * One invite income row: who was invited, when, the rate applied and the income it brought.
 */
public class InviteDetailInfo {
    /**
     * inviterid and inviterYuanfenhao are separate long fields, and primitive fields stay 0 when
     * nothing sets them.
     */
    private long inviterid;
    private long inviterYuanfenhao;
    private String inviterNickname;
    private String inserttime;
    /**
     * gainRate is stored as a raw double, and nothing here scales it to a percentage.
     */
    private double gainRate;
    private double income;

    public long getInviterid() {
        return inviterid;
    }

    public void setInviterid(long inviterid) {
        this.inviterid = inviterid;
    }

    public long getInviterYuanfenhao() {
        return inviterYuanfenhao;
    }

    public void setInviterYuanfenhao(long inviterYuanfenhao) {
        this.inviterYuanfenhao = inviterYuanfenhao;
    }

    public String getInviterNickname() {
        return inviterNickname;
    }

    public void setInviterNickname(String inviterNickname) {
        this.inviterNickname = inviterNickname;
    }

    public String getInserttime() {
        return inserttime;
    }

    public void setInserttime(String inserttime) {
        this.inserttime = inserttime;
    }

    public double getGainRate() {
        return gainRate;
    }

    public void setGainRate(double gainRate) {
        this.gainRate = gainRate;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }
}
