/*
 * One friend group with its id, owner, name, sort number and a list of FriendModel entries.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

public class GroupingListModel {
    public String id;
    public String userid;
    public String name;
    public int sortnum;
    public List<FriendModel> friends;

}
