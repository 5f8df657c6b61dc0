package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * 一条优质视频：视频地址、资源 id 和发布的主播。qulityVideoType 由列表自己标记（视频或广告），不来自服务器。
 */
public class QualityVideoInfoModel {

    private String url;
    private String resourceid;
    private UserInfo anchor;
    public int qulityVideoType;

    public String getUrl() {
        return url;
    }

    public String getResourceid() {
        return resourceid;
    }

    public UserInfo getAnchor() {
        return anchor;
    }
}
