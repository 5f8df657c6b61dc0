// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.filter.gpu;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.ImageFilter;

/** the "Healthy" colour filter (its colour table is the vendor's; the GPU applies it) */
public class HealthyFilter extends ImageFilter {
    public HealthyFilter(Context context) {
    }
}
