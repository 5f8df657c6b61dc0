/*
 * One draw record: id, draw time string, the player, the prize item, the game name and a
 * description.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.UserInfo;

public class PlayGameResultInfo {
    public String id;
    public String createtime;//开奖时间
    public UserInfo playerUser;//开奖用户
    public PrizeItem prizeItem;
    public String gamename;
    public String prizeDesc;

}
