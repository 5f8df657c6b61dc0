// Stand-in for the Aliyun face verification SDK's cloud entry (com.alibaba.security.cloud), not
// served. Like RPVerify, it can't verify anyone here: every verification ends as "not verified"
// and never passes by itself.
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

public class CloudRealIdentityTrigger {

    public static void startVerifyByNative(Context context, String token, ALRealIdentityCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAuditResult(ALRealIdentityResult.AUDIT_NOT, "face verification is unavailable"));
    }
}
