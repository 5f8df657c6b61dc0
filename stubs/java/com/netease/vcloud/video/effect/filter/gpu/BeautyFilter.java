// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.filter.gpu;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.ImageFilter;

/** skin smoothing; level 0 (off) to 5 */
public class BeautyFilter extends ImageFilter {
    private int beautyLevel;

    public BeautyFilter(Context context) {
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = Math.max(0, Math.min(5, beautyLevel));
        setLevel(this.beautyLevel / 5f);
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }
}
