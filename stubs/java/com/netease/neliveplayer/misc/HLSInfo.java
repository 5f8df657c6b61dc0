// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.misc;

/** what the player read from an HLS index: its key version and private data */
public class HLSInfo {
    private final String version;
    private final String privateData;

    public HLSInfo(String version, String privateData) {
        this.version = version;
        this.privateData = privateData;
    }

    public String getVersion() {
        return version;
    }

    public String getPrivateData() {
        return privateData;
    }
}
