// Stand-in for the Aliyun real-person verification SDK (RPSDK, not served; face verification needs the vendor's camera SDK and servers): only the members the tree calls.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** no face verification can run here: every verification ends unverified ("not audited") */
public class RPVerify {
    /** the SDK's code for a verification the user did not complete */
    public static final String CODE_NOT_VERIFIED = "-1";

    public static void startByNative(Context context, String token, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_VERIFIED, "face verification is not available"));
    }
}
