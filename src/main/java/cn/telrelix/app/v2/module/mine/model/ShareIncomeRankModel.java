package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * 分享收益排行：每项是用户（first）和收益文字（second）。
 */
public class ShareIncomeRankModel {

    private List<ShareIncomeRankItem> content;

    public List<ShareIncomeRankItem> getContent() {
        return content;
    }

    public static class ShareIncomeRankItem {
        private UserInfo first;
        private String second;

        public UserInfo getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }
}
