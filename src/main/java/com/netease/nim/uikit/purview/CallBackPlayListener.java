/*
 * Receives four permission flags at once from SendAuth.allowPlayGame.
 */
package com.netease.nim.uikit.purview;

public interface CallBackPlayListener {

    void allowPlayGame( boolean allowGame,boolean allowVideoChat, boolean allowVoiceChat, boolean allowMorePlay);
}
