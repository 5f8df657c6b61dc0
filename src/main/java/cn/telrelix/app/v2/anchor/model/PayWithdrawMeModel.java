/*
 * Holds a withdrawal summary as five pairs of fields, each pairing an int coin count with a double
 * money amount, read and written only through plain getters and setters. No method derives one
 * field from another, so every value is whatever the caller or parser set, and an unset field
 * stays 0.
 */
package cn.telrelix.app.v2.anchor.model;

public class PayWithdrawMeModel {

    /**
     * Each coin field is an int and its money twin a double; nothing here converts between them or
     * checks that the two values of a pair agree.
     */
    private int balanceCoin;
    private double balanceMoney;
    private int canUseBalanceCoin;
    private double canUseBalanceMoney;
    private int waitAuditCoin;
    private double waitAuditMoney;
    private int withdrawCoin;
    private double withdrawMoney;
    /**
     * The today-remaining pair is stored like the others; this class holds no limit, countdown or
     * reset logic for it.
     */
    private int todayRemainCoin;
    private double todayRemainMoney;

    public int getBalanceCoin() {
        return balanceCoin;
    }

    public void setBalanceCoin(int balanceCoin) {
        this.balanceCoin = balanceCoin;
    }

    public double getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(double balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public int getCanUseBalanceCoin() {
        return canUseBalanceCoin;
    }

    public void setCanUseBalanceCoin(int canUseBalanceCoin) {
        this.canUseBalanceCoin = canUseBalanceCoin;
    }

    public double getCanUseBalanceMoney() {
        return canUseBalanceMoney;
    }

    public void setCanUseBalanceMoney(double canUseBalanceMoney) {
        this.canUseBalanceMoney = canUseBalanceMoney;
    }

    public int getWaitAuditCoin() {
        return waitAuditCoin;
    }

    public void setWaitAuditCoin(int waitAuditCoin) {
        this.waitAuditCoin = waitAuditCoin;
    }

    public double getWaitAuditMoney() {
        return waitAuditMoney;
    }

    public void setWaitAuditMoney(double waitAuditMoney) {
        this.waitAuditMoney = waitAuditMoney;
    }

    public int getWithdrawCoin() {
        return withdrawCoin;
    }

    public void setWithdrawCoin(int withdrawCoin) {
        this.withdrawCoin = withdrawCoin;
    }

    public double getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(double withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public int getTodayRemainCoin() {
        return todayRemainCoin;
    }

    public void setTodayRemainCoin(int todayRemainCoin) {
        this.todayRemainCoin = todayRemainCoin;
    }

    public double getTodayRemainMoney() {
        return todayRemainMoney;
    }

    public void setTodayRemainMoney(double todayRemainMoney) {
        this.todayRemainMoney = todayRemainMoney;
    }
}
