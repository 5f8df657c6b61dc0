// Stand-in for an unidentified device-risk / anti-fraud SDK (com.sdk.engine), not served. Its
// tokens come from the vendor's service, which is not here: getToken returns no token and reports
// a failed result to the callback.
package com.sdk.engine;

import android.os.Handler;
import android.os.Looper;

public class RiskControlEngine {
    /** Any code but 1100, which the app reads as success. */
    static final int CODE_UNAVAILABLE = -1;

    public static String getToken(RiskRequestParams params, RiskCallBack callBack) {
        if (null != callBack) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onFinish(new RiskInfo(CODE_UNAVAILABLE, null)));
        }
        return null;
    }
}
