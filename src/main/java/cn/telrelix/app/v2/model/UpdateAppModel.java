/*
 * Update settings parsed from JSON and exposed read-only: whether updating is enabled, the target
 * version code and name, the release notes and the download url.
 */
package cn.telrelix.app.v2.model;

/**
 * 版本更新配置，来自 AppSettingBean.client_appUpdate 的 json。
 */
public class UpdateAppModel {

    private boolean updateOpen;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String url;

    public boolean getUpdateOpen() {
        return updateOpen;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUrl() {
        return url;
    }
}
