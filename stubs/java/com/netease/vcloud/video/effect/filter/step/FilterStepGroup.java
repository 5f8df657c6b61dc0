// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.filter.step;

import java.util.ArrayList;
import java.util.List;

/** steps run one after another */
public class FilterStepGroup extends FilterStep {
    private final List<FilterStep> steps;

    public FilterStepGroup(List<FilterStep> steps) {
        this.steps = new ArrayList<>(steps);
    }

    public List<FilterStep> getSteps() {
        return steps;
    }
}
