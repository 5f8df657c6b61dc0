// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.utility;

import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.nrtc.utility.network.NetworkUtils;

/** the current network as the engine grades it: 1 Wi-Fi or wired, 2 4G, 3 slower or none */
public class NetworkMonitor {
    public static int getNetworkType() {
        if (EngineConfig.context == null) {
            return 3;
        }
        switch (NetworkUtils.getNetworkType(EngineConfig.context)) {
            case NetworkUtils.TYPE_WIFI:
            case NetworkUtils.TYPE_ETHERNET:
                return 1;
            case NetworkUtils.TYPE_4G:
                return 2;
            default:
                return 3;
        }
    }
}
