/*
 * Serializable price option for a game: a coin cost, a prize-count cap, a scene tag, a selection
 * flag and a sort number.
 */
package cn.telrelix.app.v2.module.game.model;

import java.io.Serializable;

public class GamePriceCatalogsInfo implements Serializable {

    public String id;

    //收费方式
    public String name;

    public String desc;

    //金蛋砸到开出奖品需要的金币 转盘转一次需要的金币
    public int coinPrice;

    //没转都到奖品的最大个数
    public int maxOrderCount;

    //1适用于chatroom场景 2适用于人气直播间 3适用于其他场景
    public String tag;

    public boolean isSelect;

    public int sortnum;
}
