/*
 * Used by SendAuth.getSendAuth: success carries four strings plus EarningsInfo, and
 * clearInputMessage is a separate third callback.
 */
package com.netease.nim.uikit.purview;

import com.belraren.common.retrofit.model.EarningsInfo;

public interface CallBackMessageListener {

    void OnSuccess(String msg, String toast, String showText, String text, EarningsInfo earningsInfo);
    void OnError(String msg);
    void clearInputMessage();
}
