/*
 * Serializable description of one game: text, ids, type, prize recipient, daily play cap, prize
 * items and price catalogs.
 */
package cn.telrelix.app.v2.module.game.model;

import java.io.Serializable;
import java.util.List;

public class GameMessageInfo implements Serializable {

    public String desc;
    public String id;
    public String gameType;
    public String prizeRecipient;
    public int maxPlayCountPerday;
    public List<PrizeItem> items;
    public List<GamePriceCatalogsInfo> priceCatalogs;

}
