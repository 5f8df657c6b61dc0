// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.report.sdk.event;

import org.json.JSONException;
import org.json.JSONObject;

/** one statistics event; reportClass names the reporter that sends it */
public abstract class AbsEvent {
    public abstract Class reportClass();

    public abstract void extraJson(JSONObject json) throws JSONException;

    /** how often a failed report of this event is tried again */
    public int retryCount() {
        return 0;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        extraJson(json);
        return json;
    }
}
