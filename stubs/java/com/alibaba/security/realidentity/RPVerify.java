// Stand-in for the Aliyun real-person / face verification SDK (com.alibaba.security.realidentity),
// not served. Verification needs the camera, native face detection and Aliyun's service, none of
// which is here: every verification ends as "not verified" and never passes by itself.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    /** Code and message reported with AUDIT_NOT. */
    static final String CODE_UNAVAILABLE = "-1";
    static final String MSG_UNAVAILABLE = "face verification is unavailable";

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void startByNative(Context context, String token, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onFinish(RPResult.AUDIT_NOT, CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }
}
