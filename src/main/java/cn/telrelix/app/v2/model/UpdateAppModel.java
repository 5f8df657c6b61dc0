package cn.telrelix.app.v2.model;

/**
 * The app-update setting (app setting client_appUpdate, a JSON string): whether the update is
 * switched on, the new version's code and name, what changed and where to download it.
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

    public void setUpdateOpen(boolean updateOpen) {
        this.updateOpen = updateOpen;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
