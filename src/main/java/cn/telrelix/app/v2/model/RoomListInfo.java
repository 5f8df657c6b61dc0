/*
 * Holds one page of rooms as a list of RoomInfo together with the page's position, size, sort and
 * totals; it has no behaviour of its own.
 */
package cn.telrelix.app.v2.model;

import cn.telrelix.app.v2.module.homepage.model.SortInfo;

import java.util.List;

public class RoomListInfo {
    public List<RoomInfo> content;
    public boolean empty;
    public boolean first;
    public boolean last;
    public int number;
    public int numberOfElements;
    public int size;
    public SortInfo sort;
    public int totalElements;
    public int totalPages;
}
