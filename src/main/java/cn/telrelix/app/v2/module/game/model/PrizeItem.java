/*
 * Serializable prize entry with a title, icon, cost string, reference ratio and the gifts it
 * contains.
 */
package cn.telrelix.app.v2.module.game.model;

import java.io.Serializable;
import java.util.List;

public class PrizeItem implements Serializable {

    public String id;
    public String title;
    public String desc;
    public int count;
	public String icon;
	public String prizeCost;
	public double referenceRatio;
	public List<WinGiftInfo> prizes;


}
