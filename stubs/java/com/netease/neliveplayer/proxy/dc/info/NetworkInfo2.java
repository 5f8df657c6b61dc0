// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.proxy.dc.info;

import com.netease.neliveplayer.proxy.dc.data.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

/** the network the device is on: its type name ("WIFI", "MOBILE", ...) and operator */
public class NetworkInfo2 implements JsonConvertible {
    private final String type;
    private final String operator;

    NetworkInfo2(String type, String operator) {
        this.type = type;
        this.operator = operator;
    }

    @Override
    public JSONObject convertToJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("network_type", type);
            obj.put("operator", operator);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
