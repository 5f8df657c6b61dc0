/*
 * Public fields for one gift record between a giving and an accepting user, with whetherBlessing
 * kept as a string and a list of nested Blessing entries, each a head image and a user id.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

public class FateListModel {
    public String giveUserId;
    public String giveUserHeadImg;
    public String giveUserName;
    public String acceptUserId;
    public String acceptUserHeadImg;
    public String acceptUserName;
    public String giftPrice;
    public String giftImg;
    public String whetherBlessing;
    public String blessing;
    public List<Blessing> data;


    public static class Blessing {
        /**
         * headImg :
         * userId :
         */

        public String headImg;
        public String userId;
    }
}
