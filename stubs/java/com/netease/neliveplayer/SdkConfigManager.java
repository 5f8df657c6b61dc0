// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer;

import com.netease.neliveplayer.sdk.NEDynamicLoadingConfig;

/** the SDK's configuration as the app set it */
public class SdkConfigManager {
    private static NEDynamicLoadingConfig dynamicLoadingConfig = new NEDynamicLoadingConfig();

    public static void setDynamicLoadingConfig(NEDynamicLoadingConfig config) {
        dynamicLoadingConfig = config;
    }

    public static NEDynamicLoadingConfig getDynamicLoadingConfig() {
        return dynamicLoadingConfig;
    }
}
