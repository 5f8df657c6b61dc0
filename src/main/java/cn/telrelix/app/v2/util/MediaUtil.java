package cn.telrelix.app.v2.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import cn.telrelix.app.v2.MyApplication;

import com.belraren.common.log.LogUtils;

import java.util.HashMap;

/**
 * 单个 MediaPlayer 播放语音、礼物音效和提示音。A new sound stops the previous one; the listener
 * hears onStop when a sound finishes or fails.
 */
public class MediaUtil {

    public interface EventListener {
        void onStop();
    }

    private static final MediaUtil instance = new MediaUtil();

    private final MediaPlayer player = new MediaPlayer();
    private EventListener eventListener;

    private MediaUtil() {
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> notifyStop());
        player.setOnErrorListener((mp, what, extra) -> {
            notifyStop();
            return true;
        });
    }

    public static MediaUtil getInstance() {
        return instance;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** 播放本地文件或网络地址 */
    public void play(String path) {
        try {
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(e);
            notifyStop();
        }
    }

    /** 播放系统通知提示音 */
    public void playRaw() {
        try {
            player.reset();
            player.setDataSource(MyApplication.getAppContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(e);
            notifyStop();
        }
    }

    /** 播放 res/raw 中的音效 */
    public void playRaw(int rawId) {
        try (AssetFileDescriptor afd = MyApplication.getAppContext().getResources().openRawResourceFd(rawId)) {
            player.reset();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e(e);
            notifyStop();
        }
    }

    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    /** 音频时长（毫秒），读不到时为 0 */
    public long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            LogUtils.e(e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void notifyStop() {
        if (eventListener != null) {
            eventListener.onStop();
        }
    }
}
