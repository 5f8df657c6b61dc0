// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.filter.gpu.adjust;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.ImageFilter;

/** the picture's brightness */
public class BrightnessFilter extends ImageFilter {
    private float brightness;

    public BrightnessFilter(Context context) {
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getBrightness() {
        return brightness;
    }
}
