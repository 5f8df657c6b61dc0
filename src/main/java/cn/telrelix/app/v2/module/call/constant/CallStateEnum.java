/*
 * Two states an incoming-call screen can be in, with no attached data.
 */
package cn.telrelix.app.v2.module.call.constant;

/**
 * 来电界面所处的状态
 */
public enum CallStateEnum {
    INCOMING_AUDIO_CALLING, // 语音来电
    INCOMING_AUDIO_TO_VIDEO // 对方请求语音切视频
}
