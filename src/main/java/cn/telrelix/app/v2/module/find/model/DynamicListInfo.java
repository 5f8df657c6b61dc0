/*
 * One page of DynamicInfo items with paging counters and flags; it has no sort field and does not
 * implement Parcelable.
 */
package cn.telrelix.app.v2.module.find.model;

import java.util.List;

public class DynamicListInfo {

    public boolean empty;
    public boolean first;
    public boolean last;
    public int number;
    public int numberOfElements;
    public int size;
    public int totalElements;
    public int totalPages;
    public List<DynamicInfo> content;
}
