/*
 * Two-outcome callback: a string result on success or an error message on failure.
 */
package com.netease.nim.uikit.purview;

public interface CallBackListener {

    void OnSuccess(String custom);
    void OnError(String msg);

}
