/*
 * Public string fields for one income row; even the amounts and grade are strings.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * 主播入账model
 * */
public class IncomeListModel {
    public String name;
    public String monthlyIncome;
    public String headImg;
    public String integral;
    public String grade;
    public String state;
}
