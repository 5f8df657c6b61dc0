package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * One quality album video: the album resource id, the video url and the anchor who posted it.
 * qulityVideoType is set on the client (1 video, 2 ad) and not read from the server.
 */
public class QualityVideoInfoModel {
    /**
     * Public and outside the getters and setters. It stays 0 until the client tags the item as 1
     * or 2.
     */
    public int qulityVideoType;
    private String resourceid;
    private String url;
    private UserInfo anchor;

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UserInfo getAnchor() {
        return anchor;
    }

    public void setAnchor(UserInfo anchor) {
        this.anchor = anchor;
    }
}
