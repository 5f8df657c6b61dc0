package cn.telrelix.app.v2.module.call;

/**
 * ***************对方音视频切换相关事件********************
 */
public interface AVSwitchListener {
    /**
     * 视频切换到语音
     */
    void onVideoToAudio();

    /**
     * 接收到音频转视频邀请
     */
    void onReceiveAudioToVideoAgree();

    /**
     * 音频切换到视频请求
     */
    void onAudioToVideo();
}
