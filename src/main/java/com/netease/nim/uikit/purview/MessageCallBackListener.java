/*
 * Callback whose success delivers an IMMessage and whose failure delivers an error string.
 */
package com.netease.nim.uikit.purview;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageCallBackListener {

    void OnSuccess(IMMessage imMessage);
    void OnError(String msg);

}
