/*
 * Compares a player's height-to-width ratio with its parent's to choose a scale type, or to
 * compute a size that matches the parent's ratio.
 */
package cn.telrelix.app.v2.view.listvideo;

import android.util.Pair;

public class VideoUtils {


    public enum ScaleType {
        FIT_CENTER,
        CENTER_CROP
    }

    private static final float ASPECT_RATIO_THRESHOLD = 1.6f;

    public static ScaleType getScaleType(Pair<Integer, Integer> playerSize, Pair<Integer, Integer> parentSize) {
        int w = playerSize.first;
        int h = playerSize.second;
        int maxWidth = parentSize.first;
        int maxHeight = parentSize.second;
        float aspect = (float) h / w;
        float cAspect = (float) maxHeight / maxWidth;

        // For example, a 1080x1920 player (1.778) in a 1080x1080 parent (1.0) gives a ratio of
        // 1.778, which is at least 1.6, so the result is FIT_CENTER.
        if (aspect / cAspect >= ASPECT_RATIO_THRESHOLD) {
            // fit center
            return ScaleType.FIT_CENTER;
        } else {
            // center crop
            return ScaleType.CENTER_CROP;
        }
    }

    public static Pair<Integer, Integer> computeScaledSize(Pair<Integer, Integer> playerSize, Pair<Integer, Integer> parentSize) {
        int w = playerSize.first;
        int h = playerSize.second;
        int maxWidth = parentSize.first;
        int maxHeight = parentSize.second;
        float aspect = (float) h / w;
        float cAspect = (float) maxHeight / maxWidth;
        int newWidth;
        int newHeight;
        // For example, a 1080x1920 player in a 1080x1800 parent gives a ratio of 1.067, so the
        // width becomes 1920 / 1.667 = 1152. A 1920x1080 player in a 1080x1920 parent falls
        // through to the other branch and becomes 1920x3413 after the int cast truncates.
        if (aspect >= cAspect && aspect / cAspect < ASPECT_RATIO_THRESHOLD) {
            // keep the height, widen to the parent's aspect ratio
            newWidth = (int) (h / cAspect);
            newHeight = h;
            return new Pair<>(newWidth, newHeight);
        }
        // keep the width, adjust the height to the parent's aspect ratio
        newWidth = w;
        newHeight = (int) (w * cAspect);
        return new Pair<>(newWidth, newHeight);

    }


}
