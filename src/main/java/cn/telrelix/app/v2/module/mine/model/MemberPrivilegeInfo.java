/*
 * Holds a privilege title and content with two int values, res and color.
 */
package cn.telrelix.app.v2.module.mine.model;

public class MemberPrivilegeInfo  {

    public String title;
    public String content;
    public int res;
    public int color;

}
