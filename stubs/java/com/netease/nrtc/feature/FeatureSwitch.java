// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.feature;

import java.util.HashMap;
import java.util.Map;

/** the engine's feature switches; none is set unless the app (or a server config) sets it */
public class FeatureSwitch {
    private static final Map<String, Object> values = new HashMap<>();

    public static synchronized void setValue(String key, Object value) {
        values.put(key, value);
    }

    public static synchronized Object getValue(String key) {
        return values.get(key);
    }

    public static synchronized boolean isEnabled(String key) {
        Object v = values.get(key);
        return v != null && !Boolean.FALSE.equals(v);
    }

    public static synchronized String getString(String key, String defaultValue) {
        Object v = values.get(key);
        return v == null ? defaultValue : v.toString();
    }
}
