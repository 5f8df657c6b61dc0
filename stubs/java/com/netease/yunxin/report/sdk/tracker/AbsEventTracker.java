// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.report.sdk.tracker;

import com.netease.yunxin.report.sdk.event.AbsEvent;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/** collects events of one name and turns them into the JSON that is reported */
public abstract class AbsEventTracker {
    private final ArrayList<AbsEvent> events = new ArrayList<>();

    public abstract String eventName();

    protected abstract Object collectJson(ArrayList<AbsEvent> events) throws JSONException;

    public synchronized void track(AbsEvent event) {
        events.add(event);
    }

    /** the collected events as JSON, emptying the tracker */
    public synchronized Object flush() throws JSONException {
        Object json = collectJson(new ArrayList<>(events));
        events.clear();
        return json;
    }

    protected JSONArray convertEventToJsonArray(ArrayList<AbsEvent> events) throws JSONException {
        JSONArray array = new JSONArray();
        for (AbsEvent e : events) {
            array.put(e.toJson());
        }
        return array;
    }
}
