// Stand-in for the Aliyun one-click login SDK (com.mobile.auth.gatewayauth), not served: receives
// the JSON of a TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
