/*
 * Describes one file to upload as an AbsFileEvent for CycleEventReporter. getOriginFiles hands the
 * stored path over as a single-element list, and extraJson attaches the current uid, the call id,
 * the rate and the description.
 */
package com.netease.nrtc.event.file;

import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.yunxin.report.sdk.event.AbsFileEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FileEvent extends AbsFileEvent {
    private String filePath;
    private long callId;
    private int rate;
    private String description;

    public FileEvent(String path, long callId, int rate, String description){
        this.filePath = path;
        this.callId = callId;
        // Clamps rate to the range 1 to 5, so 0 or -3 become 1 and 9 becomes 5.
        if (rate <= 0){
            rate = 1;
        }

        if (rate > 5){
            rate = 5;
        }
        this.rate = rate;
        this.description = description;
    }

    @Override
    public List<String> getOriginFiles() {
        ArrayList<String> list = new ArrayList<>();
        list.add(this.filePath);
        return list;
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject jsonObject) throws JSONException {
        // putOpt skips null values, so a null description leaves its key out.
        jsonObject.putOpt("uid", EngineConfig.uid);
        jsonObject.putOpt("cid", callId);
        jsonObject.putOpt("rate", rate);
        jsonObject.putOpt("description", description);
    }
}
