// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.utility.video;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.yunxin.base.utils.Size;

public class VideoUtils {
    /** bytes of a frame of the format (I420 and NV21: 1.5 bytes a pixel) */
    public static int calcBufferSize(int format, int width, int height) {
        int chroma = ((width + 1) / 2) * ((height + 1) / 2);
        return format == VideoFrame.FORMAT_I420 || format == VideoFrame.FORMAT_NV21 ? width * height + 2 * chroma : width * height * 4;
    }

    /**
     * The centred crop of a width x height frame for the crop mode: 0 none, 1 to 4:3, 2 to 16:9,
     * 3 to 1:1 (in the frame's orientation).
     */
    public static Size cropSize(int width, int height, int cropMode) {
        float ratio;
        switch (cropMode) {
            case 1:
                ratio = 4f / 3f;
                break;
            case 2:
                ratio = 16f / 9f;
                break;
            case 3:
                ratio = 1f;
                break;
            default:
                return new Size(width, height);
        }
        boolean landscape = width >= height;
        float r = landscape ? ratio : 1f / ratio;
        if ((float) width / height > r) {
            return new Size(even(Math.round(height * r)), height);
        }
        return new Size(width, even(Math.round(width / r)));
    }

    /** fits width x height into the target keeping the ratio, sizes rounded down to even */
    public static Size scaleSizeWithAlignment(int width, int height, int targetWidth, int targetHeight) {
        float scale = Math.min(1f, Math.min((float) targetWidth / width, (float) targetHeight / height));
        return new Size(even((int) (width * scale)), even((int) (height * scale)));
    }

    private static int even(int v) {
        return Math.max(2, v & ~1);
    }
}
