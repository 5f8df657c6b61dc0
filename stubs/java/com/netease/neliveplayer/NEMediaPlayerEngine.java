// Stand-in for the NetEase NELivePlayer SDK (not served; the player is native): only the members the tree calls.
package com.netease.neliveplayer;

import com.netease.neliveplayer.misc.HLSInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** the native player engine; here only its reading of an HLS index file */
public class NEMediaPlayerEngine {
    /**
     * Reads the EXT-X-KEY line of an HLS index: its KEYFORMATVERSIONS and the
     * X-PRIVATE-DATA attribute. Null when the file has neither.
     */
    public HLSInfo hlsParseKey(String indexPath) {
        try (BufferedReader in = new BufferedReader(new FileReader(indexPath))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("#EXT-X-KEY:")) {
                    return new HLSInfo(attribute(line, "KEYFORMATVERSIONS"), attribute(line, "X-PRIVATE-DATA"));
                }
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    private static String attribute(String line, String name) {
        int i = line.indexOf(name + "=");
        if (i < 0) {
            return null;
        }
        String v = line.substring(i + name.length() + 1);
        if (v.startsWith("\"")) {
            int end = v.indexOf('"', 1);
            return end < 0 ? v.substring(1) : v.substring(1, end);
        }
        int end = v.indexOf(',');
        return end < 0 ? v : v.substring(0, end);
    }
}
