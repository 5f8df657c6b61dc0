package cn.telrelix.app.v2.module.live.model;

import java.io.Serializable;

/**
 * One song of the room music player's list (EventMusicBean); no caller reads a field of it.
 */
public class MusicBasicInfo implements Serializable {
}
