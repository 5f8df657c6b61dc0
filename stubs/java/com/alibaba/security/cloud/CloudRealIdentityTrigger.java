// Stand-in for the Aliyun real-person verification SDK (RPSDK, not served; face verification needs the vendor's camera SDK and servers): only the members the tree calls.
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.alibaba.security.realidentity.RPVerify;

/** no face verification can run here: every verification ends unverified ("not audited") */
public class CloudRealIdentityTrigger {
    public static void startVerifyByNative(Context context, String token, ALRealIdentityCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAuditResult(ALRealIdentityResult.AUDIT_NOT, RPVerify.CODE_NOT_VERIFIED));
    }
}
