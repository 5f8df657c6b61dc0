package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

/**
 * 收支明细（pay/incomeoroutlay）：first 是合计，second 是一页明细。数额都以字符串下发。
 */
public class IncomeOrOutlayBean {

    private String first;
    private SecondBean second;

    public String getFirst() {
        return first;
    }

    public SecondBean getSecond() {
        return second;
    }

    public static class SecondBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String inserttime;
            private String income;
            private String outlay;
            private String remark;
            private String source;

            public String getInserttime() {
                return inserttime;
            }

            public String getIncome() {
                return income;
            }

            public String getOutlay() {
                return outlay;
            }

            public String getRemark() {
                return remark;
            }

            public String getSource() {
                return source;
            }
        }
    }
}
