/*
 * Collects per-friend settings, two texts and four flags, through private fields with plain
 * getters and setters and no logic between them.
 */
package cn.telrelix.app.v2.anchor.model;

public class UserFriendSettingRequest {

    private String alias;
    /**
     * Flags are primitive booleans, so a fresh instance has all four false while alias and remark
     * stay null until set.
     */
    private boolean enablenotify;
    private boolean forcenotify;
    private boolean onlinenotify;
    /**
     * Remark is stored independently of alias; nothing here trims, limits or checks either string.
     */
    private String remark;
    private boolean top;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isEnablenotify() {
        return enablenotify;
    }

    public void setEnablenotify(boolean enablenotify) {
        this.enablenotify = enablenotify;
    }

    public boolean isForcenotify() {
        return forcenotify;
    }

    public void setForcenotify(boolean forcenotify) {
        this.forcenotify = forcenotify;
    }

    public boolean isOnlinenotify() {
        return onlinenotify;
    }

    public void setOnlinenotify(boolean onlinenotify) {
        this.onlinenotify = onlinenotify;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
