// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.util.media;

public class ImageUtil {
    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Scales an image of the given size for a thumbnail: the longer edge becomes at most maxEdge
     * and the shorter at least minEdge, keeping the ratio while both limits allow it.
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float maxEdge, float minEdge) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize((int) minEdge, (int) minEdge);
        }
        float longEdge = Math.max(srcWidth, srcHeight);
        float shortEdge = Math.min(srcWidth, srcHeight);
        float scale = longEdge > maxEdge ? maxEdge / longEdge : 1f;
        if (shortEdge * scale < minEdge) {
            scale = Math.min(minEdge / shortEdge, maxEdge / shortEdge);
        }
        int w = (int) Math.min(srcWidth * scale, maxEdge);
        int h = (int) Math.min(srcHeight * scale, maxEdge);
        return new ImageSize(w, h);
    }
}
