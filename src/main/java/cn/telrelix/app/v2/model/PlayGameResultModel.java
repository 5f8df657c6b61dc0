/*
 * Holds one game result as four strings with plain getters and setters. createtime and
 * selectedItemid stay as text, so no formatting, parsing or matching against item ids happens
 * here, and any field may be null.
 */
package cn.telrelix.app.v2.model;

public class PlayGameResultModel {

    private String id;
    private String prizeDesc;
    private String createtime;
    private String selectedItemid;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSelectedItemid() {
        return selectedItemid;
    }

    public void setSelectedItemid(String selectedItemid) {
        this.selectedItemid = selectedItemid;
    }

}
