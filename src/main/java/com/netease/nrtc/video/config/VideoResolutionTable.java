/*
 * Holds a lazily built table of eleven resolutions, all at 15 fps, keyed 1 to 11. It supports
 * direct lookup by level and lookup of the level nearest a frame's area.
 */
package com.netease.nrtc.video.config;

import android.util.SparseArray;

public final class VideoResolutionTable {

    private static SparseArray<VideoResolution> levels;

    public static VideoResolution getLevel(int level) {
        ensureLevels();
        // Out-of-range levels fall back to level 4, which is 352x288.
        if (level <= 0 || level > 11) {
            return levels.get(4);
        }
        return levels.get(level);
    }

    /**
     * Synchronized so that concurrent first calls build the table only once.
     */
    private static synchronized void ensureLevels() {
        if (levels == null) {
            levels = new SparseArray<>();
            levels.put(1, new VideoResolution(256, 144, 15));
            levels.put(2, new VideoResolution(240, 160, 15));
            levels.put(3, new VideoResolution(320, 240, 15));
            levels.put(4, new VideoResolution(352, 288, 15));
            levels.put(5, new VideoResolution(480, 360, 15));
            levels.put(6, new VideoResolution(640, 480, 15));
            levels.put(7, new VideoResolution(854, 480, 15));
            levels.put(8, new VideoResolution(960, 540, 15));
            levels.put(9, new VideoResolution(960, 720, 15));
            levels.put(10, new VideoResolution(1280, 720, 15));
            levels.put(11, new VideoResolution(1920, 1080, 15));
        }
    }

    /**
     * Picks the level whose pixel count is nearest the frame's. The strict comparison keeps the
     * lower index on ties, and because diff starts at the frame's own area, tiny frames keep 4.
     * For example, 1280x720 matches level 10 exactly, while 100x100 (area 10000) stays at 4
     * because level 1 differs by 26864.
     */
    public static int findLevelBySize(int width, int height) {
        ensureLevels();
        VideoResolution res;
        int index = 4;
        long diff = width * height;
        long min = diff;
        for (int i = 1; i <= 11; i++) {
            res = levels.get(i);
            long diffTimp = Math.abs((long) res.height * res.width - min);
            if (diffTimp < diff) {
                index = i;
                diff = diffTimp;
            }
        }
        return index;
    }
}
