/*
 * Holds the result of a play: result record ids, prize indexes, the lucky-gift pay coin and a coin
 * value.
 */
package cn.telrelix.app.v2.module.game.model;

import java.util.List;

public class NewResultGameInfo {



    /**
     * 提交转盘之后的返还结果
     *
     */
    public List<String> gameResultid;

    /**
     * 奖品编号
     * 老虎机和扫雷
     */
    public List<Integer> index;


    /**
     * 幸运礼物需要的
     */
    public double payCoin;


    public double coinValue;
}
