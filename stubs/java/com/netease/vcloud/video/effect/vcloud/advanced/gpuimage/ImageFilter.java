// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.vcloud.advanced.gpuimage;

/** a GPU image filter; level is its strength from 0 to 1 */
public class ImageFilter {
    private float level = 1f;

    public void setLevel(float level) {
        this.level = level;
    }

    public float getLevel() {
        return level;
    }
}
