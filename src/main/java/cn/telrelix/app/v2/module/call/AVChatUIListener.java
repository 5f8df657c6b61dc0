/*
 * Callbacks the call screen invokes for user actions: answering or refusing, switching between
 * audio and video, hanging up, muting, the speaker, and camera toggling and switching.
 */
package cn.telrelix.app.v2.module.call;

public interface AVChatUIListener {
    /**
     * 接听/拒绝
     */
    void onReceive();

    void onRefuse();

    /**
     * 音频切换到视频通话
     */
    void audioSwitchVideo();

    /**
     * 视频切换到音频通话
     */
    void videoSwitchAudio();

    /**
     * 挂断
     */
    void onHangUp();

    /**
     * 处理静音
     */
    void toggleMute();

    /**
     * 处理扬声器
     */
    void toggleSpeaker();

    /**
     * 处理摄像头相关
     */
    void toggleRecord();
    void switchCamera();

    /**
     * 通话过程中 关闭摄像头
     */
    void closeCamera();
}
