/*
 * Serializable prize group with a title, description, id, count, icon and a list of detail
 * entries.
 */
package cn.telrelix.app.v2.module.game.model;

import java.io.Serializable;
import java.util.List;

public class PrizeInfoModel implements Serializable {


    public String title;
    public String desc;
    public String id;
    public int count;
	public String icon;
	public List<PrizeDetailsModel> prizes;
	
	
	/**
	 * As a non-static inner class, each PrizeDetailsModel keeps a reference to its outer
	 * PrizeInfoModel and needs one in order to be created.
	 */
	public class  PrizeDetailsModel implements Serializable{
	
		public String type;
		public String name;
		public int  count;
	
	}



}
