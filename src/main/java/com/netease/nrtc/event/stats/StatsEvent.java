/*
 * Bundles one local stats sample and any number of remote samples for one call and user into an
 * event reported through CycleEventReporter. Callers add remote entries to the public rxStats list
 * after construction.
 */
package com.netease.nrtc.event.stats;

import com.netease.nrtc.stats.RTCStats;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatsEvent extends AbsEvent {

    private RTCStats txStats;
    public List<RTCStats> rxStats;
    private long userId;
    private long callId;

    public StatsEvent(long callId, long userId, RTCStats txStats){
        this.rxStats = new ArrayList<>();
        this.callId = callId;
        this.userId = userId;
        this.txStats = txStats;
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        // tx is left out when no local stats were given, while rx is always written, as an empty
        // array if nothing was added.
        if (txStats != null) {
            json.put("tx", txStats.toJson());
        }

        JSONArray array = new JSONArray();
        for(RTCStats stats: rxStats){
            // Null remote entries are skipped rather than written.
            if (stats != null){
                array.put(stats.toJson());
            }
        }
        json.put("rx", array);
        json.put("uid", userId);
        json.put("cid",callId);
    }
}
