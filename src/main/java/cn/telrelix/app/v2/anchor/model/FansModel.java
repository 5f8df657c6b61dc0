/*
 * Holds two counts, for today and overall, each with a getter and setter; nothing checks that
 * today's count stays within the total.
 */
package cn.telrelix.app.v2.anchor.model;

public class FansModel {

    /**
     * todayFans : 0
     * allFans : 2
     */

    private int todayFans;
    private int allFans;

    public int getTodayFans() {
        return todayFans;
    }

    public void setTodayFans(int todayFans) {
        this.todayFans = todayFans;
    }

    public int getAllFans() {
        return allFans;
    }

    public void setAllFans(int allFans) {
        this.allFans = allFans;
    }
}
