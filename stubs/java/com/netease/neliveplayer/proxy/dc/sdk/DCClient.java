// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.proxy.dc.sdk;

import com.netease.neliveplayer.proxy.dc.sdk.model.NIMLocation;

/** the data collector: keeps the last position reported (nothing is sent anywhere) */
public class DCClient {
    private static NIMLocation lastLocation;

    public static synchronized void notifyGPSCollected(NIMLocation location) {
        lastLocation = location;
    }

    public static synchronized NIMLocation getLastLocation() {
        return lastLocation;
    }
}
