// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer.proxy.dc.data;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject convertToJsonObject();
}
