/*
 * Pairs a UserInfo with text content; both stay null until set.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

public class LiveChatMessageInfo {

    public UserInfo userInfo;
    public String content;
}
