package cn.telrelix.app.v2.model;

/**
 * 游戏账号/订单信息（getGameAccount、getGameOrder 的返回）。No caller reads a field of it.
 */
public class GameAccountModel {
}
