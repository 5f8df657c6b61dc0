/*
 * Defines three mutable static music action codes (1, 2 and 3) next to a private operation type.
 */
package cn.telrelix.app.v2.module.live.model;

public class ChatMusicAttachment {

    public static int AUDIO_START_MUSIC = 1;
    public static int AUDIO_PAUSE_MUSIC = 2;
    public static int AUDIO_RESUME_MUSIC = 3;

    // 操作类型
    private int type;
}
