/*
 * Holds reward video settings: a platform string, a current and a maximum view count, and an
 * ExtraBean with a position id. The counts are primitive ints that default to 0, and no method
 * here compares viewcount with maxviewcount or caps it.
 */
package cn.telrelix.app.v2.model;

public class RewardVideoBean {

    private String platform;
    private int viewcount;
    private int maxviewcount;
    private ExtraBean extra;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public int getMaxviewcount() {
        return maxviewcount;
    }

    public void setMaxviewcount(int maxviewcount) {
        this.maxviewcount = maxviewcount;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Nested holder whose only field is posid; the outer extra field may itself be null.
     */
    public static class ExtraBean {

        private String posid;

        public String getPosid() {
            return posid;
        }

        public void setPosid(String posid) {
            this.posid = posid;
        }
    }
}
