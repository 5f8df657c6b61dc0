/*
 * One page of DyResourcesInfo entries with paging counters and a SortInfo; it does not implement
 * Parcelable, so it cannot go through Parcel.writeParcelable.
 */
package cn.telrelix.app.v2.module.find.model;

import cn.telrelix.app.v2.module.homepage.model.SortInfo;

import java.util.List;

public class DyResourcesListInfo {

    public boolean empty;
    public boolean first ;
    public boolean last;
    public int number;
    public int numberOfElements;
    public int size;
    public SortInfo sort;
    public int totalElements;
    public int totalPages;
    public List<DyResourcesInfo> content;

}
