// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.filter.step;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.ImageFilter;

/** a pipeline step running one image filter */
public class FilterStepWrapper extends FilterStep {
    private final ImageFilter filter;

    public FilterStepWrapper(ImageFilter filter) {
        this.filter = filter;
    }

    public ImageFilter getFilter() {
        return filter;
    }
}
