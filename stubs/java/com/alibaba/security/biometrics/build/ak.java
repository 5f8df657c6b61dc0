// Stand-in for the Aliyun real-person verification SDK (RPSDK, not served; face verification needs the vendor's camera SDK and servers): only the members the tree calls.
package com.alibaba.security.biometrics.build;

import android.util.Log;

/** the SDK's error sink */
public final class ak {
    private static final ak INSTANCE = new ak();

    public static ak b() {
        return INSTANCE;
    }

    public void a(Throwable t) {
        Log.e("RPSDK", "error", t);
    }
}
