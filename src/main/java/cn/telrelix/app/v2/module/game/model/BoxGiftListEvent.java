/*
 * Holds a gift list together with a game scene type string.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.GiftInfo;

import java.util.List;

public class BoxGiftListEvent {

    public List<GiftInfo> goodsInfo;

    public String gameSceneType;
}
