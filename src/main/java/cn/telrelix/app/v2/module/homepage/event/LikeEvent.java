/*
 * Bundles a user with two boolean flags, isLike and isRefresh.
 */
package cn.telrelix.app.v2.module.homepage.event;

import cn.telrelix.app.v2.model.UserInfo;

public class LikeEvent {
    public UserInfo userInfo;
    public boolean isLike;
    public boolean isRefresh;
}
