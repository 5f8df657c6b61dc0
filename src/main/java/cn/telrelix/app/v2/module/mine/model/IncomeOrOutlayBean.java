/*
 * Plain data holder with no logic. first and second mirror the reply's field names, and second
 * wraps a list of rows. Every money and time value stays a string, so any sums, comparisons or
 * date handling happen in the caller.
 */
package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

/**
 * Answer of pay/incomeoroutlay: first is the total for the asked range, second one page of the
 * income or outlay rows.
 */
public class IncomeOrOutlayBean {
    /**
     * The total is kept as text and must be parsed before it is compared or summed.
     */
    private String first;
    private SecondBean second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public SecondBean getSecond() {
        return second;
    }

    public void setSecond(SecondBean second) {
        this.second = second;
    }

    public static class SecondBean {
        /**
         * This list is null until a parser or the setter fills it, so check it before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {
            /**
             * income and outlay are separate string fields, and nothing here requires that only
             * one of them is set.
             */
            private String income;
            private String outlay;
            /**
             * The insert time is an unparsed string in whatever format the reply uses.
             */
            private String inserttime;
            private String remark;
            private String source;

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getOutlay() {
                return outlay;
            }

            public void setOutlay(String outlay) {
                this.outlay = outlay;
            }

            public String getInserttime() {
                return inserttime;
            }

            public void setInserttime(String inserttime) {
                this.inserttime = inserttime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
