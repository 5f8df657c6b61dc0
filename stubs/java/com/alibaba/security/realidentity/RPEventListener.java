// Stand-in for the Aliyun face verification SDK (com.alibaba.security.realidentity), not served:
// the end of a verification.
package com.alibaba.security.realidentity;

public interface RPEventListener {

    void onFinish(RPResult result, String code, String msg);
}
