/*
 * Holds one page of quality album videos as the server returns it; content stays null until set.
 */
package cn.telrelix.app.v2.module.homepage.model;

import java.util.List;

/**
 * One page of quality album videos.
 */
public class QualityVideoModel {
    private List<QualityVideoInfoModel> content;

    public List<QualityVideoInfoModel> getContent() {
        return content;
    }

    public void setContent(List<QualityVideoInfoModel> content) {
        this.content = content;
    }
}
