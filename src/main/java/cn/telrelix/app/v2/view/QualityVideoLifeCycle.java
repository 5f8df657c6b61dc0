/*
 * Declares two callbacks through which an implementer releases or pauses its video.
 */
package cn.telrelix.app.v2.view;

public interface QualityVideoLifeCycle {
    void releaseVideo();

    void pauseVideo();
}
