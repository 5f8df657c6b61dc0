/*
 * Plain holder of a user's balances: several double amounts, an integer point count and a user id.
 */
package cn.telrelix.app.v2.model;

public class UserBalanceInfo {
    public double prepaidCoin;//余额
    public double amount;
    public double coin;
    public String userid;//用户ID
    public int point;
    public double canUserCoin;
    public double diamond;//钻石收益
    public double gameCoin;//游戏的金币
}
