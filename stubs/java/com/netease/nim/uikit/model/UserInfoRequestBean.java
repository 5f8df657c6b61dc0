// Stand-in for the NetEase NIM UIKit (an outside source module, not served): the kit's friend-setting request is the app's.
package com.netease.nim.uikit.model;

public class UserInfoRequestBean extends cn.telrelix.app.v2.anchor.model.UserFriendSettingRequest {
}
