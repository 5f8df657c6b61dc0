/*
 * Tags its batches as ipChange and turns the queued events into a JSON array with the base class's
 * convertEventToJsonArray, with no per-event filtering.
 */
package com.netease.nrtc.event.ipchange;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.tracker.AbsEventTracker;

import java.util.ArrayList;

import org.json.JSONException;

public final class IpChangeTracker extends AbsEventTracker {

    @Override
    public final String eventName() {
        return "ipChange";
    }

    @Override
    protected final Object collectJson(ArrayList<AbsEvent> events) throws JSONException {

        return convertEventToJsonArray(events);
    }
}
