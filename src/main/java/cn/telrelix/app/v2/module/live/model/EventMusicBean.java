/*
 * Serializable snapshot of music playback: status, volume, mode, index and a song list that always
 * stays the same ArrayList instance.
 */
package cn.telrelix.app.v2.module.live.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventMusicBean implements Serializable {

    private boolean playStatus;            // 播放状态
    private float musicVolume;             // 音量
    private int playingModel;              // 播放的类型
    private int position;                  // 歌曲索引
    /**
     * Created once and never replaced, so a list taken from getMusicList keeps seeing later
     * updates.
     */
    private List<MusicBasicInfo> musicList = new ArrayList<MusicBasicInfo>();       // 歌曲集合

    public EventMusicBean() {
    }

    public boolean isPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(boolean playStatus) {
        this.playStatus = playStatus;
    }

    public float getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(float musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getPlayingModel() {
        return playingModel;
    }

    public void setPlayingModel(int playingModel) {
        this.playingModel = playingModel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<MusicBasicInfo> getMusicList() {
        return musicList;
    }

    /**
     * Copies the entries into the existing list. A null argument makes addAll throw, and passing
     * the list from getMusicList itself leaves it empty because clear runs first.
     */
    public void setMusicList(List<MusicBasicInfo> musicList) {
        this.musicList.clear();
        this.musicList.addAll(musicList);
    }
}
