/*
 * Pairs a double with one page of IncomeInfo records; PageBean holds the page's items plus paging
 * data such as number, size, total counts and first and last flags.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.module.homepage.model.SortInfo;

import java.util.List;

/**
 * description : 记录列表
 */
public class RecordListInfo {

    public double first;
    public PageBean second;

    public static class PageBean {
        public List<IncomeInfo> content;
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
}
