/*
 * One page of earnings records with page metadata: number, size, total counts, first, last and
 * empty flags and sort info, with records in content.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.module.homepage.model.SortInfo;

import java.util.List;

public class AnchorIncomeListInfo {

    public boolean first;
    public int totalPages;
    public int size;
    public boolean last;
    public int totalElements;
    public int number;
    public boolean empty;
    public SortInfo sort;
    public int numberOfElements;
    public List<AnchorEarningsInfo> content;
}
