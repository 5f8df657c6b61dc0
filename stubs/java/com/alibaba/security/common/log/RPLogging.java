// Stand-in for the Aliyun real-person verification SDK (RPSDK, not served; face verification needs the vendor's camera SDK and servers): only the members the tree calls.
package com.alibaba.security.common.log;

import android.util.Log;

public class RPLogging {
    public static void e(String tag, Throwable t) {
        Log.e(tag, "", t);
    }
}
