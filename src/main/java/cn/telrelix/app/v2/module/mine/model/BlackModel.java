/*
 * One page of BlackInfo entries in content, with page number, size, totals, sort info and first,
 * last and empty flags.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.module.homepage.model.SortInfo;

import java.util.List;

public class BlackModel {

    public int totalPages;
    public int totalElements;
    public boolean first;
    public int number;
    public SortInfo sort;
    public boolean last;
    public int size;
    public int numberOfElements;
    public boolean empty;
    public List<BlackInfo> content;
}
