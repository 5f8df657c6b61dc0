// Stand-in for SVGAPlayer (com.opensource.svgaplayer): what the parser reads from an SVGA file: its frame
// rate, frame count and view box. No sprites or images are kept.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int fps;
    private final int frames;
    private final double videoWidth;
    private final double videoHeight;

    public SVGAVideoEntity(int fps, int frames, double videoWidth, double videoHeight) {
        this.fps = fps;
        this.frames = frames;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public double getVideoWidth() {
        return videoWidth;
    }

    public double getVideoHeight() {
        return videoHeight;
    }
}
