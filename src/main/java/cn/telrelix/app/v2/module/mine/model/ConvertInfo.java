package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

/**
 * Wraps the content list of income and expense records.
 */
public class ConvertInfo {
    public List<IncomeOrExpendInfo> content;
}
