// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.proxy.dc.sdk.model;

public enum NIMCoordinateType {
    WGS84(1);

    private final int value;

    NIMCoordinateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
