// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.filter;

/** after the frame size changed, sets the effect's filter again (for the new size) on its own thread */
class FilterRefreshTask extends Thread {
    private final GpuVideoEffect effect;

    FilterRefreshTask(GpuVideoEffect effect) {
        super("vcloud-filter-refresh");
        this.effect = effect;
    }

    @Override
    public void run() {
        synchronized (effect) {
            if (effect.filterType != null) {
                effect.setFilterType(effect.filterType);
            } else if (effect.filterChain != null && effect.pipeline != null) {
                effect.pipeline.setFilter(effect.filterChain.toFilterGroup());
            }
        }
    }
}
