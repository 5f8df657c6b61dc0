/*
 * Public res, id and name fields, the same shape as RulesInfo and LiveManageInfo.
 */
package cn.telrelix.app.v2.module.live.model;

public class PlayInfo {
    public int res;
    public int id;
    public String name;
}
