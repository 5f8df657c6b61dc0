/*
 * Holds balance, frozen amount, usable amount and exchange ratio as strings, with plain getters
 * and setters. Nothing here parses them, does arithmetic or checks them against each other, so
 * callers must convert and reconcile the values themselves.
 */
package cn.telrelix.app.v2.model;

/**
 * 货币/余额model
 */


public class CurrencyBalanceModel {
    private String balance;//余额
    private String frozen;//冻结
    private String canUse;//可用
    private String ratio;//兑换比例

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public void setCanUse(String canUse) {
        this.canUse = canUse;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getBalance() {
        return balance;
    }

    public String getFrozen() {
        return frozen;
    }

    public String getCanUse() {
        return canUse;
    }

    public String getRatio() {
        return ratio;
    }
}
