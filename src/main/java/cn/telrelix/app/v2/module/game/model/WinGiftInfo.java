/*
 * One won gift: type and name strings, the gift details and a count.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.GiftInfo;

import java.io.Serializable;

public class WinGiftInfo implements Serializable {
    public String type;
    public String name;
    public GiftInfo goodsInfo;
    public int count;
}
