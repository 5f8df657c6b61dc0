/*
 * Selects who receives a prize, PLAYER or OTHER, each mapped to the lowercase string that getValue
 * returns.
 */
package cn.telrelix.app.v2.module.game.model;

public enum PrizeRecipientEnum {

    /**
     * 一般奖品代发方式为给中奖玩家进行代发
     */
    PLAYER("player"),
    /**
     * 定向奖品代发方式按游戏配置代发
     * 目前只用于幸运礼物游戏中
     */
    OTHER("other");

    private String value;

    PrizeRecipientEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
