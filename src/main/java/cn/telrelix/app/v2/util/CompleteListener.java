/*
 * Single-method callback that is handed a file path when playback starts.
 */
package cn.telrelix.app.v2.util;

public interface CompleteListener {
    void onStartPlay(String filePath);
}
