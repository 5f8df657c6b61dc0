// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.proxy.dc.sdk.model;

/** a position the data collector records */
public class NIMLocation {
    public final int locationType;
    public final int coordinateType;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;
    public final long time;

    public NIMLocation(int locationType, int coordinateType, double latitude, double longitude, double altitude, float accuracy, long time) {
        this.locationType = locationType;
        this.coordinateType = coordinateType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.time = time;
    }
}
