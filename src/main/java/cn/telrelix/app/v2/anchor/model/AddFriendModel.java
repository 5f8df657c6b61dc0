/*
 * Holds one page of friend requests sent to the user, as a list.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * 一页好友申请（user/friend/applytome）。
 */
public class AddFriendModel {

    private List<ApplyToMeInfo> content;

    public List<ApplyToMeInfo> getContent() {
        return content;
    }
}
