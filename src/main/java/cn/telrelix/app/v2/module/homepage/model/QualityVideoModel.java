package cn.telrelix.app.v2.module.homepage.model;

import java.util.List;

/**
 * 一页优质视频（user/albums/ablum/videos）。
 */
public class QualityVideoModel {

    private List<QualityVideoInfoModel> content;

    public List<QualityVideoInfoModel> getContent() {
        return content;
    }
}
