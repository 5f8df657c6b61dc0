/*
 * Wraps the current player's play count as a single int.
 */
package cn.telrelix.app.v2.module.game.model;

public class PlayCountInfo {
    //当前玩家的游戏次数
    public int playCount;

}
