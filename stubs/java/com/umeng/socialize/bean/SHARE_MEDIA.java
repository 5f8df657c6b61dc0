// Stand-in for Umeng Share (U-Share, com.umeng.socialize), not served: the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE;

    public String getName() {
        return name();
    }
}
