/*
 * A lazily created singleton that holds at most one ringtone. play stops any current ringtone
 * before starting the system default one, and stop releases it. Both methods and the accessor are
 * synchronized, so calls from different threads do not interleave.
 */
package cn.telrelix.app.v2.module.call;

import android.media.Ringtone;
import android.media.RingtoneManager;

import cn.telrelix.app.v2.MyApplication;

/**
 * 通话铃声
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        RING // 来电/呼出铃声
    }

    private static AVChatSoundPlayer instance;

    private Ringtone ringtone;

    public static synchronized AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    public synchronized void play(RingerTypeEnum type) {
        stop();
        // If getRingtone returns null, nothing plays and stop has nothing to release.
        ringtone = RingtoneManager.getRingtone(MyApplication.getInstance(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public synchronized void stop() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }
}
