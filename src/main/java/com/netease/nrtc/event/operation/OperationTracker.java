/*
 * Gives each tracked user operation a sequential integer id and maps that id to the name reported
 * in events. The tracker tags its batches as function and turns the queued events into a JSON
 * array.
 */
package com.netease.nrtc.event.operation;

import android.util.SparseArray;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.tracker.AbsEventTracker;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Desc : 记录用户主动行为
 */
public final class OperationTracker extends AbsEventTracker {

    private static final SparseArray<String> operationNames = new SparseArray<>();

    /**
     * Static fields are initialized in textual order, so the ids run from 1 for customAudio to 13
     * for setVideoCut; inserting a constant renumbers every constant after it.
     */
    private static int counter = 1;

    public static final int customAudio = counter;

    public static final int selfMute = ++counter;
    public static final int selfMicMute = ++counter;
    public static final int setSpeaker = ++counter;
    public static final int setMic = ++counter;
    public static final int startEarBack = ++counter;
    public static final int setAllUserAudioMute = ++counter;
    public static final int setCamera = ++counter;
    public static final int setVideoQuality = ++counter;
    public static final int setVideoSub = ++counter;
    public static final int setVFps = ++counter;
    public static final int setVideoCustomBitrate = ++counter;
    public static final int setVideoCut = ++counter;

    static {
        // This block runs after all the ids above are assigned because it follows them; an id
        // without an entry here makes getOperationName return null for it.
        operationNames.put(customAudio, "custom_audio");

        operationNames.put(selfMute, "self_mute");
        operationNames.put(selfMicMute, "self_mic_mute");
        operationNames.put(setSpeaker, "set_speaker");
        operationNames.put(setMic, "set_mic");
        operationNames.put(startEarBack, "start_ear_back");
        operationNames.put(setAllUserAudioMute, "set_all_user_audio_mute");

        operationNames.put(setCamera, "set_camera");
        operationNames.put(setVideoQuality, "set_video_quality");
        operationNames.put(setVideoSub, "set_video_sub");
        operationNames.put(setVFps, "set_v_fps");
        operationNames.put(setVideoCustomBitrate, "set_video_custom_bitrate");
        operationNames.put(setVideoCut, "set_video_cut");
    }

    @Override
    public final String eventName() {
        return "function";
    }

    @Override
    protected final Object collectJson(ArrayList<AbsEvent> events) throws JSONException {

        return convertEventToJsonArray(events);
    }

    public static String getOperationName(int operationId) {
        // Returns null for an id that has no entry, such as 0 or 14.
        return operationNames.get(operationId);
    }
}
