/*
 * One page of DurationInfo records in content, with page number, size, total counts, sort info and
 * first, last and empty flags.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.module.homepage.model.SortInfo;

import java.util.List;

public class OnlineTimeInfo {


    public int totalPages;
    public int totalElements;
    public boolean first;
    public int number;
    public SortInfo sort;
    public boolean last;
    public int size;
    public int numberOfElements;
    public boolean empty;
    public List<DurationInfo> content;
}
