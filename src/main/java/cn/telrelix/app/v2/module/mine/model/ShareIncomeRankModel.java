package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * One page of the invite income ranking: each row pairs the user (first) with the income (second).
 */
public class ShareIncomeRankModel {
    private List<ShareIncomeRankItem> content;

    public List<ShareIncomeRankItem> getContent() {
        return content;
    }

    public void setContent(List<ShareIncomeRankItem> content) {
        this.content = content;
    }

    public static class ShareIncomeRankItem {
        private UserInfo first;
        /**
         * Income arrives as text in second; parse it before ranking, since string order puts "9"
         * after "10".
         */
        private String second;

        public UserInfo getFirst() {
            return first;
        }

        public void setFirst(UserInfo first) {
            this.first = first;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }
    }
}
