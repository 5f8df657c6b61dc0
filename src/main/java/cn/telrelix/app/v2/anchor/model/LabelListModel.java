/*
 * A label id and name pair; ModifyDataModel holds a list of these.
 */
package cn.telrelix.app.v2.anchor.model;

public class LabelListModel {
    /**
     * labeId : 1
     * labeName : 聊天
     */

    public int labeId;
    public String labeName;
}
