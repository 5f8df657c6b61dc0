/*
 * Holds one page of user results together with counters and flags about that page within the full
 * result set.
 */
package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

public class SearchAnchorInfo {
    public List<UserInfo> content;
    public int totalPages;
    public int totalElements;
    public int size;
    public int number;
    public int numberOfElements;
    public boolean hasNext;
    public boolean first;
    public boolean last;
    public boolean empty;
}
