/*
 * Public res, id and name fields, the same shape as PlayInfo and LiveManageInfo.
 */
package cn.telrelix.app.v2.module.live.model;

public class RulesInfo {
    public int res;
    public int id;
    public String name;
}
