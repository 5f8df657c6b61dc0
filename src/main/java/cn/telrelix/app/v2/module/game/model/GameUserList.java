/*
 * One ranking row: a user with integer value and point figures.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.UserInfo;

public class GameUserList {
    public UserInfo userInfo;//支出玩家
    public int value;
    public int point;
}
